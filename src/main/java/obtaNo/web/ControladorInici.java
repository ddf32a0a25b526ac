/*
 * Home page controller: logs each request at info level and returns the "inici" view with an empty
 * model, never touching the request or response, which lets a caller pass null for both.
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

public class ControladorInici implements Controller {
	
	
	protected final Log logger = LogFactory.getLog(getClass());

	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
			throws ServletException, IOException {
		
		logger.info("Retorna vista inici ");
		
		return new ModelAndView("inici");
	}
	
}
