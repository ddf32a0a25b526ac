/*
 * Logs the request, removes the logged-in user name from the session and renders the errorFlow
 * view without reading any request data.
 */
package obtaNo.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class ErrorFlowController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());	
	
	public ModelAndView handleRequest(HttpServletRequest request,HttpServletResponse response) throws Exception {
		
		// Missatge retorn vistaError
		logger.info("Retorna vista errorFlow ");

		// Treiem l'usuari de la sessio
		request.getSession().removeAttribute("nUsuari");
		
		// Only a view name is returned, so the page gets no model data from this controller.
		return new ModelAndView("errorFlow");
		
	}
}
