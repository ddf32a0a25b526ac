/*
 * Checks a registration form's Usuari, including its nested IniciSessioInfo, field by field,
 * adding a rejected-value error for each failed rule rather than stopping at the first. Required
 * text fields get error.registre when empty, while password length, card number, card type, birth
 * date and e-mail each have their own code. Because the checks are independent, one field can
 * carry several errors at once.
 */
package obtaNo.servici;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;

import org.apache.commons.validator.CreditCardValidator;
import org.apache.commons.validator.DateValidator;
import org.apache.commons.validator.EmailValidator;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class RegistrarValidator implements Validator {

	@Override
	public boolean supports(Class clazz) {	
		return Usuari.class.equals(clazz);
	}

	@Override
	public void validate(Object obj, Errors errors) {

		Usuari user = (Usuari) obj;
		IniciSessioInfo isi = user.getIsInfo();
		CreditCardValidator ccv = new CreditCardValidator();
		
		if (user.getnUsuari().isEmpty()){
			errors.rejectValue("nUsuari", "error.registre");
		}
		
		if (isi.getContrasenya().isEmpty()){
			errors.rejectValue("isInfo.contrasenya", "error.registre");	
		}
		
		// An empty password fails the check above and this one too, so it gets both error.registre
		// and error.contrasenya; a three-character password like "abc" gets only
		// error.contrasenya.
		if (isi.getContrasenya().length() < 4){
			errors.rejectValue("isInfo.contrasenya", "error.contrasenya");
		}
		
		if (isi.getPreguntaSecreta().isEmpty()){
			errors.rejectValue("isInfo.preguntaSecreta", "error.registre");	
		}
		
		if (isi.getRespostaSecreta().isEmpty()){
			errors.rejectValue("isInfo.respostaSecreta", "error.registre");	
		}
		
		if (user.getnTcredit().isEmpty()){
			errors.rejectValue("nTcredit", "error.registre");		
		}
		
		if (!ccv.isValid(user.getnTcredit())){
			errors.rejectValue("nTcredit", "error.targeta");		
		}
		
		// The card type must be some value other than the literal "NONE".
		if (user.getTipusTcredit().equals("NONE")){
			errors.rejectValue("tipusTcredit", "error.tipusTargeta");		
		}
		
		if (user.getNom().isEmpty()){
			errors.rejectValue("nom", "error.registre");		
		}
		
		if (user.getpCognom().isEmpty()){
			errors.rejectValue("pCognom", "error.registre");		
		}
		
		if (user.getsCognom().isEmpty()){
			errors.rejectValue("sCognom", "error.registre");		
		}
		
		if (user.getdNaixement().isEmpty()){
			errors.rejectValue("dNaixement", "error.registre");		
		}
			
		// An empty date string cannot match the dd/MM/yyyy pattern either, so an empty birth date
		// gets both error.registre and error.data.
		if (!DateValidator.getInstance().isValid(user.getdNaixement(),"dd/MM/yyyy",false)){
			errors.rejectValue("dNaixement", "error.data");		
		}
		
		// The e-mail has no separate emptiness check, so an empty or malformed address is reported
		// only as error.email.
		if (!EmailValidator.getInstance().isValid(user.geteMail())){
			errors.rejectValue("eMail", "error.email");		
		}
		
		if (user.getpAdre().isEmpty()){
			errors.rejectValue("pAdre", "error.registre");		
		}
		
		if (user.getsAdre().isEmpty()){
			errors.rejectValue("sAdre", "error.registre");		
		}
		
		if (user.getCiutat().isEmpty()){
			errors.rejectValue("ciutat", "error.registre");		
		}
		
		if (user.getProvincia().isEmpty()){
			errors.rejectValue("provincia", "error.registre");		
		}

	}

}
