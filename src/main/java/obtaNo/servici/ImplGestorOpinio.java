/*
 * Opinion service that passes each call unchanged to an injected OpinioDao. setOpinioDao must run
 * before any other method, and a ParseException from saving goes straight to the caller.
 */
package obtaNo.servici;

import obtaNo.domini.OpiUsuari;
import obtaNo.domini.Opinio;
import obtaNo.repositori.OpinioDao;

import java.text.ParseException;
import java.util.List;

public class ImplGestorOpinio implements GestorOpinio {

	private OpinioDao opinioDao;

	/* OpinioDao */
	@Override
	public List<OpiUsuari> getOpinions(){
		return opinioDao.getOpinions();
	}
	
	@Override
	public void guardarOpinio(Opinio opinio) throws ParseException {
		opinioDao.guardarOpinio(opinio);
	}

	/* Gets y Sets	*/
	public OpinioDao getOpinioDao() {
		return opinioDao;
	}

	public void setOpinioDao(OpinioDao opinioDao) {
		this.opinioDao = opinioDao;
	}
}
