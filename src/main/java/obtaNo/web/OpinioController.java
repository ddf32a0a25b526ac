/*
 * Saves an opinion sent through a form. Spring binds the form into an Opinio command, and onSubmit
 * copies only its message into a fresh Opinio. That new object is stamped with today's date and
 * the session's user and then passed to the injected GestorOpinio. If the save fails with a data
 * integrity error, the user is sent to the inici view instead of the success view.
 */
package obtaNo.web;

import obtaNo.domini.Opinio;
import obtaNo.servici.GestorOpinio;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class OpinioController extends SimpleFormController {
		
		// Defineixo atribut gestor
		private GestorOpinio gestorOpinio;
		
		public OpinioController(){
			setCommandClass(Opinio.class);
			setCommandName("opinio");
		}
		
		 @Override
		 protected ModelAndView onSubmit(HttpServletRequest request, HttpServletResponse response, 
				Object command, BindException errors) throws Exception{
			 
			 // Actualizamos las entidades segun datos del formulario
			  Opinio opi = (Opinio) command;
			  
			  // Obtinc valor variables
			  String missatge = opi.getMissatge();
			  
			  //Obtinc dia actual
			  Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			  // This is year-month-day, unlike the day-first format used for the novetats page.
			  String DATE_FORMAT = "yyyy-MM-dd";
			  SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			  sdf.setTimeZone(TimeZone.getDefault());
			  // Agafo el dia actual
			  String ara = sdf.format(cal.getTime());
			  
			  Opinio opinio = new Opinio();
			  opinio.setMissatge(missatge);
			  // The author comes from the session, not from the form, so if there is no nUsuari
			  // attribute the opinion is saved with a null user name.
			  opinio.setnUsuari((String) request.getSession().getAttribute("nUsuari"));
			  
			  opinio.setDataMissatge(ara);
			  
			  try {
				 
				  // Guardem
				  gestorOpinio.guardarOpinio(opinio);
				  
				  // Si va bé envio vista exit
				  return new ModelAndView("missatgeExit");
			} catch (DataIntegrityViolationException ex) {
				
				// Si no va bé torno a la vista inici
				return new ModelAndView("inici");
			}  
		 }

		public GestorOpinio getGestorOpinio() {
			return gestorOpinio;
		}

		public void setGestorOpinio(GestorOpinio gestorOpinio) {
			this.gestorOpinio = gestorOpinio;
		}
}
