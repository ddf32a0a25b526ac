/*
 * Serializable row of codiProducte, nUsuari, an int quantitat and a dataPreferit string.
 * ProductePreferit holds the same four fields plus titol. Nothing here checks that quantitat is
 * positive or that dataPreferit follows a format.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Preferits implements Serializable {

	private String codiProducte;
	private String nUsuari;
	private int quantitat;
	private String dataPreferit;

	public String getCodiProducte() {
		return codiProducte;
	}

	public void setCodiProducte(String codiProducte) {
		this.codiProducte = codiProducte;
	}

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public int getQuantitat() {
		return quantitat;
	}

	public void setQuantitat(int quantitat) {
		this.quantitat = quantitat;
	}

	public String getDataPreferit() {
		return dataPreferit;
	}

	public void setDataPreferit(String dataPreferit) {
		this.dataPreferit = dataPreferit;
	}
}
