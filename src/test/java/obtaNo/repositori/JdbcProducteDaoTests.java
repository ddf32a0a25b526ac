/*
 * Integration tests that run ProducteDao against the data source in test-context.xml. Before each
 * test, inside its transaction, the listed tables are emptied and bd/carregar_dades.sql reloads
 * fixed data, so the asserted counts and titles depend on that script.
 */
package obtaNo.repositori;

import obtaNo.domini.Producte;

import java.text.ParseException;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class JdbcProducteDaoTests extends AbstractTransactionalDataSourceSpringContextTests {
	
	private ProducteDao producteDao;
	
	/**
	 * The Spring test base class calls this to inject the repository from the context.
	 */
	public void setProducteDao(ProducteDao producteDao) {
	this.producteDao = producteDao;
	}
	
	protected String[] getConfigLocations() {
	return new String[] { "classpath:test-context.xml" };
	}
	
	protected void onSetUpInTransaction() throws Exception {
	super.deleteFromTables(new String[] { "taula_inici_sessio_info",
		"taula_opinio", "taula_preferits", "taula_producte",
		"taula_resposta", "taula_usuari", "taula_vendes", "taula_votacio" });
	super.executeSqlScript("file:bd/carregar_dades.sql", true);
	}
	
	public void testGetProducteList() {
		List<Producte> productes = producteDao.getProducteVotsList();
		// Expects the 10 products loaded by the script, each with a matching vote row.
		assertEquals("nombre equivocat de productes?", 10, productes.size());
	}
	
	public void testGetProductesVenuts() {
		assertEquals("Thriller", producteDao.getProductesVenuts("CD2").getTitol());
	}
	
	public void testGuardarProducte() throws ParseException {
		// Updates each listed product through actualitzarProducte, reusing each mapped dd-MM-yyyy
		// date, then re-reads to check that price, discount and quantity were stored.
		List<Producte> productes = producteDao.getProducteVotsList();
		for (Producte p : productes) {
			p.setPreu(200.12F);
			p.setDescompte("20%");
			p.setQuantitat(9);
			producteDao.actualitzarProducte(p);
			}
		
		List<Producte> productesActualitzats = producteDao.getProducteVotsList();
			for (Producte p : productesActualitzats) {
				assertEquals("preu equivocat del producte?", Float.valueOf(200.12F), Float.valueOf(p.getPreu()));
				assertEquals("descompte equivocat del producte?", "20%", p.getDescompte());
				assertEquals("quantitat equivocada del producte?", 9, p.getQuantitat());
			}
	}
}
