/*
 * Serializable record pairing a missatge with its sender's nUsuari and eMail and a date kept as
 * text. The admin messages test reads eMail from the first entry of such a list.
 */
package obtaNo.domini;

import java.io.Serializable;

public class OpiUsuari implements Serializable {

	private String nUsuari;
	private String eMail;
	private String missatge;
	private String dataMissatge;

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public String geteMail() {
		return eMail;
	}

	public void seteMail(String eMail) {
		this.eMail = eMail;
	}

	public String getMissatge() {
		return missatge;
	}

	public void setMissatge(String missatge) {
		this.missatge = missatge;
	}

	public String getDataMissatge() {
		return dataMissatge;
	}

	public void setDataMissatge(String dataMissatge) {
		this.dataMissatge = dataMissatge;
	}
}
