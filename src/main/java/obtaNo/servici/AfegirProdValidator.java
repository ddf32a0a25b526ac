/*
 * Spring validator for the product form bean, with the checks chosen by the action in getTriar.
 * For "guardar" it rejects each empty text field, a price or quantity of zero or less, and a date
 * not in dd-MM-yyyy form. For "veure" it only requires a code, and any other action passes with no
 * errors.
 */
package obtaNo.servici;

import org.apache.commons.validator.DateValidator;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class AfegirProdValidator implements Validator {
	
	@Override
	public boolean supports(Class clazz) {
		return ProducteBean.class.equals(clazz);
	}
	 
	@Override
	public void validate(Object obj, Errors errors) {
		ProducteBean pb = (ProducteBean) obj;

		// Si l'acció es guardar un producte
		if (pb.getTriar().equals("guardar"))
		{		
			if (pb.getCodi().isEmpty())
				errors.rejectValue("codi", "error.registre");
			if (pb.getTitol().isEmpty())
				errors.rejectValue("titol", "error.registre");
			if (pb.getPreu() <= 0)
				errors.rejectValue("preu", "error.preu");
			if (pb.getDescompte().isEmpty())
				errors.rejectValue("descompte", "error.registre");
			if (pb.getCantant().isEmpty())
				errors.rejectValue("cantant", "error.registre");
			if (pb.getQuantitat() <= 0)
				errors.rejectValue("quantitat", "error.quantitat");
			if (pb.getTipus().isEmpty())
				errors.rejectValue("tipus", "error.registre");
			if (pb.getData().isEmpty())
				errors.rejectValue("data", "error.registre");
			
			// This check also runs when the date is empty, so an empty date gets both
			// error.registre and error.data. The false flag skips the check that the text is
			// exactly as long as the pattern.
			if (!DateValidator.getInstance().isValid(pb.getData(), "dd-MM-yyyy", false))
				errors.rejectValue("data", "error.data");	
		}
		
		// Si l'accio es veure un producte, mirem el codi
		if ((pb.getTriar().equals("veure")) && (pb.getCodi().isEmpty()))
			errors.rejectValue("codi", "error.registre");
	}
}
