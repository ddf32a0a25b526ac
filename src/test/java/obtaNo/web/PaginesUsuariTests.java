/*
 * Exercises the logged-in user pages through PaginaTestCase: the buying flow, the basket,
 * preferits, sending an opinion and logging out. Each test logs in as the seeded user, except the
 * one that checks the anonymous path. Tests then compare forwarded JSPs, request attributes and
 * table counts against the seed data. The comprar helper walks the whole flow, so its steps depend
 * on the flow key the base class keeps between requests.
 */
package obtaNo.web;

import obtaNo.domini.Compra;
import obtaNo.domini.ProducteComprat;

import java.util.List;
import java.util.TimeZone;

/**
 * Les pagines de l'usuari que ha entrat: el flux de compra, la cistella, els preferits, l'opinio
 * i la sortida.
 */
public class PaginesUsuariTests extends PaginaTestCase {

	/**
	 * Seed data holds one sale row and a stock of 6 for CD4. Tests compare these queries with
	 * those starting values to see whether a purchase wrote anything.
	 */
	private static final String VENDES_CD4 = "SELECT count(*) FROM taula_vendes WHERE codi_producte='CD4'";
	private static final String ESTOC_CD4 = "SELECT quantitat_disponible FROM taula_producte WHERE codi_producte='CD4'";

	/**
	 * Walks the flow: open it, pick tipus ROCK, submit the chosen codes, then submit each code
	 * with its quantity. quantitats[i] goes with codis[i], so quantitats must be at least as long
	 * as codis. Returns the view of the last step.
	 */
	private String comprar(String[] quantitats, String... codis) throws Exception {
		assertEquals("/WEB-INF/jsp/compraTipus.jsp", demanar("GET", "/compra.htm"));
		assertEquals("/WEB-INF/jsp/compraProductes.jsp", pasFlux("/compra.htm", "tipus", "ROCK"));
		// Parameters are name/value pairs: two slots per code for the choice step and four per
		// code for the quantity step, with prod.codi and prod.quantitat repeated for each code.
		String[] triats = new String[codis.length * 2];
		String[] ambQuantitats = new String[codis.length * 4];
		for (int i = 0; i < codis.length; i++) {
			triats[2 * i] = "prod.codi";
			triats[2 * i + 1] = codis[i];
			ambQuantitats[4 * i] = "prod.codi";
			ambQuantitats[4 * i + 1] = codis[i];
			ambQuantitats[4 * i + 2] = "prod.quantitat";
			ambQuantitats[4 * i + 3] = quantitats[i];
		}
		assertEquals("/WEB-INF/jsp/compraQuantitats.jsp", pasFlux("/compra.htm", triats));
		// The choice step must put one entry per picked code into compra1 before quantities are
		// sent.
		assertEquals(codis.length, ((Compra) peticio.getAttribute("compra1")).getProductes().size());
		return pasFlux("/compra.htm", ambQuantitats);
	}

	public void testCompraDeDosDiscosICistellaIPreferits() throws Exception {
		entrar("joan", "joan1234");
		assertEquals("/WEB-INF/jsp/compraFeta.jsp", comprar(new String[] { "2", "3" }, "CD4", "CD6"));
		Compra compra2 = (Compra) peticio.getAttribute("compra2");
		assertEquals(2, compra2.getComprats().size());
		// Two of CD4 make a line total of 35, and the CD6 line brings the grand total to 92.
		assertEquals(35f, compra2.getComprats().get(0).getTotal());
		assertEquals(92f, compra2.getGranTotal());
		// CD4 stock drops from 6 to 4 and a second sale row appears, so a successful purchase
		// updates both tables.
		assertEquals(4, jdbc.queryForInt(ESTOC_CD4));
		assertEquals(2, jdbc.queryForInt(VENDES_CD4));

		assertEquals("/WEB-INF/jsp/cCompra.jsp", demanar("GET", "/cistella.htm"));
		List<ProducteComprat> cistella = (List<ProducteComprat>) peticio.getAttribute("productes");
		assertEquals(2, cistella.size());
		assertEquals("/WEB-INF/jsp/preferitsUsuari.jsp", demanar("GET", "/preferits.htm"));
		List<ProducteComprat> preferits = (List<ProducteComprat>) peticio.getAttribute("productes");
		assertEquals("CD4", preferits.get(0).getCodi());
		// After the purchase, the first preferit entry is CD4 with quantitat 4.
		assertEquals(4, preferits.get(0).getQuantitat());
	}

