/*
 * Serializable wrapper holding a single Producte, reached only through getProducte and
 * setProducte.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Modifica implements Serializable {

	private Producte producte;

	public Producte getProducte() {
		return producte;
	}

	public void setProducte(Producte producte) {
		this.producte = producte;
	}
}
