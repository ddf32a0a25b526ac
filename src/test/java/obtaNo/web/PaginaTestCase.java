package obtaNo.web;

import javax.sql.DataSource;

import junit.framework.TestCase;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.jdbc.SimpleJdbcTestUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Base de les proves de pagines: el DispatcherServlet i el context arrel es carreguen de
 * src/main/webapp/WEB-INF com fa web.xml, i cada prova comença amb bd/carregar_dades.sql.
 */
public abstract class PaginaTestCase extends TestCase {

	/**
	 * Static, so the context and servlet are built once and shared by every test class in the run.
	 */
	private static MockServletContext servletContext;
	private static DispatcherServlet servlet;
	protected static SimpleJdbcTemplate jdbc;

	protected MockHttpSession sessio;
	/** La darrera peticio: el model de la vista son els seus atributs. */
	protected MockHttpServletRequest peticio;
	private static final String CLAU_FLUX = "_flowExecutionKey";
	private String clauFlux;

	@Override
	protected void setUp() throws Exception {
		// Only the first setUp builds them. Later tests reuse them and pay the start-up cost once.
		if (servlet == null) {
			// The base path is the webapp folder, so /WEB-INF paths resolve as in a deployment.
			servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
			servletContext.addInitParameter(ContextLoader.CONFIG_LOCATION_PARAM,
					"/WEB-INF/applicationContext.xml");
			WebApplicationContext arrel = new ContextLoader().initWebApplicationContext(servletContext);
			// The application's own data source, so the reloads below reset what the pages read.
			jdbc = new SimpleJdbcTemplate((DataSource) arrel.getBean("dataSource"));
			DispatcherServlet ds = new DispatcherServlet();
			// The servlet name sets the namespace, so its context is loaded from
			// /WEB-INF/botiga-servlet.xml.
			ds.init(new MockServletConfig(servletContext, "botiga"));
			servlet = ds;
		}
		carregarDades();
		// A fresh session for each test, so a login does not carry over.
		sessio = new MockHttpSession(servletContext);
	}

	/** La base de dades queda tambe amb les dades inicials en acabar. */
	@Override
	protected void tearDown() throws Exception {
		carregarDades();
	}

	private void carregarDades() {
		SimpleJdbcTestUtils.deleteFromTables(jdbc, "taula_inici_sessio_info", "taula_opinio",
				"taula_preferits", "taula_producte", "taula_resposta", "taula_usuari", "taula_vendes",
				"taula_votacio");
		// false stops at the first failing statement of the script.
		SimpleJdbcTestUtils.executeSqlScript(jdbc, new FileSystemResource("bd/carregar_dades.sql"), false);
	}

	/** Serveix la peticio i torna l'URL de la vista on s'ha reenviat. */
	protected String demanar(String metode, String url, String... parametres) throws Exception {
		peticio = new MockHttpServletRequest(servletContext, metode, url);
		peticio.setSession(sessio);
		// The arguments come in name, value pairs. An odd count throws on the last name.
		for (int i = 0; i < parametres.length; i += 2) {
			peticio.addParameter(parametres[i], parametres[i + 1]);
		}
		MockHttpServletResponse resposta = new MockHttpServletResponse();
		servlet.service(peticio, resposta);
		// Un flux en pausa redirigeix a la seva vista: se segueix la redireccio
		String redireccio = resposta.getRedirectedUrl();
		if (redireccio != null && redireccio.contains(CLAU_FLUX + "=")) {
			// Takes everything after the key, so the key must be the last parameter of the
			// redirect URL.
			clauFlux = redireccio.substring(redireccio.indexOf(CLAU_FLUX + "=") + CLAU_FLUX.length() + 1);
			// Replays the same URL with the key, as a browser following the redirect would. It
			// stops when no key redirect comes back.
			return demanar("GET", url, CLAU_FLUX, clauFlux);
		}
		// Null when the response redirected elsewhere or wrote its body directly.
		return resposta.getForwardedUrl();
	}

	/** Envia l'esdeveniment submit al flux en curs amb els parametres donats. */
	protected String pasFlux(String url, String... parametres) throws Exception {
		String[] tots = new String[parametres.length + 4];
		tots[0] = CLAU_FLUX;
		// The key of the last paused flow. Before any flow has started this sends null.
		tots[1] = clauFlux;
		tots[2] = "_eventId";
		tots[3] = "submit";
		System.arraycopy(parametres, 0, tots, 4, parametres.length);
		return demanar("POST", url, tots);
	}

	/** El codi d'error del camp al formulari de la darrera peticio, o null. */
	protected String error(String formulari, String camp) {
		BindingResult errors = (BindingResult) peticio.getAttribute(BindingResult.MODEL_KEY_PREFIX + formulari);
		// Throws NullPointerException if the last request has no binding result for that form.
		return errors.hasFieldErrors(camp) ? errors.getFieldError(camp).getCode() : null;
	}

	protected String entrar(String nUsuari, String contrasenya) throws Exception {
		return demanar("POST", "/entrar.htm", "nUsuari", nUsuari, "contrasenya", contrasenya);
	}
}
