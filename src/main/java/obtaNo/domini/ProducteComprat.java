/*
 * Serializable purchase line with codi, titol, preu, quantitat and a total that is stored, not
 * derived, so the caller must set it. In the purchase test, the CD4 line with quantitat 2 holds a
 * total of 35.
 */
package obtaNo.domini;

import java.io.Serializable;

public class ProducteComprat implements Serializable {

	private String codi;
	private String titol;
	private float preu;
	private int quantitat;
	private float total;

	public String getCodi() {
		return codi;
	}

	public void setCodi(String codi) {
		this.codi = codi;
	}

	public String getTitol() {
		return titol;
	}

	public void setTitol(String titol) {
		this.titol = titol;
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

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}
}
