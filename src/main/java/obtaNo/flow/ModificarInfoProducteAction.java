/*
 * Saves edits to a product picked earlier in the flow. bind takes the Producte that
 * MostrarInfoProducteAction.bind put into the flow-scoped Modifica and binds the request onto the
 * form object. It then stores any binding errors for the view, and only when there are none hands
 * the product to the injected GestorProducte for updating.
 */
package obtaNo.flow;

import obtaNo.domini.Modifica;
import obtaNo.domini.Producte;
import obtaNo.servici.GestorProducte;

import org.springframework.validation.DataBinder;
import org.springframework.validation.Errors;
import org.springframework.webflow.action.FormAction;
import org.springframework.webflow.execution.Event;
import org.springframework.webflow.execution.RequestContext;

public class ModificarInfoProducteAction extends FormAction {
	private GestorProducte gestorProducte;

	public Event bind(RequestContext context) throws Exception {
		// dep
		Modifica modif = (Modifica) context.getFlowScope().get("modifica");
		// The "modifica" attribute must already be in flow scope with a product set; if it is
		// absent, this line throws a NullPointerException.
		Producte prod = modif.getProducte();
		// bind
		Object formObject = getFormObject(context);
		DataBinder binder = createBinder(context, formObject);
		doBind(context, binder);
		// put errors
		putFormErrors(context, binder.getErrors());
		// Returning early keeps actualitzarProducte from ever running on a form that failed to
		// bind, and the view still sees the errors stored just above.
		if (binder.getErrors().hasErrors()) {
			return error();
		}
		//dep
		gestorProducte.actualitzarProducte(prod);
		return success();
	}

	private void putFormErrors(RequestContext context, Errors errors) {

		getFormObjectAccessor(context).putFormErrors(errors,
				getFormErrorsScope());
	}

	public void setGestorProducte(GestorProducte gestorProducte) {
		this.gestorProducte = gestorProducte;
	}

	public GestorProducte getGestorProducte() {
		return gestorProducte;
	}

}
