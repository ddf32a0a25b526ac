/*
 * Shows the administrator the stored user opinions. handleRequest fetches the list from the
 * injected GestorOpinio and passes it to the adminMissatges view under the name missatges.
 */
package obtaNo.web;

import obtaNo.domini.OpiUsuari;
import obtaNo.servici.GestorOpinio;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class VeureMissatgesController extends SimpleFormController implements Controller {

    protected final Log logger = LogFactory.getLog(getClass());
    private GestorOpinio gestorOpinio;

    /**
     * The whole list is read on every request with no paging or filtering. The request and
     * response parameters are not used.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
            throws ServletException, IOException {

        logger.info("Mirant missatges ");

        List<OpiUsuari> opis = gestorOpinio.getOpinions();

        return new ModelAndView("adminMissatges", "missatges", opis);

    }

    /**
     * The GestorOpinio is injected through this setter, and handleRequest needs it set before the
     * first request.
     */
    public void setGestorOpinio(GestorOpinio gestorOpinio) {
        this.gestorOpinio = gestorOpinio;
    }
    
    public GestorOpinio getGestorOpinio() {
        return gestorOpinio;
    }
}
