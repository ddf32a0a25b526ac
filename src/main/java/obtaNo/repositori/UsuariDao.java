package obtaNo.repositori;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;

import java.text.ParseException;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data access for user accounts and for login lookups.
 */
public interface UsuariDao {

	/**
	 * Obtiene todos los usuarios dados de alta en el sistema.
	 * 
	 * @return
	 *         Lista de todos los usuarios.
	 */
	public List<Usuari> getUsuaris(); 
	
	/**
	 * Da de alta los nuevos usuarios
	 * 
	 * @param usuari
	 * @throws ParseException
	 */
	public void guardarUsuari(Usuari usuari) throws ParseException;

	/**
	 * Devuelve el Usuari con nomUsuari y password indicados.
	 * 
	 * @param nomUsuari
	 * @param password
	 * @return Object Usuari que coincide con los parámetros indicados.
	 * @throws DataAccessException
	 */
	@SuppressWarnings("deprecation")
	public Usuari getUsuari (String nomUsuari, String password) throws DataAccessException; 
	/**
	 * The annotation requests a read-write transaction, since this deletes the row for the user.
	 */
	@Transactional(readOnly = false)
	public void esborrarUsuari(String nomUsuari);
	
	/**
	 * This overload takes only the name and returns login info, not the full Usuari.
	 */
	@SuppressWarnings("deprecation")
	public IniciSessioInfo getUsuari (String nomUsuari) throws DataAccessException; 
	
	/**
	 * Looks up an administrator by username and password for the login step.
	 */
	public IniciSessioInfo getAdmin(String username, String password);
	
}
