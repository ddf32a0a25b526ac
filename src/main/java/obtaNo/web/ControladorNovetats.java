package obtaNo.web;

import obtaNo.servici.GestorProducte;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * Shows the novetats view with today's date and the novelty products, both inside one map exposed
 * under the key "model".
 */
public class ControladorNovetats implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());
	
	// Defineixo variable
	private GestorProducte gestorProducte;
	
	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
	throws ServletException, IOException {
		
		//Obtinc dia actual
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		// Day-first, zero-padded pattern: day 5 of month 3 prints as "05-03-" plus the year. It is
		// used only for display, unlike the year-first pattern in OpinioController.
		String DATE_FORMAT = "dd-MM-yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());
		// Agafo el dia actual
		String ara = sdf.format(cal.getTime());
	 	
	 	// Missatge Log mirant els productes novetats
		logger.info("retorna novetats vista amb " + ara);
		
		// Model clau valor
		Map<String, Object> myModel = new HashMap<String, Object>();
		
		// Paso variable ara a la vista amb clau valor
		myModel.put("ara", ara);
		// Paso productes a la vista
		myModel.put("productes", gestorProducte.getProducteNovetats());
		
     return new ModelAndView("novetats", "model", myModel);
     
	}
	
	/**
	 * Fixem l'atribut gestorProducte
	 */
	public void setGestorProducte (GestorProducte gestorProducte){
		// Setter injection. If it is never called, handleRequest throws NullPointerException at
		// getProducteNovetats.
		this.gestorProducte = gestorProducte;
	}
	
}
