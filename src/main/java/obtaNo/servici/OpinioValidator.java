/*
 * Spring validator for Opinio form objects: supports accepts only the exact Opinio class, and
 * validate rejects the missatge field with the code error.missatge when the message is an empty
 * string.
 */
package obtaNo.servici;

import obtaNo.domini.Opinio;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class OpinioValidator implements Validator {
	
	
	private GestorOpinio gestorOpinio;

	@Override
	public boolean supports(Class clazz) {
		return Opinio.class.equals(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		
		Opinio opi = (Opinio) target;
		String missatge = opi.getMissatge();
		
		// Only a zero-length message fails; a message of spaces such as " " passes.
		if (missatge.isEmpty()){
			errors.rejectValue("missatge", "error.missatge");
		}

	}

	public GestorOpinio getGestorOpinio() {
		return gestorOpinio;
	}

	public void setGestorOpinio(GestorOpinio gestorOpinio) {
		this.gestorOpinio = gestorOpinio;
	}

}
