/*
 * Validates a user chosen for deletion: the only rejection is a user name equal to the literal
 * "NONE", reported as error.usuari on nUsuari.
 */
package obtaNo.servici;

import obtaNo.domini.Usuari;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class EsborrarUserValidator implements Validator {
	@Override
	public boolean supports(Class clazz) {
		return Usuari.class.equals(clazz);
	}
	 
	@Override
	public void validate(Object obj, Errors errors) {
		Usuari user = (Usuari) obj;

		if (user.getnUsuari().equals("NONE"))
			errors.rejectValue("nUsuari", "error.usuari");
	}
}
