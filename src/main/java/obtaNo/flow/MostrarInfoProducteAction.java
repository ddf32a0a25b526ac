package obtaNo.flow;

import obtaNo.domini.Modifica;
import obtaNo.domini.Producte;
import obtaNo.servici.AlphanumComparator;
import obtaNo.servici.GestorProducte;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.webflow.action.FormAction;
import org.springframework.webflow.core.collection.MutableAttributeMap;
import org.springframework.webflow.execution.Event;
import org.springframework.webflow.execution.RequestContext;

public class MostrarInfoProducteAction extends FormAction {
    private GestorProducte gestorProducte;

    // accio que omple el primer formulari amb els codis dels prod de la botiga
    public Event setupReferenceData(RequestContext context) throws Exception {
        List<Producte> prods = gestorProducte.getProductes();
        List<String> codis = new ArrayList<String>();
        for (int i = 0; i < prods.size(); i++) {
            Producte prod = prods.get(i);
            String codi = prod.getCodi();
            codis.add(codi);
        }
        // Codes are shown in the order set by AlphanumComparator, not the order getProductes
        // returns them.
        Collections.sort(codis, new AlphanumComparator());
        // Exportar
        MutableAttributeMap requestScope = context.getRequestScope();
        // These are request-scoped, so the list is rebuilt every time the first form is shown.
        requestScope.put("codis", codis);
        return new Event(this, "success");
    }

    // accio que mostra la info del prod monstrat a priori al primer formulari i
    // seleccionat pel client
    public Event bind(RequestContext context) throws Exception {
        // Dependencia
        String codi = context.getRequestParameters().get("codi");
        // Recuperar el objecte "modifica" del FlowScope
        Modifica modif = (Modifica) context.getFlowScope().get("modifica");
        // Enviar producte seleccionat al flowscope per ser modificat en un altre
        // form
        Producte prod = gestorProducte.getProducte(codi);
        // The product goes into the flow-scoped Modifica, where ModificarInfoProducteAction.bind
        // later reads and saves it.
        modif.setProducte(prod);
        // Fi
        return success();
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }

    public GestorProducte getGestorProducte() {
        return gestorProducte;
    }

}
