/*
 * Rejects a ProducteTipus whose type is the literal "NONE" with error.tipus, and rejects a null
 * type with error.codis by catching the NullPointerException thrown by the equals call.
 */
package obtaNo.servici;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class ProducteTipusValidator implements Validator {

	@Override
	public boolean supports(Class clazz) {
		return ProducteTipus.class.equals(clazz);
	}

	@Override
	public void validate(Object obj, Errors errors) {
		
		ProducteTipus pt = (ProducteTipus) obj;
		
		try{
			if (pt.getTipus().equals("NONE")){
				errors.rejectValue("tipus", "error.tipus");
			}
		}catch(NullPointerException ex){
			errors.rejectValue("tipus", "error.codis");
		}

	}

}
