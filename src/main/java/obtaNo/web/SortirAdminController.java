/*
 * Logs out an administrator: each request ends the current HTTP session and returns the inici
 * view.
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

public class SortirAdminController extends SimpleFormController implements Controller{

    /** Logger for this class and subclasses */
    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Overriding handleRequest replaces the inherited form workflow, so every request to this
     * controller runs only this body.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        logger.info("Retorna vista inici ");
        
        // getSession() creates a session if none exists, so invalidate always has one to end.
        request.getSession().invalidate();

        return new ModelAndView("inici");
    }

}
