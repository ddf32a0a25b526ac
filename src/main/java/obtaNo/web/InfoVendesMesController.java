package obtaNo.web;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Venda;
import obtaNo.servici.GestorVendes;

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

/**
 * Lists last month's sold products, with a total per line and a grand total over all lines.
 */
public class InfoVendesMesController extends SimpleFormController implements Controller {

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
	
	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
			throws ServletException, IOException {
		
		// Missatge Log mirant vendes semana anterior
		logger.info("Mirant vendes setmana passada ");
		
		// Caso d'usar (Feim un llistat de les vendes del mes passada)
		List<ProducteVenut> vendes = gestorVendes.mostrarVendesMesPassat();
		
		// Feim entitat venda per inicializar instancia de la classe venda
		Venda v = new Venda();
		
		//Inicializo
		ProducteVenut prod = null;
		// size counts down while i counts up, so each element is visited once in list order. An
		// empty list skips the loop and leaves the grand total at 0.
		int size = vendes.size();
		int i = 0;
		// Example: 3 units at 2.5 give a line total of 7.5; lines of 7.5 and 4 give a grand total
		// of 11.5.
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
		return new ModelAndView("infVendesMes", "venda", v);
			
	}

}
