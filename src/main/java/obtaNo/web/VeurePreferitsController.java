/*
 * Lists the ProductePreferit entries returned by GestorPreferits.mostrarPreferits in the
 * adminPreferits view, under the model name preferits.
 */
package obtaNo.web;

import obtaNo.domini.ProductePreferit;
import obtaNo.servici.GestorPreferits;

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

public class VeurePreferitsController extends SimpleFormController implements Controller {

    protected final Log logger = LogFactory.getLog(getClass());
    private GestorPreferits gestorPreferits;

    /**
     * Overriding handleRequest skips the inherited form workflow. The request and response objects
     * are never read, so each call simply returns the list as it stands at that moment.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
            throws ServletException, IOException {

        logger.info("Mirant preferits ");

        List<ProductePreferit> preferits = gestorPreferits.mostrarPreferits();

        return new ModelAndView("adminPreferits", "preferits", preferits);

    }

    /**
     * The GestorPreferits must be injected through this setter before any request arrives, since
     * handleRequest dereferences it directly.
     */
    public void setGestorPreferits(GestorPreferits gestorPreferits) {
        this.gestorPreferits = gestorPreferits;
    }
    
    public GestorPreferits getGestorPreferits() {
        return gestorPreferits;
    }
}
