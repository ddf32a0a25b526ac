/*
 * Serves the help page: each request is logged at info level and answered with the "ajuda" view
 * and an empty model, without reading the request or response.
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

public class AjudaController implements Controller {

	
	protected final Log logger = LogFactory.getLog(getClass());

	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
			throws ServletException, IOException {

		logger.info("Retorna vista ajuda. ");

		return new ModelAndView("ajuda");
	}

}
