package obtaNo.repositori;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;

import java.text.ParseException;
import java.util.List;

/**
 * Data access for products and for the votes on them.
 */
public interface ProducteDao {

	public List<Producte> getProducteVotsList();
	
	/**
	 * Returns the products whose tipus matches the given value.
	 */
	public List<Producte> getProductesTipusList(final String tipus);
	
	/**
	 * Returns the products whose titol matches the given value.
	 */
	public List<Producte> getProductesTitolList(final String titol);
	/**
	 * Obtiene todos los datos de la tabla Producte y los almacena en un objeto Productes.
	 * 
	 * @return
	 *          Objeto Productes.
	 */
	
	public List<Producte> getProductes();
	
	/**
	 * Actualiza la tabla de productes.
	 * @throws ParseException 
	 * 
	 * 
	 * @param producte 
	 */
	
	public void actualitzarProducte(Producte producte) throws ParseException;
	
	/**
	 * Añade un producte a la tabla de productes
	 * @throws ParseException 
	 * 
	 * @param producte
	 */
	
	public void afegirProducte(Producte producte) throws ParseException;
	
	/**
	 * Saca un producto a partir de su codi.
	 * 
	 * @param codi
	 * @return
	 */
	
	public Producte getProducte(final String codi);
	
	/**
	 * Obtiene todos los datos de la tabla Votacio y los almacena en un objeto Votacions.
	 * 
	 * @return
	 */
	public List<Votacio> getVotacioList();
	
	/**
	 * Saca todos los datos de la tabla Votacio del codigo a introducir.
	 * @param codi
	 * @return
	 */
	public List<Votacio> getVotacioCodiList(final String codi);
	
	/**
	 * Inserta los datos que corresponden al voto del usuario 
	 * sobre un producto concreto.
	 * @param votacio
	 */
	public void guardarVotacio(Votacio votacio);
	
	/**
	 * Devuelve una lista con los últimos productos insertados por el administrador.
	 * @return
	 */
	
	public List<Producte> getProducteNovetats();
	
	/**
	 * Saca los productes venut de un producte en concreto
	 * 
	 * @param codi
	 * @return
	 */
	
	public Producte getProductesVenuts(final String codi);
	
}
