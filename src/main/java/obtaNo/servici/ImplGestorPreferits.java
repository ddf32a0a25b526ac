/*
 * Favourites service that hands every call to an injected PreferitsDao without adding logic. It
 * saves a favourite, lists all favourites, and lists one user's basket or favourites by user name.
 */
package obtaNo.servici;

import obtaNo.domini.Preferits;
import obtaNo.domini.ProducteComprat;
import obtaNo.domini.ProductePreferit;
import obtaNo.repositori.PreferitsDao;

import java.util.List;

public class ImplGestorPreferits implements GestorPreferits {
	
	/**
	 * Set only through setPreferitsDao, which must run before any service method.
	 */
	private PreferitsDao preferitsDao;

	/* PreferitsDao */
	
	@Override
	public void guardarPreferit(Preferits pref){
		preferitsDao.guardarPreferit(pref);
	}
	
	@Override
	public List<ProductePreferit> mostrarPreferits(){
		return preferitsDao.mostrarPreferits();
	}

	/* Gets y Sets	*/
	
	public void setPreferitsDao(PreferitsDao preferitsDao) {
		this.preferitsDao = preferitsDao;
	}

	public PreferitsDao getPreferitsDao() {
		return preferitsDao;
	}

	@Override
	public List<ProducteComprat> mostrarCistellaCompra(String nUsuari) {
		return preferitsDao.mostrarCistellaCompra(nUsuari);
	}

	@Override
	public List<ProducteComprat> mostrarPreferitsUsuari(String nUsuari) {
		return preferitsDao.mostrarPreferitsUsuari(nUsuari);
	}

}
