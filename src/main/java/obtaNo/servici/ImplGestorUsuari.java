/*
 * User service that passes each call to an injected UsuariDao without extra checks. It lists and
 * saves users, looks a user up by name alone or by name and password, handles admin login and
 * deletes users. A DataAccessException raised by a lookup reaches the caller unchanged.
 */
package obtaNo.servici;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;
import obtaNo.repositori.UsuariDao;

import java.text.ParseException;
import java.util.List;

import org.springframework.dao.DataAccessException;

public class ImplGestorUsuari implements GestorUsuari {
	
	private UsuariDao usuariDao;

	/* Gets y Sets	*/
	public UsuariDao getUsuariDao() {
		return usuariDao;
	}

	public void setUsuariDao(UsuariDao usuariDao) {
		this.usuariDao = usuariDao;
	}

	/* UsuariDao */
	
	@Override
	public List<Usuari> getUsuaris(){
		return usuariDao.getUsuaris();
	}
	
	@Override
	public void guardarUsuari(Usuari user) throws ParseException{
		// A ParseException reaches the caller, which then knows the user was not saved.
		usuariDao.guardarUsuari(user);
	}
	
	/**
	 * This two-argument overload returns a full Usuari for login. The one-argument overload
	 * returns only IniciSessioInfo.
	 */
	@Override
	public Usuari getUsuari(String nUser, String contrasenya) throws DataAccessException{
		return usuariDao.getUsuari(nUser, contrasenya);
	}
	
	@Override
	public IniciSessioInfo getUsuari(String nUsuari) throws DataAccessException{
		return usuariDao.getUsuari(nUsuari);
	}

	@Override
	public IniciSessioInfo getAdmin(String nUsuari, String contrasenya) {
		return usuariDao.getAdmin(nUsuari, contrasenya);
	}

	/**
	 * The parameter is called id in the interface and nUsuari here, and it is passed unchanged to
	 * the DAO.
	 */
	@Override
	public void esborrarUsuari(String nUsuari) {
		usuariDao.esborrarUsuari(nUsuari);
		
	}
}
