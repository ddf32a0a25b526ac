/*
 * Builds the top-ten page: it formats today's date as a day-month-year string in the server's
 * default time zone, fetches the product list from GestorProducte.getProductesVots, and returns
 * both in one map.
 */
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

public class ControladorInventari implements Controller {


	protected final Log logger = LogFactory.getLog(getClass());
	private GestorProducte gestorProducte;

	public ModelAndView handleRequest(HttpServletRequest peticio, HttpServletResponse resposta)
			throws ServletException, IOException {


		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		final String DATE_FORMAT = "dd-MM-yyyy";
		SimpleDateFormat  sdf = new SimpleDateFormat(DATE_FORMAT);
		// The formatter uses the same default zone as the calendar, so the printed day matches the
		// server's local date.
		sdf.setTimeZone(TimeZone.getDefault());

		String ara = sdf.format(cal.getTime());
		logger.info("retorna topTen vista amb " + ara);

		Map<String, Object> myModel = new HashMap<String, Object>();
		myModel.put("ara", ara);

		myModel.put("productes", gestorProducte.getProductesVots());

		// The whole map is exposed to the topTen view under the single key model, so the view
		// reaches ara and productes through that one entry.
		return new ModelAndView("topTen", "model", myModel);
	}

	public void setGestorProducte(GestorProducte gestorProducte) {
		this.gestorProducte = gestorProducte;
	}

}