	public void testCistellaAmbZonaHorariaDeNomCurtDesconegutPerPostgres() throws Exception {
		// The JVM default zone is saved so the finally block can restore it; left changed, it
		// would leak into later tests.
		TimeZone zona = TimeZone.getDefault();
		// La data de Dubai s'escriu amb GST, que PostgreSQL no llegeix
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
		try {
			entrar("joan", "joan1234");
			// A purchase made under that zone must still show in the basket, so the stored date
			// has to be one the database can read back.
			comprar(new String[] { "2" }, "CD4");
			assertEquals("/WEB-INF/jsp/cCompra.jsp", demanar("GET", "/cistella.htm"));
			assertEquals(1, ((List<ProducteComprat>) peticio.getAttribute("productes")).size());
		} finally {
			TimeZone.setDefault(zona);
		}
	}

	public void testErrorsDeQuantitatNoEnregistrenRes() throws Exception {
		entrar("joan", "joan1234");
		// Asking for 7 of CD4, one more than its stock of 6, ends on errorQuantitat.jsp, and
		// compra2 still names CD4.
		assertEquals("/WEB-INF/jsp/errorQuantitat.jsp", comprar(new String[] { "7" }, "CD4"));
		assertEquals("CD4", ((Compra) peticio.getAttribute("compra2")).getProductes().get(0).getCodi());
		// A zero quantity ends on errorQuantitatZero.jsp even though CD5 asked for 1. compra2
		// lists CD4 first, although CD5 was given first.
		assertEquals("/WEB-INF/jsp/errorQuantitatZero.jsp", comprar(new String[] { "1", "0" }, "CD5", "CD4"));
		assertEquals("CD4", ((Compra) peticio.getAttribute("compra2")).getProductes().get(0).getCodi());
		assertEquals("/WEB-INF/jsp/errorQuantitatNegativa.jsp", comprar(new String[] { "-1" }, "CD4"));
		// None of the three failed orders changed stock, sale rows or preferits; all keep their
		// seed values.
		assertEquals(6, jdbc.queryForInt(ESTOC_CD4));
		assertEquals(1, jdbc.queryForInt(VENDES_CD4));
		assertEquals(1, jdbc.queryForInt("SELECT count(*) FROM taula_preferits"));

		// The flow error page also removes nUsuari from the session.
		assertEquals("/WEB-INF/jsp/errorFlow.jsp", demanar("GET", "/errorFlow.htm"));
		assertNull(sessio.getAttribute("nUsuari"));
	}

	public void testCistellaIPreferitsBuits() throws Exception {
		entrar("joan", "joan1234");
		assertEquals("/WEB-INF/jsp/cistellaBuida.jsp", demanar("GET", "/cistella.htm"));
		// Setting nUsuari directly in the session shows that preferits are looked up by that
		// attribute; that account has none.
		sessio.setAttribute("nUsuari", "marta");
		assertEquals("/WEB-INF/jsp/preferitsBuit.jsp", demanar("GET", "/preferits.htm"));
	}

	public void testOpinio() throws Exception {
		entrar("joan", "joan1234");
		assertEquals("/WEB-INF/jsp/opinio.jsp", demanar("GET", "/opinio.htm"));
		assertEquals("/WEB-INF/jsp/missatgeExit.jsp", demanar("POST", "/opinio.htm", "missatge", "Bon servei"));
		// The opinion is stored under the session's user name, with the database's current date.
		assertEquals("joan", jdbc.queryForObject(
				"SELECT nom_usuari FROM taula_opinio WHERE missatge='Bon servei' AND data_missatge=current_date", String.class));

		// An empty message shows the form again with error.missatge.
		assertEquals("/WEB-INF/jsp/opinio.jsp", demanar("POST", "/opinio.htm", "missatge", ""));
		assertEquals("error.missatge", error("opinio", "missatge"));
	}

	public void testOpinioSenseEntrarNoEsDesa() throws Exception {
		// Without a login, the post goes back to the home page and the table keeps its single
		// seeded row.
		assertEquals("/WEB-INF/jsp/inici.jsp", demanar("POST", "/opinio.htm", "missatge", "Anonim"));
		assertEquals(1, jdbc.queryForInt("SELECT count(*) FROM taula_opinio"));
	}

	public void testSortir() throws Exception {
		entrar("joan", "joan1234");
		assertEquals("/WEB-INF/jsp/inici.jsp", demanar("GET", "/sortirUsuari.htm"));
		// Logging out returns to the home page and invalidates the mock session.
		assertTrue(sessio.isInvalid());
	}
}
