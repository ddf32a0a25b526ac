/*
 * Checks the pages open to visitors, from the request URL through to the tables: static pages,
 * ranked and recent product lists, search by tipus, registration, login, voting, and a delete that
 * is refused. Several listing views put their data in a Map under the model attribute, so these
 * tests unwrap it before reading productes. Expected counts and titles come from the seed script
 * the base class reloads before and after each test.
 */
package obtaNo.web;

import obtaNo.domini.Producte;
import obtaNo.domini.Usuari;

import java.util.List;
import java.util.Map;

/**
 * Les pagines del visitant, des de la URL fins a la base de dades.
 */
public class PaginesVisitantTests extends PaginaTestCase {

	public void testAjudaIOfertes() throws Exception {
		assertEquals("/WEB-INF/jsp/ajuda.jsp", demanar("GET", "/ajuda.htm"));
		assertEquals("/WEB-INF/jsp/ofertes.jsp", demanar("GET", "/ofertes.htm"));
		assertEquals("/WEB-INF/jsp/inici.jsp", demanar("GET", "/inici.htm"));
	}

	public void testTopTenOrdenatPerVots() throws Exception {
		assertEquals("/WEB-INF/jsp/topTen.jsp", demanar("GET", "/topTen.htm"));
		// The listing views put a Map under model that holds productes and, for this page, also an
		// ara entry.
		Map model = (Map) peticio.getAttribute("model");
		List<Producte> productes = (List<Producte>) model.get("productes");
		assertEquals(10, productes.size());
		// The first product is the seeded one with the most votes, 9, and its Votacio is filled
		// in.
		assertEquals("Abbey Road", productes.get(0).getTitol());
		assertEquals(9, productes.get(0).getVotacio().getNombreVots());
		assertNotNull(model.get("ara"));
	}

	public void testNovetatsDelDarrerMes() throws Exception {
		assertEquals("/WEB-INF/jsp/novetats.jsp", demanar("GET", "/novetats.htm"));
		List<Producte> productes = (List<Producte>) ((Map) peticio.getAttribute("model")).get("productes");
		// Only three seeded products fall in the recent window, and CD8 comes first.
		assertEquals(3, productes.size());
		assertEquals("CD8", productes.get(0).getCodi());
	}

	public void testCercarPerTipus() throws Exception {
		assertEquals("/WEB-INF/jsp/cercar.jsp", demanar("GET", "/cercar.htm"));
		assertEquals("/WEB-INF/jsp/cercarExit.jsp", demanar("POST", "/cercar.htm", "tipus", "JAZZ"));
		List<Producte> productes = (List<Producte>) ((Map) peticio.getAttribute("model")).get("productes");
		assertEquals(2, productes.size());
		// Both results carry tipus JAZZ; the second is the one checked.
		assertEquals("JAZZ", productes.get(1).getTipus());

		// An unknown tipus shows the search form again with error.tipus.
		assertEquals("/WEB-INF/jsp/cercar.jsp", demanar("POST", "/cercar.htm", "tipus", "NONE"));
		assertEquals("error.tipus", error("producteTipus", "tipus"));
	}

	/**
	 * Builds the registration parameters; only nUsuari and dNaixement vary, and the login fields
	 * go through the nested isInfo path of Usuari.
	 */
	private String[] registre(String nUsuari, String data) {
		return new String[] { "nUsuari", nUsuari, "isInfo.contrasenya", "secret1",
				"isInfo.preguntaSecreta", "Gos?", "isInfo.respostaSecreta", "Rufo", "nom", "Marta",
				"pCognom", "Soler", "sCognom", "Vidal", "dNaixement", data, "eMail", "marta@example.com",
				"pAdre", "Rambla 3", "sAdre", "1r", "ciutat", "Reus", "provincia", "Tarragona",
				"nTcredit", "4111111111111111", "tipusTcredit", "VISA" };
	}

