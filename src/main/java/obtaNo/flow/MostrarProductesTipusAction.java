package obtaNo.flow;

import obtaNo.domini.Compra;
import obtaNo.domini.Producte;
import obtaNo.servici.GestorProducte;

import java.util.List;

import org.springframework.webflow.execution.Action;
import org.springframework.webflow.execution.Event;
import org.springframework.webflow.execution.RequestContext;

//Classe MostrarProductesTipusAction: Implementa Action
/* És l'encarregat de mostrar els articles del tipus seleccionat prèviament: selecciona els productes d'aquesta tipologia amb estoc i els emmagatzema en l'objecte tipus Compra per ser mostrats després.
Realment el tractament del producte es fa en l'objecte compra creat a partir de la classe Compra.*/

public class MostrarProductesTipusAction implements Action {
    private GestorProducte gestorProducte;

    public Event execute(RequestContext context) throws Exception {
        String tipus = context.getRequestParameters().get("tipus");
        // llegirTipus must not return null, since size() is called on the result.
        List<Producte> productes = gestorProducte.llegirTipus(tipus);

        // The flow-scoped "compra" must already exist. It is a different object from "compra1" and
        // "compra2".
        Compra compra = (Compra) context.getFlowScope().get("compra");
        // per cada prod del tipus, si n'hi ha estoc, el fiquem a compra.
        int s = productes.size();
        int i = 0;
        while (s > 0) {
            // Agafem el producte i la seva informacio
            Producte prod = productes.get(i);
            // Only products with quantity above 0 are offered. If none have stock, compra gets
            // nothing from this call.
            if (prod.getQuantitat() > 0) {
                compra.afegirProducte(prod);
            }
            s--;
            i++;
        }
        return new Event(this, "success"); // ok, return
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }
}
