package obtaNo.servici;

import obtaNo.domini.Preferits;
import obtaNo.domini.ProducteComprat;
import obtaNo.domini.ProductePreferit;

import java.io.Serializable;
import java.util.List;

// Un work-flow és un servei
public interface GestorPreferits
extends Serializable {
	/**
	 * Stores a favourite; the other methods list favourites and the basket by user name.
	 */
	void guardarPreferit(Preferits pref); 
	
	 /* Dep vers Cistella Compra */
	List<ProducteComprat> mostrarCistellaCompra(String nUsuari); 
	
	/* Dep vers Mostrar Preferits */
	List<ProductePreferit> mostrarPreferits();
	/**
	 * Returns ProducteComprat rather than ProductePreferit, the same element type as the basket.
	 */
	List<ProducteComprat> mostrarPreferitsUsuari(String nUsuari);
}
