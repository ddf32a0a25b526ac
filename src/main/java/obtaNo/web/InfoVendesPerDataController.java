package obtaNo.web;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Venda;
import obtaNo.servici.GestorVendes;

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

/**
 * Form to pick a date that has sales, then show that day's lines and grand total.
 */
public class InfoVendesPerDataController extends SimpleFormController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());

	// Defineixo atribut gestor vendes
	private GestorVendes gestorVendes;
	
	public GestorVendes getGestorVendes() {
		return gestorVendes;
	}

	public void setGestorVendes(GestorVendes gestorVendes) {
		this.gestorVendes = gestorVendes;
	}
	
	/**
	 * Only the bound Venda is needed. The chosen date string goes unchanged to the lookup and into
	 * the result for the view.
	 */
	public ModelAndView onSubmit(Object command) throws ServletException {
		
		// Obtinc la data seleccionada
		String data = ( (Venda) command).getData();
		
		// Missatge Log mirant vendes diada seleccionada 
		logger.info("Mirant vendes durant el dia " + data);
				
		// Feim un llistat de les vendes de la data seleccionada
		List<ProducteVenut> vendes = gestorVendes.mostrarVendesPerData(data);
		
		// Obtinc instancia de la classe venda
		Venda v = new Venda();
		
		//Asigno el contingut de la variable anterior al atribut de la clase data
		v.setData(data);
		
		//Inicializo entitats
		ProducteVenut prod = null;
		// size counts down while i counts up, so each element is visited once in order. With no
		// sales that day the loop is skipped and the grand total stays 0.
		int size = vendes.size();
		int i = 0;
		// Example: 2 units at 1.5 give 3; lines of 3 and 6 give a grand total of 9.
		float granTotal =0;
		float total = 0;
		
		//Recorro en un bucle
		while(size >0){
			
			//Passo a Producte venut el contingut que hi trob en una llista de productes venuts
			prod=vendes.get(i);
			
			//Passo llista productes venuts a la clase venta
			v.afegirVendes(prod);
			
			//Calculo el preu acumulat per cada prducte venut
			total = prod.getQuantitat() * prod.getPreu();
			
			//Insertem preu total
			prod.setTotal(total); 
			
			//Calculo el grantotal
			granTotal= granTotal + total;
			size--;
			i++;
		}
		//Insertem gran total
		v.setGranTotal(granTotal);
		
		// Retornam la vista amb la venda
		return new ModelAndView("vistaVendesDia", "venda", v);
			
	}
	
	protected Map referenceData(HttpServletRequest request) throws Exception {
		Map referenceData = new HashMap();
		
		// Les opcions del select han d'estar en una tupla en un mapa (Map)
				// En el map mdates poso les dates amb vendes
		
		List<String> dates = gestorVendes.mostrarDates();
		
		// LinkedHashMap keeps the order from mostrarDates, so the select lists dates in that
		// order.
		Map<String,String> mdates = new LinkedHashMap<String,String>();
		
		for (int i=0; i<dates.size();i++){		
			// Each date is both value and label; a repeated date yields a single option.
			mdates.put(dates.get(i), dates.get(i));
		}
		// The key "mdates" must match the options name used by the select in the form view.
		referenceData.put("mdates", mdates);
				
		return referenceData;
	}
	

	
}
