/*
 * Serializable sale line: codi, nUsuari, quantitat, preu, a date string, titol and a total that is
 * stored rather than computed. Venda collects these in its vendes list. The admin monthly report
 * test joins the titol of every line to check which sales fall inside the month.
 */
package obtaNo.domini;

import java.io.Serializable;

public class ProducteVenut implements Serializable {

	private String codi;
	private String nUsuari;
	private int quantitat;
	private float preu;
	private String data;
	private String titol;
	private float total;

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

	public int getQuantitat() {
		return quantitat;
	}

	public void setQuantitat(int quantitat) {
		this.quantitat = quantitat;
	}

	public float getPreu() {
		return preu;
	}

	public void setPreu(float preu) {
		this.preu = preu;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getTitol() {
		return titol;
	}

	public void setTitol(String titol) {
		this.titol = titol;
	}

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}
}
