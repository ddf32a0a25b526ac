/*
 * Stores and reads users' saved product entries in taula_preferits, joined with taula_producte for
 * titles and prices, through the JDBC templates inherited from SimpleJdbcDaoSupport. Saving an
 * entry first takes its quantity off the product's available stock and then inserts a row stamped
 * with the current time. The reads either list every entry or collect one user's entries and add
 * up the quantities for each distinct product code. The two per-user reads run a detail query and
 * a distinct-code query with the same filters, then merge the two results in memory.
 */
package obtaNo.repositori;

import obtaNo.domini.Preferits;
import obtaNo.domini.ProducteComprat;
import obtaNo.domini.ProductePreferit;
import obtaNo.servici.GestorProducte;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class JdbcPreferitsDao extends SimpleJdbcDaoSupport implements PreferitsDao {

	/**
	 * getClass() returns the runtime class, so a subclass logs under its own name.
	 */
	protected final Log logger = LogFactory.getLog(getClass());

	private GestorProducte gestorProducte;

	public GestorProducte getGestorProducte() {
		return gestorProducte;
	}
    
	public void setGestorProducte(GestorProducte gestorProducte) {
		this.gestorProducte = gestorProducte;
	}

	/**
	 * Validates against the stock before any write. For example, with 10 available and a quantity
	 * of 3, the stock becomes 7 and the row is inserted; a quantity of 0 or 11 throws
	 * IllegalArgumentException and changes nothing.
	 */
	public void guardarPreferit (Preferits preferit) {	

		logger.info("Actualitzant preferits d'usuari "
				+ preferit.getnUsuari() + " i producte amb codi " + preferit.getCodiProducte());

		// The same kind of current Date is used as a match value on data_preferit in
		// mostrarCistellaCompra.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		Date avui = cal.getTime();

		String comanda = "SELECT taula_producte.quantitat_disponible "
				+ "FROM public.taula_producte "
				+ "WHERE taula_producte.codi_producte = ?;";

		int quantitat = this.getJdbcTemplate().queryForInt(comanda,
				new Object[]{preferit.getCodiProducte()});
		// Once this check passes, quantity is between 1 and the current stock. That makes the
		// stock written back range from 0 up to one less than before.
		if (preferit.getQuantitat() <= 0 || preferit.getQuantitat() > quantitat) {
			throw new IllegalArgumentException("Quantitat no vàlida per al producte amb codi "
					+ preferit.getCodiProducte());
		}
		int disponible = quantitat - preferit.getQuantitat();

		// disponible is an int computed just above, so it is concatenated into the SQL while the
		// product code stays a bound parameter.
		comanda = "UPDATE taula_producte "
				+ "SET quantitat_disponible=" + disponible + " "
				+ "WHERE taula_producte.codi_producte=?;";

		this.getJdbcTemplate().update(comanda, new Object[]{preferit.getCodiProducte()});

		comanda = "INSERT INTO taula_preferits("
				+ "nom_usuari, codi_producte, quantitat, data_preferit) "
				+ "VALUES (?, ?, ?, ?);";

		this.getSimpleJdbcTemplate().update(comanda,
				preferit.getnUsuari(),
				preferit.getCodiProducte(),
				preferit.getQuantitat(),
				avui);
	}

	/**
	 * Used by mostrarPreferits. It rewrites the stored date from year-month-day into
	 * day-month-year text.
	 */
	private static class AdminPrefMapper implements ParameterizedRowMapper<ProductePreferit> {

		public ProductePreferit mapRow(ResultSet rs, int numFila) throws SQLException {

			ProductePreferit pref = new ProductePreferit();
			pref.setCodiProducte(rs.getString("codi_producte"));
			try {
				String data = rs.getString("data_preferit");
				Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
				String dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
				pref.setDataPreferit(dataSi);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			pref.setnUsuari(rs.getString("nom_usuari"));
			pref.setQuantitat(rs.getInt("quantitat"));
			pref.setTitol(rs.getString("titol"));
			return pref;
		}
	}

	/**
	 * Covers every user. The GROUP BY names user, code, title, quantity and date, so rows that
	 * agree on all of these come back once. The result is ordered by user name.
	 */
	public List<ProductePreferit> mostrarPreferits() {

		logger.info("Mirant preferits.");

		List<ProductePreferit> preferits = this.getSimpleJdbcTemplate()
		.query("SELECT taula_preferits.*, taula_producte.titol " +
				"FROM taula_preferits, taula_producte " +
				"WHERE taula_preferits.codi_producte = taula_producte.codi_producte " +
				"Group by taula_preferits.nom_usuari, taula_preferits.codi_producte, " +
				"taula_producte.titol, taula_preferits.quantitat, taula_preferits.data_preferit " +
				"ORDER BY nom_usuari asc;", new AdminPrefMapper());

		return preferits;
	}

	/**
	 * Reads exactly the four columns selected by the two per-user queries; a query without preu or
	 * titol cannot use it.
	 */
	private static class CompratsMapper implements ParameterizedRowMapper<ProducteComprat> {

		public ProducteComprat mapRow(ResultSet rs, int numFila) throws SQLException {

			ProducteComprat prod = new ProducteComprat();
			prod.setCodi(rs.getString("codi_producte"));
			prod.setPreu(rs.getFloat("preu"));
			prod.setQuantitat(rs.getInt("quantitat"));
			prod.setTitol(rs.getString("titol"));
			return prod;
		}
	}

	/**
	 * Only rows whose data_preferit equals the current Date are returned. Each result item gets
	 * its code, title and summed quantity; preu from the detail rows is not carried over.
	 */
	public List<ProducteComprat> mostrarCistellaCompra(String nUsuari) {

		logger.info("Mirant la cistella de compra de l'usuari " + nUsuari + ".");
		
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		Date avui = cal.getTime();

		String comanda = "SELECT taula_preferits.codi_producte, "
				+ "taula_preferits.quantitat, taula_producte.titol, "
				+ "taula_producte.preu "
				+ "FROM public.taula_preferits, public.taula_producte "
				+ "WHERE taula_preferits.nom_usuari = ? "
				+ "AND taula_preferits.data_preferit = ? "
				+ "AND taula_preferits.codi_producte = taula_producte.codi_producte;";

		List<ProducteComprat> comprats = this.getSimpleJdbcTemplate()
		.query(comanda, new CompratsMapper(), nUsuari, avui);

		comanda ="SELECT DISTINCT taula_preferits.codi_producte "
				+ "FROM public.taula_preferits, public.taula_producte "
				+ "WHERE taula_preferits.nom_usuari = ? "
				+ "AND taula_preferits.data_preferit = ? "
				+ "AND taula_preferits.codi_producte = taula_producte.codi_producte;";

		List<String> codis = this.getJdbcTemplate()
		.queryForList(comanda, new Object[]{nUsuari, avui}, String.class);

		// Suma les quantitats de cada producte diferent
		List<ProducteComprat> cistellaCompra = new ArrayList<ProducteComprat>();
		ProducteComprat prod;
		int sItems = codis.size();
		int i = 0;
		int quantitat;
		// sItems counts down while i walks codis, so each distinct code is visited once in query
		// order. For detail rows (A,2), (B,1), (A,3) and codes [A, B], the result is A with 5 and
		// B with 1.
		while (sItems > 0) {
			String prodCodi = codis.get(i);
			prod = new ProducteComprat();
			prod.setCodi(prodCodi);
			int sComprats = comprats.size();
			quantitat = 0;
			int j = 0;
			while (sComprats > 0) {
				ProducteComprat pc = comprats.get(j);
				String pcCodi = pc.getCodi();
				// When several rows match, the title comes from the last of them; a code with no
				// matching row keeps quantity 0 and no title.
				if (pcCodi.equals(prodCodi)) {
					quantitat = quantitat + pc.getQuantitat();
					prod.setTitol(pc.getTitol());
				}
				--sComprats;
				++j;
			}
			prod.setQuantitat(quantitat);
			cistellaCompra.add(prod);
			--sItems;
			++i;
		}
		return cistellaCompra;
	}

	/**
	 * Same merge as mostrarCistellaCompra without the date filter, so it sums a user's entries
	 * across all dates.
	 */
	public List<ProducteComprat> mostrarPreferitsUsuari(String nUsuari) {

		logger.info("Mirant els preferits de l'usuari " + nUsuari + ".");

		String comanda = "SELECT taula_preferits.codi_producte, "
				+ "taula_preferits.quantitat, taula_producte.titol, "
				+ "taula_producte.preu "
				+ "FROM public.taula_preferits, public.taula_producte "
				+ "WHERE taula_preferits.nom_usuari = ? "
				+ "AND taula_preferits.codi_producte = taula_producte.codi_producte;";
		List<ProducteComprat> comprats = this.getSimpleJdbcTemplate()
		.query(comanda, new CompratsMapper(), nUsuari);
		comanda = "SELECT DISTINCT taula_preferits.codi_producte "
				+ "FROM public.taula_preferits, public.taula_producte "
				+ "WHERE taula_preferits.nom_usuari = ? "
				+ "AND taula_preferits.codi_producte = taula_producte.codi_producte;";
		List<String> codis = getJdbcTemplate()
		.queryForList(comanda, new Object[]{nUsuari}, String.class);
		// Suma les quantitats de cada producte diferent
		List<ProducteComprat> preferits = new ArrayList<ProducteComprat>();
		ProducteComprat prod;
		int sItems = codis.size();
		int i = 0;
		int quantitat;
		while (sItems > 0) {
			String prodCodi = codis.get(i);
			prod = new ProducteComprat();
			prod.setCodi(prodCodi);
			int sComprats = comprats.size();
			quantitat = 0;
			int j = 0;
			while (sComprats > 0) {
				ProducteComprat pc = comprats.get(j);
				String pcCodi = pc.getCodi();
				if (pcCodi.equals(prodCodi)) {
					quantitat = quantitat + pc.getQuantitat();
					prod.setTitol(pc.getTitol());
				}
				--sComprats;
				++j;
			}
			prod.setQuantitat(quantitat);
			preferits.add(prod);
			--sItems;
			++i;
		}
		return preferits;
	}

	/**
	 * Maps a raw taula_preferits row and keeps data_preferit as the text the driver returns,
	 * without reformatting.
	 */
	private static class PreferitsMapper implements ParameterizedRowMapper<Preferits> {

		public Preferits mapRow(ResultSet rs, int numFila) throws SQLException {

			Preferits pref = new Preferits();
			pref.setCodiProducte(rs.getString("codi_producte"));
			pref.setDataPreferit(rs.getString("data_preferit"));
			pref.setnUsuari(rs.getString("nom_usuari"));
			pref.setQuantitat(rs.getInt("quantitat"));
			return pref;

		}
	}
}
