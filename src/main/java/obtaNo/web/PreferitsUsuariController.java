package obtaNo.web;

import obtaNo.domini.ProducteComprat;
import obtaNo.servici.GestorPreferits;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * Shows the favourite products of the logged-in user, or a separate view when there are none.
 */
public class PreferitsUsuariController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());	
	
	private GestorPreferits gestorPreferits;
	
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response)throws Exception {
		
		// Obtinc nom usuari de la sessio
		String nUsuari = (String)request.getSession().getAttribute("nUsuari");
		
		// The manager must return a list: an empty one leads to preferitsBuit, and null would
		// throw NullPointerException at isEmpty.
		logger.info("retorna preferits de l'usuari " + nUsuari);
        
		// Obtinc productes del gestor
        List<ProducteComprat> productes = gestorPreferits.mostrarPreferitsUsuari(nUsuari);
        
        // Si la llista de prefereits no és buida, carrega la vista preferitsUsuari
        if(!productes.isEmpty())
        	return new ModelAndView("preferitsUsuari", "productes", productes);
        
        // Si esta buida carregue preferitsBuit
        return new ModelAndView("preferitsBuit");
		
	}
	
		public GestorPreferits getGestorPreferits() {
		return gestorPreferits;
	}
	
			public void setGestorPreferits(GestorPreferits gestorPreferits) {
			this.gestorPreferits = gestorPreferits;
		}
}
