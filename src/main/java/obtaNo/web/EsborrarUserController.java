package obtaNo.web;

import obtaNo.domini.Usuari;
import obtaNo.servici.GestorUsuari;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.servlet.mvc.SimpleFormController;

/**
 * Deletes the user picked from a drop-down that lists every user name.
 */
public class EsborrarUserController extends SimpleFormController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());
	
	private GestorUsuari gestorUsuari;
	
public ModelAndView onSubmit(HttpServletRequest request, HttpServletResponse response,
		Object command, BindException errors) throws ServletException {
	
	// Només l'administrador que ha entrat pot esborrar usuaris
	if (request.getSession().getAttribute("admin") == null) {
		// Without the "admin" attribute set at admin login, nothing is deleted and the start view
		// is returned.
		return new ModelAndView("inici");
	}

/////////////////// Obtinc el valor seleccionat del desplegable amb noms usuaris
		//Obtinc usuari seleccionat
		Usuari user = (Usuari) command;		
		
		logger.info("Esborrant l'usuari: "+ user.getnUsuari());
		
	
		//Aplico el mètode esborrarUsuari de la capa de servei a nUsuari
		gestorUsuari.esborrarUsuari(user.getnUsuari());
		return new ModelAndView("usuariEsborrat", "usuari", user);
		
	}
	protected Map referenceData(HttpServletRequest request) throws Exception {
		Map referenceData = new HashMap();
		
		// Les opcions del select han d'estar en una tupla en un mapa (Map)
		// En el map nUsuaris poso el nom dels usuaris
		
		List<Usuari> users = gestorUsuari.getUsuaris();
		
		// LinkedHashMap keeps the order returned by getUsuaris. The name is both key and label, so
		// duplicate names collapse into one option.
		Map<String,String> nUsuaris = new LinkedHashMap<String,String>();
		
		for (int i=0; i<users.size();i++){		
			Usuari user = users.get(i);
			String nUsuari = user.getnUsuari();
			nUsuaris.put(nUsuari, nUsuari);
		}
		// The key "usuaris" must match the options name used by the select in the form view.
		referenceData.put("usuaris", nUsuaris);
				
		return referenceData;
	}
	public GestorUsuari getGestorUsuari() {
		return gestorUsuari;
	}
	
	public void setGestorUsuari(GestorUsuari gestorUsuari) {
		this.gestorUsuari = gestorUsuari;
	}
}
