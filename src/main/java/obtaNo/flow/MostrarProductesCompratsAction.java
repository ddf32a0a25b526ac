package obtaNo.flow;

import obtaNo.domini.Compra;
import obtaNo.domini.Preferits;
import obtaNo.domini.Producte;
import obtaNo.domini.ProducteComprat;
import obtaNo.domini.Usuari;
import obtaNo.domini.Vendes;
import obtaNo.exceptions.ProducteQuantitatException;
import obtaNo.exceptions.QuantitatNegativaException;
import obtaNo.exceptions.QuantitatZeroException;
import obtaNo.servici.GestorPreferits;
import obtaNo.servici.GestorProducte;
import obtaNo.servici.GestorVendes;

import javax.servlet.http.HttpServletRequest;

import org.springframework.webflow.context.servlet.ServletExternalContext;
import org.springframework.webflow.execution.Action;
import org.springframework.webflow.execution.Event;
import org.springframework.webflow.execution.RequestContext;

//Classe MostrarProductesCompratsAction
/* El que fa la classe és guardar tota la informació de la compra (info per cada producte que s'ha comprat... codi, nom, preu, quantitat, etc) en un objecte de la classe Compra. 
A més, afegeix aquesta compra a la taula de vendes i actualitza els productes preferits de l'usuari.*/
public class MostrarProductesCompratsAction implements Action {
    private GestorProducte gestorProducte;
    private GestorPreferits gestorPreferits;
    private GestorVendes gestorVendes;

    public Event execute(RequestContext context) throws Exception {
        // obtain nick usu
        ServletExternalContext externalContext = (ServletExternalContext) context
                .getExternalContext();
        HttpServletRequest request = externalContext.getRequest();
        // The user nick comes from the HTTP session attribute nUsuari; if it is absent, compra
        // gets a user with a null nick.
        String nUsuari = (String) request.getSession().getAttribute("nUsuari");
        // prod en dos arrays: codis i quantitats
        String[] codis = context.getRequestParameters().getArray("prod.codi");
        // codis and quantitats are parallel arrays matched by index. quantitats must be at least
        // as long as codis, and codis must be non-null.
        String[] quantitats = context.getRequestParameters().getArray(
                "prod.quantitat");
        // ficar nick i codis de prod al objecte compra
        Compra compra = (Compra) context.getFlowScope().get("compra2");
        Usuari usuari = new Usuari();
        usuari.setnUsuari(nUsuari);
        compra.setUsuari(usuari);
        // Mirem que quantitats són valides
        int size = codis.length;
        int i = 0;
        float granTotal = 0;
        while (size > 0) {
            String codi = codis[i];
            // Non-numeric or empty text makes parseInt throw NumberFormatException, which is none
            // of the three quantity exceptions.
            int quantitat = Integer.parseInt(quantitats[i]);
            // Agafem el producte i la seva informacio
            Producte prod = gestorProducte.getProducte(codi);
            // The stock check runs first, then zero, then negative. Before each throw the
            // offending product is added to compra, but earlier valid lines are not.
            if (quantitat > prod.getQuantitat()) { // La quantitat demandada es
                // superior a la que tenim de
                // tal producte
                compra.afegirProducte(prod);
                throw new ProducteQuantitatException();
            } else {
                if (quantitat == 0) { // La quantitat demandada es 0
                    compra.afegirProducte(prod);
                    throw new QuantitatZeroException();
                } else {
                    if (quantitat < 0) { // La quantitat demandada es un nombre
                        // negatiu
                        compra.afegirProducte(prod);
                        throw new QuantitatNegativaException();
                    }
                }
            }
            // size counts down while i counts up, so this visits indices 0 to codis.length - 1.
            size--;
            i++;
        }

        // per cada codi sabem codi i quantitat de prod a comprar
        size = codis.length;
        i = 0;
        // The second pass reads each product again and writes per line inside the loop. Nothing
        // here groups the writes of one purchase.
        while (size > 0) {
            String codi = codis[i];
            int quantitat = Integer.parseInt(quantitats[i]);
            // Agafem el producte i la seva informacio
            Producte prod = gestorProducte.getProducte(codi);
            // obtenim prod comprat
            ProducteComprat pc = new ProducteComprat();
            pc.setCodi(codi);
            pc.setTitol(prod.getTitol());
            pc.setPreu(prod.getPreu());
            pc.setQuantitat(quantitat);
            // calculem total
            pc.setTotal(pc.getPreu() * pc.getQuantitat());
            // actualitzem granTotal
            granTotal = granTotal + pc.getTotal();
            // afegim prod al bean compra
            compra.afegirComprat(pc);
            // afegim el prod a la llista de preferits del usuari
            Preferits pref = new Preferits();
            pref.setCodiProducte(codi);
            pref.setnUsuari(compra.getUsuari().getnUsuari());
            pref.setQuantitat(quantitat);
            // guardem a BBDD el producte comprat a la llista de preferits del
            // usu
            gestorPreferits.guardarPreferit(pref);

            // afegim el codi del prod a la taula de vendes de bbdd i quantitat
            // comprada
            Vendes vendes = new Vendes();
            // The venda reuses the preferit's code and user, so both rows describe the same line.
            vendes.setCodi(pref.getCodiProducte());
            vendes.setnUsuari(pref.getnUsuari());
            vendes.setPreu(prod.getPreu());
            vendes.setQuantitat(quantitat);
            // afegim la venda
            gestorVendes.guardarVenda(vendes);
            // fi del while
            size--;
            i++;
        }
        // granTotal is set only after every line is saved and is the sum of line totals, e.g. 37.5
        // + 10 = 47.5.
        compra.setGranTotal(granTotal);
        // ok, return
        return new Event(this, "success");
    }

    public void setGestorProducte(GestorProducte gestorProducte) {
        this.gestorProducte = gestorProducte;
    }

    public void setGestorPreferits(GestorPreferits gestorPreferits) {
        this.gestorPreferits = gestorPreferits;
    }

    public void setGestorVendes(GestorVendes gestorVendes) {
        this.gestorVendes = gestorVendes;
    }

    public GestorVendes getGestorVendes() {
        return gestorVendes;
    }
}
