/*
 * Product service in which each method makes exactly one ProducteDao call, and the vote methods
 * use that same DAO. Results and exceptions come straight from the DAO. The tests plug in an
 * in-memory DAO through setProducteDao.
 */
package obtaNo.servici;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;
import obtaNo.repositori.ProducteDao;

import java.text.ParseException;
import java.util.List;

public class ImplGestorProducte implements GestorProducte {
	
	private ProducteDao producteDao;

	/* ProducteDao */
	
	@Override
	public List<Producte> getProductesVots(){
		// The names differ between layers, since this calls getProducteVotsList. The tests expect
		// null here when the in-memory DAO was built with a null list.
		return producteDao.getProducteVotsList();
	}
	
	@Override
	public List<Producte> llegirTipus(String tipus){
		return producteDao.getProductesTipusList(tipus);
	}
	
	@Override
	public List<Producte> llegirTitol(String titol){
		return producteDao.getProductesTitolList(titol);
	}
	
	@Override
	public List<Producte> getProductes(){
		return producteDao.getProductes();
	}
	
	/**
	 * Despite the plural name, this returns a single Producte looked up by code.
	 */
	@Override
	public Producte getProductesVenuts(String codi){
		return producteDao.getProductesVenuts(codi);
	}

		
	@Override
	public Producte getProducte(String codi){
		return producteDao.getProducte(codi);
	}

	@Override
	public void actualitzarProducte(Producte prod) throws ParseException {
		producteDao.actualitzarProducte(prod);
	}

	@Override
	public void afegirProducte(Producte prod) throws ParseException {
		producteDao.afegirProducte(prod);
		
	}
	
	/* VotacioDao */

	@Override
	public List<Votacio> getVots() {
		// Votes are read and saved through ProducteDao as well, with no separate vote DAO in this
		// class.
		return producteDao.getVotacioList();
	}

	@Override
	public void guardarVotacio(Votacio vot) {
		producteDao.guardarVotacio(vot);
	}

	@Override
	public List<Votacio> getVotacioCodiList(String codi) {
		return producteDao.getVotacioCodiList(codi);
	}
	
	@Override
	public List<Producte> getProducteNovetats(){
		return producteDao.getProducteNovetats();
	}


	/* Gets y Sets	*/
	
	public void setProducteDao(ProducteDao producteDao) {
		this.producteDao = producteDao;
	}


}
