/*
 * Drives the administrator pages end to end through PaginaTestCase. Each test starts logged in as
 * admin, sends requests to the dispatcher, and checks the forwarded JSP, the request attributes
 * that form the model, and the rows left in the tables. The seed script is reloaded around every
 * test, so counts and totals such as ten products or a weekly total of 53.5 come from that data.
 * Flow steps reuse the flow key the base class captured, so pasFlux must follow the GET that
 * opened the flow.
 */
package obtaNo.web;

import obtaNo.domini.OpiUsuari;
import obtaNo.domini.ProductePreferit;
import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Venda;
import obtaNo.servici.ProducteBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Les pagines de l'administrador: productes, el flux de modificacio, usuaris, vendes, missatges i
 * preferits.
 */
public class PaginesAdminTests extends PaginaTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Login must forward to iniciAdmin.jsp. Otherwise every later request would run without
		// the admin session, so the test fails here rather than somewhere confusing.
		assertEquals("/WEB-INF/jsp/iniciAdmin.jsp", entrar("admin", "admin1234"));
	}

	/**
	 * Posts every product field. descompte, cantant, quantitat and tipus are fixed, so only the
	 * action, code, title, price and date vary between calls.
	 */
	private String producte(String triar, String codi, String titol, String preu, String data) throws Exception {
		return demanar("POST", "/afegirProducte.htm", "triar", triar, "codi", codi, "titol", titol,
				"preu", preu, "descompte", "5%", "cantant", "Serrat", "quantitat", "10", "tipus", "POP",
				"data", data);
	}

	public void testAfegirIConsultarProducte() throws Exception {
		assertEquals("/WEB-INF/jsp/afegirProducte.jsp", demanar("GET", "/afegirProducte.htm"));
		assertEquals("/WEB-INF/jsp/producteAfegit.jsp", producte("guardar", "CD11", "Mediterraneo", "20.5", "01-12-2026"));
		// Saving a product also creates its vote row, starting at zero votes.
		assertEquals(0, jdbc.queryForInt("SELECT nombre_vots FROM taula_votacio WHERE codi_producte='CD11'"));

		// With triar set to veure, the other posted values are placeholders: the lookup goes by
		// codi and fills producteBean from the stored row.
		assertEquals("/WEB-INF/jsp/producteVeure.jsp", producte("veure", "CD11", "", "0", ""));
		ProducteBean pb = (ProducteBean) peticio.getAttribute("producteBean");
		assertEquals("Mediterraneo", pb.getTitol());
		assertEquals(20.5f, pb.getPreu());
		assertEquals("01-12-2026", pb.getData());

		// An unknown code forwards to errorProd.jsp with an errada attribute instead of returning
		// an empty bean.
		assertEquals("/WEB-INF/jsp/errorProd.jsp", producte("veure", "ZZ", "", "0", ""));
		assertNotNull(peticio.getAttribute("errada"));
	}

	public void testAfegirProducteAmbErrors() throws Exception {
		// An empty titol, a price of 0 and a slash-separated date each fail validation, so the
		// form is shown again.
		assertEquals("/WEB-INF/jsp/afegirProducte.jsp", producte("guardar", "CD12", "", "0", "2026/12/01"));
		assertEquals("error.registre", error("producteBean", "titol"));
		assertEquals("error.preu", error("producteBean", "preu"));
		assertEquals("error.data", error("producteBean", "data"));
		// The count stays at the ten seeded products, so a failed validation writes nothing.
		assertEquals(10, jdbc.queryForInt("SELECT count(*) FROM taula_producte"));
	}

	public void testModificarProducte() throws Exception {
		assertEquals("/WEB-INF/jsp/modificaCodi.jsp", demanar("GET", "/modificar.htm"));
		List<String> codis = (List<String>) peticio.getAttribute("codis");
		// Codes are in natural order, so CD9 comes before CD10, where plain string order would put
		// CD10 first.
		assertEquals("CD9", codis.get(8));
		assertEquals("CD10", codis.get(9));

		// The first submit picks CD2 and moves the flow to the edit page; the second submits the
		// nested producte.* fields.
		assertEquals("/WEB-INF/jsp/modificaProducte.jsp", pasFlux("/modificar.htm", "codi", "CD2"));
		assertEquals("/WEB-INF/jsp/producteModificat.jsp", pasFlux("/modificar.htm", "producte.titol", "Thriller 25",
				"producte.preu", "12.5", "producte.descompte", "30%", "producte.cantant", "Michael Jackson",
				"producte.quantitat", "3", "producte.tipus", "POP", "producte.data", "30-11-2007"));
		Map fila = jdbc.queryForMap("SELECT * FROM taula_producte WHERE codi_producte='CD2'");
		assertEquals("Thriller 25", fila.get("titol"));
		assertEquals(3, fila.get("quantitat_disponible"));
		// The date posted as 30-11-2007 is stored as a SQL date and read back in ISO form as
		// 2007-11-30.
		assertEquals("2007-11-30", fila.get("data_publicacio").toString());
	}

	public void testEsborrarUsuari() throws Exception {
		assertEquals("/WEB-INF/jsp/esborrarUsuari.jsp", demanar("GET", "/esborrarUsuari.htm"));
		assertTrue(((Map) peticio.getAttribute("usuaris")).containsKey("joan"));
		// An unknown user name shows the page again with error.usuari on nUsuari.
		assertEquals("/WEB-INF/jsp/esborrarUsuari.jsp", demanar("POST", "/esborrarUsuari.htm", "nUsuari", "NONE"));
		assertEquals("error.usuari", error("usuari", "nUsuari"));

		assertEquals("/WEB-INF/jsp/usuariEsborrat.jsp", demanar("POST", "/esborrarUsuari.htm", "nUsuari", "joan"));
		// Deleting the seeded user removes its login row, so logging in with the old password
		// afterwards ends on error.jsp.
		assertEquals(0, jdbc.queryForInt("SELECT count(*) FROM taula_inici_sessio_info WHERE nom_usuari='joan'"));
		assertEquals("/WEB-INF/jsp/error.jsp", entrar("joan", "joan1234"));
	}

	public void testVendes() throws Exception {
		// Formatted as dd-MM-yyyy because that is the key format of mdates and of the posted data
		// parameter.
		String avui = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		assertEquals("/WEB-INF/jsp/vendesPerData.jsp", demanar("GET", "/vendesPerData.htm"));
		// The first key of mdates is today, so the seed must hold a sale dated today and the map
		// must list it first.
		assertEquals(avui, ((Map<String, String>) peticio.getAttribute("mdates")).keySet().iterator().next());
		assertEquals("/WEB-INF/jsp/vistaVendesDia.jsp", demanar("POST", "/vendesPerData.htm", "data", avui));
		// Today's seeded sales add up to a grand total of 18.5.
		assertEquals(18.5f, ((Venda) peticio.getAttribute("venda")).getGranTotal());

		assertEquals("/WEB-INF/jsp/infVendesSetmana.jsp", demanar("GET", "/vendesSetmana.htm"));
		Venda setmana = (Venda) peticio.getAttribute("venda");
		assertEquals(2, setmana.getVendes().size());
		// The week's report holds two sale lines with a combined grand total of 53.5.
		assertEquals(53.5f, setmana.getGranTotal());

		assertEquals("/WEB-INF/jsp/infVendesMes.jsp", demanar("GET", "/vendesMes.htm"));
		// Els tres primers dies del mes la venda de fa tres dies tambe es del mes passat
		String titols = "";
		// Each title gets a trailing semicolon, so contains matches whole titles rather than the
		// start of a longer one.
		for (ProducteVenut pv : ((Venda) peticio.getAttribute("venda")).getVendes()) {
			titols += pv.getTitol() + ";";
		}
		assertTrue(titols, titols.contains("Kind of Blue;"));
		// The sale from three days ago must fall inside the monthly window, and the older seeded
		// sale must fall outside it.
		assertFalse(titols, titols.contains("Abbey Road;"));
	}

	public void testMissatgesIPreferits() throws Exception {
		assertEquals("/WEB-INF/jsp/adminMissatges.jsp", demanar("GET", "/missatges.htm"));
		// Messages reach the view as a list of OpiUsuari, and the first one carries its sender's
		// eMail.
		assertEquals("joan@example.com", ((List<OpiUsuari>) peticio.getAttribute("missatges")).get(0).geteMail());
		assertEquals("/WEB-INF/jsp/adminPreferits.jsp", demanar("GET", "/adminPreferits.htm"));
		// Preferits reach the view with titol filled in, which the flat Preferits record lacks.
		assertEquals("Machine Head", ((List<ProductePreferit>) peticio.getAttribute("preferits")).get(0).getTitol());
	}

	public void testSortir() throws Exception {
		assertEquals("/WEB-INF/jsp/inici.jsp", demanar("GET", "/sortirAdmin.htm"));
		// Leaving as admin returns to the home page and invalidates the mock session.
		assertTrue(sessio.isInvalid());
	}
}
