/*
 * Keeps the product list given to its constructor and returns it from getProducteVotsList. Every
 * other ProducteDao method returns null or does nothing, so reads get no data and writes are not
 * stored.
 */
package obtaNo.repositori;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;

import java.text.ParseException;
import java.util.List;

/** Implementació amb "objectes" en MEMORIA. */

public class EnMemoriaProducteDao implements ProducteDao {

  /**
   * The constructor keeps the caller's list by reference without copying it, so later changes the
   * caller makes to that list show through getProducteVotsList.
   */
  private List<Producte> producteVotsList = null;
  


  // un gestor de prod en memoria no te res, es per provar nomes
  public EnMemoriaProducteDao(List<Producte> producteVotsList) {

    this.producteVotsList = producteVotsList;
  }

  public List<Producte> getProducteVotsList() {
    return producteVotsList;
  }

  /**
   * Nothing is stored, so an update made through this DAO leaves the list as it was.
   */
  public void actualitzarProducte(Producte prod) {
  }

  
  public List<Producte> getProductesTipusList(String tipus) {
	return null;
}

public List<Producte> getProductes() {
	return null;
}

public Producte getProducte(String codi) {
	return null;
}

public List<Producte> getProductesTitolList(String titol) {
	return null;
}

public List<Votacio> getVotacioList() {
	return null;
}

public List<Votacio> getVotacioCodiList(String codi) {
	return null;
}

public void guardarVotacio(Votacio vot) {
}

public List<Producte> getProducteNovetats() {
	return null;
}

public void afegirProducte(Producte prod) throws ParseException {
}

public Producte getProductesVenuts(String codi) {
	return null;
}

}
