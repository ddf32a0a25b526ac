package obtaNo.servici;

import obtaNo.domini.IniciSessioInfo;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

// Validador d'inici de sessió a través del mecanisme d'Spring
public class EntrarValidator implements Validator {

	/**
	 * Injected by Spring but not used by validate().
	 */
	private GestorUsuari gestorUsuari;
	
	/* Mecanisme de validació */
	
	@Override
	// Només validarà IniciSessioInfo
	public boolean supports(Class clazz) {
		return IniciSessioInfo.class.equals(clazz);
	}
	 
	@Override
	// Verificación de valors en camps
	public void validate(Object obj, Errors errors)
	{
		// Fields are checked in order and only the first empty one is rejected, so a form with
		// both empty reports only nUsuari.
		IniciSessioInfo isi = (IniciSessioInfo) obj;
		String nUsuari = isi.getnUsuari();
		String contrasenya = isi.getContrasenya();

		if (nUsuari.isEmpty())
			errors.rejectValue("nUsuari", "error.entrada");
		else if (contrasenya.isEmpty())
			errors.rejectValue("contrasenya", "error.entrada");
	}

	/* Gets y Sets	*/
	
	public GestorUsuari getGestorUsuari() {
		return gestorUsuari;
	}

	public void setGestorUsuari(GestorUsuari gestorUsuari) {
		this.gestorUsuari = gestorUsuari;
	}
}
