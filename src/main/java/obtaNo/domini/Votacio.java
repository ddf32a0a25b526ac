/*
 * Serializable vote counter pairing a product codi with nombreVots. In the vote test, CD2 reads 8
 * after one vote.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Votacio implements Serializable {

	private String codi;
	private int nombreVots;

	public String getCodi() {
		return codi;
	}

	public void setCodi(String codi) {
		this.codi = codi;
	}

	public int getNombreVots() {
		return nombreVots;
	}

	public void setNombreVots(int nombreVots) {
		this.nombreVots = nombreVots;
	}
}