	public void testRegistrarseIEntrar() throws Exception {
		assertEquals("/WEB-INF/jsp/registrarSeExit.jsp",
				demanar("POST", "/registrarse.htm", registre("marta", "02/05/1990")));
		assertEquals("marta", ((Usuari) peticio.getAttribute("user")).getnUsuari());
		// One user is seeded, and the new account is stored with codi_usuari 2.
		assertEquals(2, jdbc.queryForInt("SELECT codi_usuari FROM taula_usuari WHERE nom_usuari='marta'"));

		assertEquals("/WEB-INF/jsp/iniciUsuari.jsp", entrar("marta", "secret1"));
		assertEquals("Marta", ((Usuari) peticio.getAttribute("usuari")).getNom());
		// A user login forwards to iniciUsuari.jsp and keeps the user name in the session as
		// nUsuari.
		assertEquals("marta", sessio.getAttribute("nUsuari"));
	}

	public void testRegistreAmbErrorsNoDesaRes() throws Exception {
		// An empty nUsuari and an ISO-style date both fail, and the user count stays at 1, so
		// nothing is stored.
		assertEquals("/WEB-INF/jsp/registrarse.jsp",
				demanar("POST", "/registrarse.htm", registre("", "1990-05-02")));
		assertEquals("error.registre", error("usuari", "nUsuari"));
		assertEquals("error.data", error("usuari", "dNaixement"));
		assertEquals(1, jdbc.queryForInt("SELECT count(*) FROM taula_usuari"));
	}

	public void testEntrarComAdmin() throws Exception {
		assertEquals("/WEB-INF/jsp/iniciAdmin.jsp", entrar("admin", "admin1234"));
	}

	public void testEntrarAmbErrors() throws Exception {
		// A wrong password ends on error.jsp with a message and leaves the session without
		// nUsuari, and an unknown user ends on error.jsp too.
		assertEquals("/WEB-INF/jsp/error.jsp", entrar("joan", "dolenta"));
		assertNotNull(peticio.getAttribute("message"));
		assertNull(sessio.getAttribute("nUsuari"));
		assertEquals("/WEB-INF/jsp/error.jsp", entrar("ningu", "x"));
		// An empty password fails validation instead and shows entrar.jsp again with
		// error.entrada.
		assertEquals("/WEB-INF/jsp/entrar.jsp", entrar("joan", ""));
		assertEquals("error.entrada", error("iniciSessioInfo", "contrasenya"));
	}

	public void testVotar() throws Exception {
		assertEquals("/WEB-INF/jsp/votar.jsp", demanar("GET", "/votar.htm"));
		assertTrue(((Map) peticio.getAttribute("titols")).containsKey("Thriller"));
		assertEquals("/WEB-INF/jsp/votarResultat.jsp", demanar("POST", "/votar.htm", "titol", "Thriller"));
		// After one vote the product reads 8, both in the returned producte and in the vote row
		// for CD2.
		assertEquals(8, ((Producte) peticio.getAttribute("producte")).getVotacio().getNombreVots());
		assertEquals(8, jdbc.queryForInt("SELECT nombre_vots FROM taula_votacio WHERE codi_producte='CD2'"));

		assertEquals("/WEB-INF/jsp/votar.jsp", demanar("POST", "/votar.htm", "titol", "NONE"));
		// An unknown title shows the vote form again with error.producte.
		assertEquals("error.producte", error("producte", "titol"));
	}

	public void testVisitantNoPotEsborrarUsuaris() throws Exception {
		// Without an admin session the post goes back to the home page, and the user's login row
		// stays.
		assertEquals("/WEB-INF/jsp/inici.jsp", demanar("POST", "/esborrarUsuari.htm", "nUsuari", "joan"));
		assertEquals(1, jdbc.queryForInt("SELECT count(*) FROM taula_inici_sessio_info WHERE nom_usuari='joan'"));
	}
}
