/*
 * Logs out a user by clearing the nom and nUsuari session attributes, invalidating the session and
 * returning the inici view.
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
import org.springframework.web.servlet.mvc.SimpleFormController;

public class SortirUsuariController extends SimpleFormController implements Controller {

    /** Logger for this class and subclasses */
    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * As an override of handleRequest, this runs for every request in place of the inherited form
     * workflow.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        logger.info("Retorna vista inici ");

        request.getSession().removeAttribute("nom");
        request.getSession().removeAttribute("nUsuari");

        // Invalidation discards every other attribute stored in the session too, not only the two
        // removed above.
        request.getSession().invalidate();

        return new ModelAndView("inici");
    }
    
}
