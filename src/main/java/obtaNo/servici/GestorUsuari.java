package obtaNo.servici;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

// Un work-flow és un servei
public interface GestorUsuari extends Serializable {
	
	/**
	 * Every registered user.
	 */
	List<Usuari> getUsuaris();
	
	// Afegir un usuari a la BD (Formulari.java)
	void guardarUsuari(Usuari user) throws ParseException;
	
	// Inicio Sessió (comprovació CP)
	Usuari getUsuari(String nUser, String contrasenya) throws DataAccessException;
	
	// Eliminar Usuaris (veure Usuaris, Dades personals)
	@Transactional(readOnly = false)
	void esborrarUsuari(String id);
	
	// Obtenir les dades d'un usuari (veure Usuaris)
	IniciSessioInfo getUsuari(String id) throws DataAccessException;
	// Inicio Sessió Admin
	IniciSessioInfo getAdmin(String nUsuari, String contrasenya);

}
