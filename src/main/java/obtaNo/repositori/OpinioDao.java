package obtaNo.repositori;

import obtaNo.domini.OpiUsuari;
import obtaNo.domini.Opinio;

import java.text.ParseException;
import java.util.List;

/**
 * Data access for user opinions on products.
 */
public interface OpinioDao {
	
	/**
	 * Devuelve una lista con las opiniones que hay sobre un producte.
	 * 
	 * @return
	 *         Lista de opiniones.
	 */
	
	public List<OpiUsuari> getOpinions();
	
	/**
	 * Guarda los datos de los comentarios que envian los usuarios hacia un producte concreto,
	 * con el si corresponde de su nota
	 * 
	 * 
	 * @param opinio
	 */
	public void guardarOpinio(Opinio opinio) throws ParseException;
}
