/*
 * Serializable flat sale record with codi, nUsuari, preu, quantitat and a date string. Unlike
 * ProducteVenut it has no titol or total field. Nothing here checks that quantitat is positive or
 * that preu is non-negative.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Vendes implements Serializable {

	private String codi;
	private String nUsuari;
	private float preu;
	private int quantitat;
	private String data;

	public String getCodi() {
		return codi;
	}

	public void setCodi(String codi) {
		this.codi = codi;
	}

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public float getPreu() {
		return preu;
	}

	public void setPreu(float preu) {
		this.preu = preu;
	}

	public int getQuantitat() {
		return quantitat;
	}

	public void setQuantitat(int quantitat) {
		this.quantitat = quantitat;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
