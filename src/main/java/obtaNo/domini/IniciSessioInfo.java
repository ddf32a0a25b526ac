/*
 * Serializable bag of login and account-recovery strings: nUsuari, contrasenya, a secret question
 * and answer, and rol. Usuari creates one by default, registration binds it through isInfo.*
 * parameters, and the login form binds nUsuari and contrasenya straight onto it.
 */
package obtaNo.domini;

import java.io.Serializable;

public class IniciSessioInfo implements Serializable {

	private String nUsuari;
	private String contrasenya;
	private String preguntaSecreta;
	private String respostaSecreta;
	private String rol;

	public String getnUsuari() {
		return nUsuari;
	}

	public void setnUsuari(String nUsuari) {
		this.nUsuari = nUsuari;
	}

	public String getContrasenya() {
		return contrasenya;
	}

	public void setContrasenya(String contrasenya) {
		this.contrasenya = contrasenya;
	}

	public String getPreguntaSecreta() {
		return preguntaSecreta;
	}

	public void setPreguntaSecreta(String preguntaSecreta) {
		this.preguntaSecreta = preguntaSecreta;
	}

	public String getRespostaSecreta() {
		return respostaSecreta;
	}

	public void setRespostaSecreta(String respostaSecreta) {
		this.respostaSecreta = respostaSecreta;
	}

	public String getRol() {
		return rol;
	}

	public void setRol(String rol) {
		this.rol = rol;
	}
}
