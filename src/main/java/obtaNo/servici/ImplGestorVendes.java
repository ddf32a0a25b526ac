/*
 * Service layer for sales that adds no logic of its own: storing a sale and each listing query (by
 * date, past week, past month, all sales, known dates) pass straight to the injected VendesDao,
 * and its result comes back unchanged.
 */
package obtaNo.servici;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Vendes;
import obtaNo.repositori.VendesDao;

import java.util.List;

public class ImplGestorVendes implements GestorVendes {
	
	
	/**
	 * Injected through setVendesDao; every method dereferences it, so the setter has to run before
	 * any call.
	 */
	private VendesDao vendesDao;
	
	public VendesDao getVendesDao() {
		return vendesDao;
	}
	
	public void setVendesDao(VendesDao vendesDao) {
		this.vendesDao = vendesDao;
	}

	@Override
	public void guardarVenda(Vendes venda) {
		
		this.vendesDao.guardarVenda(venda);
		
	}
	
	public List<ProducteVenut> mostrarVendesPerData(String data) {
		return this.vendesDao.mostrarVendesPerData(data);
	}

	public List<ProducteVenut> mostrarVendesSetmanaPassada() {
		return this.vendesDao.mostrarVendesSetmanaPassada();
	}

	public List<ProducteVenut> mostrarVendesMesPassat() {
		return this.vendesDao.mostrarVendesMesPassat();
	}

	public List<Vendes> mostrarVendes() {
		return this.vendesDao.mostrarVendes();
	}

	public List<String> mostrarDates() {
		return this.vendesDao.mostrarDates();
	}
}
