package obtaNo.flow;

import obtaNo.domini.Compra;
import obtaNo.domini.Producte;
import obtaNo.servici.GestorProducte;

import org.springframework.webflow.execution.Action;
import org.springframework.webflow.execution.Event;
import org.springframework.webflow.execution.RequestContext;

//Classe MostrarProductesTriatsAction
/* És l'encarregat de mostrar els articles desitjats prèviament: selecciona els productes amb els codis que l'usuari ha triat.
Realment el tractament del producte es fa en l'objecte compra creat a partir de la classe Compra.*/
public class MostrarProductesTriatsAction implements Action {
    private GestorProducte gestorProducte;

    public Event execute(RequestContext context) throws Exception {
        // codis demanats al formulari
        String[] codis = context.getRequestParameters().getArray("prod.codi");
        Compra compra = (Compra) context.getFlowScope().get("compra1");
        // per cada codi agafem el prod i el fiquem a compra.
        int size = codis.length;
        int i = 0;
        while (size > 0) {
            String codi = codis[i];
            // Agafem el producte i la seva informacio
            Producte prod = gestorProducte.getProducte(codi);
            compra.afegirProducte(prod);
            size--;
            i++;
        }
        return new Event(this, "success"); // ok, return
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }
}
