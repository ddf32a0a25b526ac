/*
 * Shows the logged-in user's shopping basket: the user name is read from the session attribute
 * nUsuari, passed to GestorPreferits to fetch the purchased products, and the size of that list
 * picks the view.
 */
package obtaNo.web;

import obtaNo.domini.ProducteComprat;
import obtaNo.servici.GestorPreferits;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class CistellaCompraController implements Controller {

	
	protected final Log logger = LogFactory.getLog(getClass());
	private GestorPreferits gestorPreferits;

	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String nUsuari = (String) request.getSession().getAttribute("nUsuari");
		logger.info("retorna cistellaCompra de l'usuari " + nUsuari);
		List <ProducteComprat> productes = gestorPreferits.mostrarCistellaCompra(nUsuari);

		// A non-empty list goes to cCompra under the model key productes; an empty one shows
		// cistellaBuida with no model data.
		if (!productes.isEmpty()){
			return new ModelAndView("cCompra", "productes", productes);
		}else{
			return new ModelAndView("cistellaBuida");
		}
	}

	public GestorPreferits getGestorPreferits() {
		return gestorPreferits;
	}

	public void setGestorPreferits(GestorPreferits gestorPreferits) {
		this.gestorPreferits = gestorPreferits;
	}

}
