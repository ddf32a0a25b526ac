/*
 * Serializable product with codi, titol, a float preu, a descompte kept as text, cantant, a stock
 * quantitat, tipus, a date string and an attached Votacio. Visitor tests read the vote count
 * through getVotacio, which stays null on a fresh Producte until setVotacio is called.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Producte implements Serializable {

	private String codi;
	private String titol;
	/**
	 * preu is a float, so prices such as 20.5 are held in binary floating point.
	 */
	private float preu;
	/**
	 * descompte is free text such as 5% or 30%, as the admin tests post it, not a number.
	 */
	private String descompte;
	private String cantant;
	private int quantitat;
	private String tipus;
	private String data;
	/**
	 * The Votacio is a separate object; its codi is kept on its own and is not tied to this
	 * product's codi here.
	 */
	private Votacio votacio;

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

	public String getDescompte() {
		return descompte;
	}

	public void setDescompte(String descompte) {
		this.descompte = descompte;
	}

	public String getCantant() {
		return cantant;
	}

	public void setCantant(String cantant) {
		this.cantant = cantant;
	}

	public int getQuantitat() {
		return quantitat;
	}

	public void setQuantitat(int quantitat) {
		this.quantitat = quantitat;
	}

	public String getTipus() {
		return tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Votacio getVotacio() {
		return votacio;
	}

	public void setVotacio(Votacio votacio) {
		this.votacio = votacio;
	}
}
