/*
 * Rejects a Producte vote selection whose title is the literal "NONE", recording error.producte on
 * titol; any other title, including an empty one, passes.
 */
package obtaNo.servici;

import obtaNo.domini.Producte;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class VotarValidator implements Validator {

	@Override
	public boolean supports(Class clazz) {
		return Producte.class.equals(clazz);
	}

	@Override
	public void validate(Object obj, Errors errors) {
		
		Producte pt = (Producte) obj;
		
		if (pt.getTitol().equals("NONE")){
			errors.rejectValue("titol", "error.producte");
		}
	}

}
