/*
 * Registers a new user from a bound Usuari form command. onSubmit hands the user to the injected
 * GestorUsuari and then shows registrarSeExit with that user. If saving throws ParseException, it
 * shows an error view instead.
 */
package obtaNo.web;

import obtaNo.domini.Usuari;
import obtaNo.servici.GestorUsuari;

import java.text.ParseException;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RegistrarseFormController extends SimpleFormController implements Controller {

    /** Logger for this class and subclasses */
    protected final Log logger = LogFactory.getLog(getClass());
    private GestorUsuari gestorUsuari;

    public ModelAndView onSubmit(Object command) throws ServletException{

        Usuari user = (Usuari) command;
        
        try {
            
            gestorUsuari.guardarUsuari(user);
            
        } catch (ParseException ex) {
            // The user was not saved: the error view says why instead of the success view.
            ex.printStackTrace();
            // The message text comes from the controller's message source under the key
            // error.data. The request ends here, with no log line and no success view.
            return new ModelAndView("error", "message", getMessageSourceAccessor().getMessage("error.data"));
        }

        // The log line is written only after a successful save, and the user's toString decides
        // what it contains.
        logger.info("Guardant usuari "+user);
        
        return new ModelAndView("registrarSeExit", "user", user);

    }

    public GestorUsuari getGestorUsuari() {
        return gestorUsuari;
    }

    public void setGestorUsuari(GestorUsuari gestorUsuari) {
        this.gestorUsuari = gestorUsuari;
    }
    
}
