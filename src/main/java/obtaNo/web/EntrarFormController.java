package obtaNo.web;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;
import obtaNo.servici.GestorUsuari;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;
import org.springframework.web.servlet.mvc.SimpleFormController;

/**
 * Login form. It reads the role stored for the name and sends users to iniciUsuari, admins to
 * iniciAdmin, and anything else to the error view.
 */
public class EntrarFormController extends SimpleFormController implements Controller {

	/** Logger for this class and subclasses */
	protected final Log logger = LogFactory.getLog(getClass());
	
	// Defineixo atribut gestor
	private GestorUsuari gestorUsuari;

	public GestorUsuari getGestorUsuari() {
		return gestorUsuari;
	}

	public void setGestorUsuari(GestorUsuari gestorUsuari) {
		this.gestorUsuari = gestorUsuari;
	}
	
	public ModelAndView onSubmit(HttpServletRequest request, HttpServletResponse response,
            Object command, BindException errors) throws ServletException {
		
		//Obtinc nom usuari i contrasenya de la vista
		IniciSessioInfo isi = (IniciSessioInfo) command;
		String nUsuari = isi.getnUsuari();
		String contrasenya = isi.getContrasenya();
	
		// A failed lookup caught below gives the same message as an unknown role, so the page
		// never says whether the name or the password was wrong.
		try {
			// Obtinc el rol de l'usuari
			isi = this.gestorUsuari.getUsuari(nUsuari);
			String rol = isi.getRol();

			// contains() matches substrings and "usuari" is tested first, so any role containing
			// "usuari" takes the user branch even if it also contains "admin".
			if(rol.contains("usuari")){ // Sessio d'usuari
				
				//Segons usuari i contrasenya obtinc a la base de dades la resta d'informacio de la persona
				Usuari usuari = this.gestorUsuari.getUsuari(nUsuari, contrasenya);
				
				String nom = usuari.getNom();
				
				// Ponemos como atributos en la session el nombre de usuario y su login
				request.getSession().setAttribute("nom", nom);
				// PreferitsUsuariController and OpinioController read "nUsuari" from the session,
				// and ErrorFlowController removes it.
				request.getSession().setAttribute("nUsuari", nUsuari);
				
				// Envio atributo usuari a vista iniciUsuari
				return new ModelAndView("iniciUsuari", "usuari", usuari);
				
				//////////////////////////////////////////// FI SESSIO USUARI ///////////////////////////////
			}else if(rol.contains("admin")){  // Sessio d'administrador
				
				// Only this branch sets the "admin" session attribute that EsborrarUserController
				// requires before deleting.
				IniciSessioInfo admin = this.gestorUsuari.getAdmin(nUsuari, contrasenya);
				request.getSession().setAttribute("admin", admin);
				
				//Envio "admin" encapsulat en un objecte de tipus IniciSessioInfo
				return new ModelAndView("iniciAdmin", "admin", admin);
				
				////////////////////////////////////////////// FI SESSIO ADMIN //////////////////////////////
				
			}else{ // El nom d'usuari i/o contrasenya son incorrectes
				
				//Va a la vista d'error
				return new ModelAndView("error","message","Nom d'usuari i/o contrasenya no v\u00e0lids. Torna a intentar entrar.");
			}
				
		}catch (EmptyResultDataAccessException ex) {
		
			//Va a la vista d'error
			return new ModelAndView("error","message","Nom d'usuari i/o contrasenya no v\u00e0lids. Torna a intentar entrar.");
		}
	}

}
