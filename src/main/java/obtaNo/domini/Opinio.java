/*
 * Serializable holder of a missatge, its nUsuari and a date string, with no eMail, unlike
 * OpiUsuari. The opinion form rejects an empty missatge with error.missatge.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Opinio implements Serializable {

	private String missatge;
	private String nUsuari;
	private String dataMissatge;

	public String getMissatge() {
		return missatge;
	}

	public void setMissatge(String missatge) {
		this.missatge = missatge;
	}

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public String getDataMissatge() {
		return dataMissatge;
	}

	public void setDataMissatge(String dataMissatge) {
		this.dataMissatge = dataMissatge;
	}
}
