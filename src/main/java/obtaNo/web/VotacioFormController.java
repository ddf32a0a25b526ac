/*
 * Records one vote for a product chosen by title. referenceData fills the form's title options
 * from all products. On submit, onSubmit looks up the product by the bound title, takes its first
 * Votacio and adds one to the count. It then saves both the product and the vote through the
 * injected GestorProducte and shows votarResultat.
 */
package obtaNo.web;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;
import obtaNo.servici.GestorProducte;

import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class VotacioFormController extends SimpleFormController implements Controller {

    /**
     * Logger for this class and subclasses
     */
    protected final Log logger = LogFactory.getLog(getClass());

    private GestorProducte gestorProducte;

    public VotacioFormController() {
        super();
        

    }

    @Override //Procesa formulari
    public ModelAndView onSubmit(Object command) throws ServletException {

        Producte producte = (Producte) command;

        // Only the title of the bound Producte is used. With duplicate titles the first match gets
        // the vote, and an empty result makes get(0) throw IndexOutOfBoundsException.
        List<Producte> productes = gestorProducte.llegirTitol(producte.getTitol());

        producte = productes.get(0);
        
        List<Votacio> votacions = gestorProducte.getVotacioCodiList(producte.getCodi());
        
        Votacio votacio = votacions.get(0);
        
        // For example, a vote count of 4 becomes 5 here.
        int vots = votacio.getNombreVots()+1;
        
        votacio.setNombreVots(vots);
        
        producte.setVotacio(votacio);
        
        // If the update throws ParseException, the stack trace is printed and the vote is still
        // saved below.
        try {
            gestorProducte.actualitzarProducte(producte);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        
        gestorProducte.guardarVotacio(votacio);

        logger.info("Posant el producte " + producte);

        return new ModelAndView("votarResultat", "producte", producte);

    }

    @Override //Llista de titols per al formulari
    protected Map referenceData(HttpServletRequest request) throws Exception {

        Map referenceData = new HashMap();

        List<Producte> productes = gestorProducte.getProductes();

        // LinkedHashMap keeps the titles in product-list order, and each title serves as both key
        // and label. A repeated title appears only once.
        Map<String, String> titol = new LinkedHashMap<String, String>();

        for (int i = 0; i < productes.size(); i++) {

            Producte prod = productes.get(i);

            String tit = prod.getTitol();

            titol.put(tit, tit);

        }

        referenceData.put("titols", titol);

        return referenceData;

    }

    public GestorProducte getGestorProducte() {
        return gestorProducte;
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }
}
