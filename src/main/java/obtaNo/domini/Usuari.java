/*
 * Serializable account: an int codi, nUsuari, nom and two surnames, dNaixement, eMail, two address
 * lines, ciutat, provincia, a card number and type, and an IniciSessioInfo. Registration binds the
 * flat fields directly and the login data through isInfo.* paths. In the registration test, the
 * new row gets codi_usuari 2 when one user is already seeded.
 */
package obtaNo.domini;

import java.io.Serializable;

public class Usuari implements Serializable {

	/**
	 * codi is a primitive int, so it reads 0 until set.
	 */
	private int codi;
	private String nUsuari;
	private String nom;
	private String pCognom;
	private String sCognom;
	/**
	 * dNaixement is plain text. The registration test accepts 02/05/1990 and flags 1990-05-02 with
	 * error.data, so any format check happens outside this class.
	 */
	private String dNaixement;
	private String eMail;
	private String pAdre;
	private String sAdre;
	private String ciutat;
	private String provincia;
	/**
	 * nTcredit is a String, so a 16-digit card number keeps every digit and cannot overflow as a
	 * number would.
	 */
	private String nTcredit;
	private String tipusTcredit;
	/**
	 * Created eagerly so binding isInfo.contrasenya and the other nested paths finds an object to
	 * fill. setIsInfo can still replace it, even with null.
	 */
	private IniciSessioInfo isInfo = new IniciSessioInfo();

	public int getCodi() {
		return codi;
	}

	public void setCodi(int codi) {
		this.codi = codi;
	}

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getpCognom() {
		return pCognom;
	}

	public void setpCognom(String pCognom) {
		this.pCognom = pCognom;
	}

	public String getsCognom() {
		return sCognom;
	}

	public void setsCognom(String sCognom) {
		this.sCognom = sCognom;
	}

	public String getdNaixement() {
		return dNaixement;
	}

	public void setdNaixement(String dNaixement) {
		this.dNaixement = dNaixement;
	}

	public String geteMail() {
		return eMail;
	}

	public void seteMail(String eMail) {
		this.eMail = eMail;
	}

	public String getpAdre() {
		return pAdre;
	}

	public void setpAdre(String pAdre) {
		this.pAdre = pAdre;
	}

	public String getsAdre() {
		return sAdre;
	}

	public void setsAdre(String sAdre) {
		this.sAdre = sAdre;
	}

	public String getCiutat() {
		return ciutat;
	}

	public void setCiutat(String ciutat) {
		this.ciutat = ciutat;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public String getnTcredit() {
		return nTcredit;
	}

	public void setnTcredit(String nTcredit) {
		this.nTcredit = nTcredit;
	}

	public String getTipusTcredit() {
		return tipusTcredit;
	}

	public void setTipusTcredit(String tipusTcredit) {
		this.tipusTcredit = tipusTcredit;
	}

	public IniciSessioInfo getIsInfo() {
		return isInfo;
	}

	public void setIsInfo(IniciSessioInfo isInfo) {
		this.isInfo = isInfo;
	}
}
