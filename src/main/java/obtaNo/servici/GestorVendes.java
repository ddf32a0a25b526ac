/*
 * Service contract for sales: it records a sale and lists sold products for a given date, for the
 * previous week or for the previous month. It can also list all sales and all dates.
 */
package obtaNo.servici;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Vendes;

import java.io.Serializable;
import java.util.List;

// Un work-flow és un servei
public interface GestorVendes extends Serializable {
	
	void guardarVenda(Vendes venda); 
	
	/* Dep vers Comptabilitat */
	List<ProducteVenut> mostrarVendesPerData(String data);
	List<ProducteVenut> mostrarVendesSetmanaPassada();
	List<ProducteVenut> mostrarVendesMesPassat();
	List<Vendes> mostrarVendes();
	List<String> mostrarDates();
	
}
