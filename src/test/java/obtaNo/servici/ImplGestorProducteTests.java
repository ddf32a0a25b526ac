package obtaNo.servici;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;
import obtaNo.repositori.EnMemoriaProducteDao;
import obtaNo.repositori.ProducteDao;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Tests ImplGestorProducte against an in-memory DAO filled with two fixed products.
 */
public class ImplGestorProducteTests extends TestCase {

	private ImplGestorProducte gestorProducte;
	private List<Producte> productes;
	
	/**
	 * Must equal the number of products added in setUp.
	 */
	private static int PRODUCTE_COMPTAR=2; 
	
	private static String CODI_CDROCK = "87654321";
	private static String TITOL_CDROCK = "SMOKE ON THE WATER";
	private static float PREU_CDROCK = 23F;
	private static String DESCOMPTE_CDROCK = "bDescompte";
	private static String CANTANT_CDROCK = "DEEP PURPLE";
	private static int QUANTITAT_CDROCK = 8;
	private static String TIPUS_CDROCK = "ROCK";
	/**
	 * The deprecated java.sql.Date constructor counts years from 1900 and months from 0, so (1972,
	 * 8, 19) is 3872-09-19.
	 */
	private static Date DATA_EDICIO_CDROCK = new Date(1972, 8, 19);
	private static int VOTS_CDROCK = 6;
	
	private static String CODI_CDCLASSIC = "12348765";
	private static String TITOL_CDCLASSIC = "BACH SONATAS";
	private static float PREU_CDCLASSIC = 25F;
	private static String DESCOMPTE_CDCLASSIC = "cDescompte";
	private static String CANTANT_CDCLASSIC = "ITZHAK PERLMAN";
	private static int QUANTITAT_CDCLASSIC = 6;
	private static String TIPUS_CDCLASSIC = "CLASSIC";
	/**
	 * By the same rule, (1985, 5, 23) is 3885-06-23.
	 */
	private static Date DATA_EDICIO_CDCLASSIC = new Date(1985,5,23);
	private static int VOTS_CDCLASSIC = 4;


	@Override
	protected void setUp() throws Exception {
		//establim el GestorProducte
		this.gestorProducte = new ImplGestorProducte();
		//confeccionem un listat de Productes
		this.productes = new ArrayList<Producte>();
		Producte producte;
		Votacio vot;
		
		producte = new Producte();
		vot = new Votacio();

		//passem en el producte 1 les seves dades respectives
		producte.setCodi(CODI_CDROCK);
		producte.setTitol(TITOL_CDROCK);
		producte.setPreu(PREU_CDROCK);
		producte.setDescompte(DESCOMPTE_CDROCK);
		producte.setCantant(CANTANT_CDROCK);
		producte.setQuantitat(QUANTITAT_CDROCK);
		producte.setTipus(TIPUS_CDROCK);
		// The date is stored as its toString() text, yyyy-mm-dd, e.g. "3872-09-19".
		producte.setData(DATA_EDICIO_CDROCK.toString());
		// The vote carries the product code, tying it to this product.
		vot.setCodi(producte.getCodi());
		vot.setNombreVots(VOTS_CDROCK);
		//possem el vot al producte
		producte.setVotacio(vot);
		//establim el producte al llistat de productes
		productes.add(producte);


		// A fresh object is needed; reusing the first would overwrite the product already in the
		// list.
		producte = new Producte();
		vot = new Votacio();
		
		//passem en el producte 2 les seves dades respectives
		producte.setCodi(CODI_CDCLASSIC);
		producte.setTitol(TITOL_CDCLASSIC);
		producte.setPreu(PREU_CDCLASSIC);
		producte.setDescompte(DESCOMPTE_CDCLASSIC);
		producte.setCantant(CANTANT_CDCLASSIC);
		producte.setQuantitat(QUANTITAT_CDCLASSIC);
		producte.setTipus(TIPUS_CDCLASSIC);
		producte.setData(DATA_EDICIO_CDCLASSIC.toString());
		vot.setCodi(producte.getCodi());
		vot.setNombreVots(VOTS_CDCLASSIC);
		//possem el vot al producte
		producte.setVotacio(vot);
		//establim el producte al llistat de productes
		productes.add(producte);
		
		
		//Establim que els productes contenguts en aquest llistat
		//seran bases de dades en memòria
		ProducteDao producteDao = new EnMemoriaProducteDao(productes);
		this.gestorProducte.setProducteDao(producteDao);
	}

	//Test amb Producte sense nodreProductes
	public void testGetProductesSenseProductes() {
		gestorProducte = new ImplGestorProducte();
		// A DAO built on null must give null back, not an empty list.
		gestorProducte.setProducteDao(new EnMemoriaProducteDao(null));
		
		assertNull(gestorProducte.getProductesVots());
	}
	
	//Test general al Listat de Producte al Sistema
	public void testGetProductes() {
		List<Producte> productes = gestorProducte.getProductesVots();
		assertNotNull(productes);
		// Calls the service a second time, so the DAO must return the same size on repeated reads.
		assertEquals(PRODUCTE_COMPTAR, gestorProducte.getProductesVots().size());
		
		// Checks by position, so the DAO must keep insertion order.
		Producte producte = productes.get(0);
		assertEquals(CODI_CDROCK, producte.getCodi());
		assertEquals(TITOL_CDROCK, producte.getTitol());
		// Float overload without a delta, so the values must match exactly; 23 and 25 are exact in
		// float.
		assertEquals(PREU_CDROCK, producte.getPreu());
		assertEquals(DESCOMPTE_CDROCK, producte.getDescompte());
		assertEquals(CANTANT_CDROCK, producte.getCantant());
		assertEquals(QUANTITAT_CDROCK, producte.getQuantitat());
		assertEquals(TIPUS_CDROCK, producte.getTipus());
		// getData returns the stored text, so it is compared with the date's text.
		assertEquals(DATA_EDICIO_CDROCK.toString(), producte.getData());
		assertEquals(VOTS_CDROCK, producte.getVotacio().getNombreVots());
		
		producte=productes.get(1);
		assertEquals(CODI_CDCLASSIC, producte.getCodi());
		assertEquals(TITOL_CDCLASSIC, producte.getTitol());
		assertEquals(PREU_CDCLASSIC, producte.getPreu());
		assertEquals(DESCOMPTE_CDCLASSIC, producte.getDescompte());
		assertEquals(CANTANT_CDCLASSIC, producte.getCantant());
		assertEquals(QUANTITAT_CDCLASSIC, producte.getQuantitat());
		assertEquals(TIPUS_CDCLASSIC, producte.getTipus());
		assertEquals(DATA_EDICIO_CDCLASSIC.toString(), producte.getData());
		assertEquals(VOTS_CDCLASSIC, producte.getVotacio().getNombreVots());
	}

}
