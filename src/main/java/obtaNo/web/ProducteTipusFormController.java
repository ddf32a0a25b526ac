/*
 * Handles a form that picks a product type and shows the products of that type. formBackingObject
 * supplies the command object for the empty form. After the request binds the chosen type into it,
 * onSubmit asks the injected GestorProducte for matching products and hands them to the cercarExit
 * view.
 */
package obtaNo.web;

import obtaNo.servici.GestorProducte;
import obtaNo.servici.ProducteTipus;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class ProducteTipusFormController extends SimpleFormController {

    protected final Log logger = LogFactory.getLog(getClass());

    private GestorProducte gestorProducte;

    public ProducteTipusFormController() {
        super();

    }

    public ModelAndView onSubmit(Object command) throws ServletException {

        String tipus = ((ProducteTipus) command).getTipus();
        
        logger.info("Posant el tipus de producte a "+tipus);
        
        Map<String, Object> myModel = new HashMap<String, Object>();
        // The bound type goes to llegirTipus exactly as submitted, so an unchanged placeholder
        // value is queried too. The view reads the list as model.productes, because the map is
        // nested under the name "model".
        myModel.put("productes", gestorProducte.llegirTipus(tipus));
        
        return new ModelAndView("cercarExit", "model", myModel);

    }

    @Override
    protected Object formBackingObject(HttpServletRequest request) throws ServletException {
        // The preset text pre-fills the type field when the form is first shown.
        ProducteTipus producteTipus = new ProducteTipus();
        producteTipus.setTipus("--Selecciona sisplau");
        return producteTipus;
    }

    public GestorProducte getGestorProducte() {
        return gestorProducte;
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }
}
