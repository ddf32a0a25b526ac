package obtaNo.servici;

import obtaNo.domini.OpiUsuari;
import obtaNo.domini.Opinio;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

/**
 * Service for user opinions; Serializable so it can be held in a session.
 */
public interface GestorOpinio extends Serializable {
	
	/* Dep vers Opinions (Galeria) */
	List<OpiUsuari> getOpinions();
	
	/* Notificar nova Opinió (Galeria) */
	void guardarOpinio(Opinio opinio) throws ParseException;
}
