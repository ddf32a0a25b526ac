/*
 * Serializable form command carrying one product type string, which the setter also writes to the
 * info log on each assignment.
 */
package obtaNo.servici;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProducteTipus implements Serializable{

	protected final Log logger = LogFactory.getLog(getClass());
	
	private String tipus;

	public String getTipus() {
		return tipus;
	}


	public void setTipus(String tipus) {
		this.tipus = tipus;
		logger.info("El tipus es: " + tipus);
	}
	

}
