/*
 * Service contract for products and their votes: listing them, looking them up by type, title or
 * code, adding and updating them, and reading or saving votes. Adding and updating may throw
 * ParseException, which callers must handle.
 */
package obtaNo.servici;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

// Un work-flow és un servei
public interface GestorProducte extends Serializable {
	
	List<Producte> getProductesVots();
	List<Producte> llegirTipus(String tipus); 
	List<Producte> llegirTitol(String titol);
	List<Producte> getProductes();
	Producte getProducte(String codi);
	void actualitzarProducte(Producte prod) throws ParseException;
	void afegirProducte(Producte prod) throws ParseException;
	List<Votacio> getVots();
	List<Votacio> getVotacioCodiList(String codi);
	void guardarVotacio(Votacio vot);
	List<Producte> getProducteNovetats() ;
	Producte getProductesVenuts(String codi);
	
}
