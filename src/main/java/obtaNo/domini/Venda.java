/*
 * Serializable sales report: a date string, a grand total set by the caller, and the ProducteVenut
 * lines added through afegirVendes. In the weekly report test, two lines give a grand total of
 * 53.5, checked apart from the lines themselves.
 */
package obtaNo.domini;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Venda implements Serializable {

	private String data;
	private float granTotal;
	private List<ProducteVenut> vendes = new ArrayList<ProducteVenut>();

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public float getGranTotal() {
		return granTotal;
	}

	public void setGranTotal(float granTotal) {
		this.granTotal = granTotal;
	}

	public List<ProducteVenut> getVendes() {
		return vendes;
	}

	public void afegirVendes(ProducteVenut pv) {
		vendes.add(pv);
	}
}
