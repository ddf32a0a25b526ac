/*
 * Serializable holder that carries one purchase through the buying flow: the user, the products
 * picked, the lines bought and a grand total. The grand total is only set from outside and never
 * computed from the lines here.
 */
package obtaNo.domini;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Compra implements Serializable {

	private Usuari usuari;
	private float granTotal;
	/**
	 * Both lists start empty, and the getters return the live lists, so anything a caller adds
	 * through them changes this object.
	 */
	private List<Producte> productes = new ArrayList<Producte>();
	private List<ProducteComprat> comprats = new ArrayList<ProducteComprat>();

	public Usuari getUsuari() {
		return usuari;
	}

	public void setUsuari(Usuari usuari) {
		this.usuari = usuari;
	}

	public float getGranTotal() {
		return granTotal;
	}

	public void setGranTotal(float granTotal) {
		this.granTotal = granTotal;
	}

	public List<Producte> getProductes() {
		return productes;
	}

	public void afegirProducte(Producte prod) {
		productes.add(prod);
	}

	public List<ProducteComprat> getComprats() {
		return comprats;
	}

	public void afegirComprat(ProducteComprat pc) {
		comprats.add(pc);
	}
}
