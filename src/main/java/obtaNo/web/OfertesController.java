/*
 * Renders the fixed ofertes view after logging the request, with no model, no service call and no
 * session access.
 */
package obtaNo.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class OfertesController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());

	/**
	 * Both the request and the response are ignored, so every request that reaches this controller
	 * gets the same page.
	 */
	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
			throws ServletException, IOException {
		
		// Missatge retorn vista ofertes
		logger.info("Retorna vista ofertes. ");

		// Retornam vista ofertes
		return new ModelAndView("ofertes");
	}
}
