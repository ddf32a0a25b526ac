/*
 * Unit test calling ControladorInici directly with null request and response, checking that it
 * returns the inici view and a model map.
 */
package obtaNo.web;

import junit.framework.TestCase;

import org.springframework.web.servlet.ModelAndView;

public class ControladorIniciTests extends TestCase {

	public void testHandleRequestView() throws Exception {

		ControladorInici controlador = new ControladorInici();
		ModelAndView modelAndView = controlador.handleRequest(null, null);
		assertEquals("inici", modelAndView.getViewName());
		assertNotNull(modelAndView.getModel());

	}

}
