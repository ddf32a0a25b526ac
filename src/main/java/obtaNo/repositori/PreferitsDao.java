package obtaNo.repositori;

import obtaNo.domini.Preferits;
import obtaNo.domini.ProducteComprat;
import obtaNo.domini.ProductePreferit;

import java.util.List;

/**
 * Data access for user favourites and for the shopping basket contents.
 */
public interface PreferitsDao {
	
	/**
	 * Almacena un producto preferido de un usuario.
	 * 
	 * @param preferits
	 */
	
	
	public void guardarPreferit(Preferits preferits);
	
	/**
	 * Devuelve un lista de productos preferidos por los usuarios.
	 * 
	 * @return
	 *          List<ProductePreferit>
	 */
	
	public List<ProductePreferit> mostrarPreferits();
	
	/**
	 * Devuelve un lista de los productos en la cesta de la compra de un usuario.
	 * 
	 * @param nomUsuari
	 * @return
	 *          List<ProducteComprat>
	 */
	public List<ProducteComprat> mostrarCistellaCompra(String nomUsuari);
	
	/**
	 * Devuelve los productos preferidos de un usuario
	 * 
	 * @param nomUsuari
	 * @return
	 */
	
	public List<ProducteComprat> mostrarPreferitsUsuari(String nomUsuari);
}
