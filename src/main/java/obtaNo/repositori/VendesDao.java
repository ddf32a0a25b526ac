package obtaNo.repositori;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Vendes;

import java.util.List;

/**
 * Interfaz que suministra al Gestor de Vendes
 * para que pueda guardar informacion de 
 * las ventas de productos y tambien los
 * recupere de la BBDD para mostrar las
 * ventas por fecha o mes al Administrador 
 */
public interface VendesDao {
	
	/**
	 * Records one sale. The stored date is the date at save time.
	 */
	public void guardarVenda(Vendes venda);
	
	public List<ProducteVenut> mostrarVendesPerData(String data);
	
	public List<ProducteVenut> mostrarVendesSetmanaPassada();
	
	public List<ProducteVenut> mostrarVendesMesPassat();

	public List<Vendes> mostrarVendes();
	
	/**
	 * Returns each sale date once, as a formatted string.
	 */
	public List<String> mostrarDates();

}
