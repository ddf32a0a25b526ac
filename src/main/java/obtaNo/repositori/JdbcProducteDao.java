/*
 * Reads and writes products and their vote counts in two tables, taula_producte and taula_votacio,
 * through Spring's SimpleJdbcTemplate. Each product query joins both tables on codi_producte and
 * hands each row to ProducteMapper, which builds a Producte with a nested Votacio. Vote queries
 * read taula_votacio alone through VotacioMapper. Dates are held on Producte as dd-MM-yyyy strings
 * and converted to and from the database's year-month-day form, so a Producte read here can be
 * passed straight back to actualitzarProducte. afegirProducte creates the vote row that the joins
 * depend on.
 */
package obtaNo.repositori;

import obtaNo.domini.Producte;
import obtaNo.domini.Votacio;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class JdbcProducteDao extends SimpleJdbcDaoSupport implements ProducteDao {
	
	/**
	 * Maps one joined product and vote row; it reads nombre_vots, so it only suits queries that
	 * select from both tables.
	 */
	private static class ProducteMapper implements
	ParameterizedRowMapper<Producte> {
		@Override
		public Producte mapRow(ResultSet rs, int numFila) throws SQLException {
		Producte prod = new Producte();
		Votacio vot = new Votacio();
		prod.setCodi(rs.getString("codi_producte"));
		prod.setDescompte(rs.getString("descompte"));
		prod.setPreu(rs.getFloat("preu"));
		prod.setQuantitat(rs.getInt("quantitat_disponible"));
		prod.setCantant(rs.getString("cantant"));
		// Reorders the stored year-month-day value into day-month-year, the pattern the update and
		// insert methods parse back. If parsing fails, the stack trace is printed, the date stays
		// unset and the rest of the row is still mapped.
		try{
			String data = rs.getString("data_publicacio");
			Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
			String dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
			prod.setData(dataSi);
		} catch(ParseException e){
			e.printStackTrace();
		}
		prod.setTitol(rs.getString("titol"));
		prod.setTipus(rs.getString("tipus"));
		
		// The vote code repeats the product code, so the nested Votacio can be passed to
		// guardarVotacio as it is.
		vot.setCodi(rs.getString("codi_producte"));
		vot.setNombreVots(rs.getInt("nombre_vots"));
		prod.setVotacio(vot);
		return prod;
	}
	}
	
	/**
	 * Maps rows that carry only codi_producte and nombre_vots, for queries on taula_votacio alone.
	 */
	private static class VotacioMapper implements
	ParameterizedRowMapper<Votacio> {
		@Override
		public Votacio mapRow(ResultSet rs, int numFila) throws SQLException {
		Votacio vot = new Votacio();
		vot.setCodi(rs.getString("codi_producte"));
		vot.setNombreVots(rs.getInt("nombre_vots"));
		return vot;
	}
	}
	
	/**
	 * The logger is named after the runtime class, so a subclass logs under its own name.
	 */
	protected final Log logger = LogFactory.getLog(getClass());
	
	/**
	* Ordena els productes de mes a menys vots
	*/
	@Override
	public List<Producte> getProducteVotsList() {
		logger.info("Mirant productes vots!");
		// This is an inner join, so products with no row in taula_votacio are left out; the rest
		// come highest vote count first.
		List<Producte> productes = getSimpleJdbcTemplate().query(
			"SELECT taula_producte.codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio, nombre_vots "
			+ "FROM taula_producte, taula_votacio "
			+ "WHERE taula_producte.codi_producte=taula_votacio.codi_producte " 
			+ "ORDER BY nombre_vots desc;",
			new ProducteMapper());
	return productes;
	}
	
	/**
	* Obté els productes del tipus exigit
	*/
	@Override
	public List<Producte> getProductesTipusList(String tipus) {
	logger.info("Mirant producte tipus seleccionat!");
	// DISTINCT removes repeated joined rows. The type is bound to the single placeholder, so it is
	// matched exactly rather than as a pattern.
	List<Producte> productes = getSimpleJdbcTemplate().query(
		"SELECT DISTINCT taula_producte.codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio, nombre_vots "
		+ "FROM taula_producte, taula_votacio " 
		+ "WHERE taula_producte.tipus=? AND "
		+ "taula_producte.codi_producte=taula_votacio.codi_producte"
		+ " ORDER BY codi_producte;",
		new ProducteMapper(), tipus);
	return productes;
	}
	
	/**
	* Obté els productes del titol exigit
	*/
	@Override
	public List<Producte> getProductesTitolList(String titol) {
	logger.info("Mirant producte titol seleccionat!");
	// Same shape as the type search, but it matches the exact title; results are ordered by
	// product code.
	List<Producte> productes = getSimpleJdbcTemplate().query(
		"SELECT DISTINCT taula_producte.codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio, nombre_vots "
		+ "FROM taula_producte, taula_votacio " 
		+ "WHERE taula_producte.titol=? AND "
		+ "taula_producte.codi_producte=taula_votacio.codi_producte"
		+ " ORDER BY codi_producte;",
		new ProducteMapper(), titol);
	return productes;
	}
	
	/**
	* Obte tots els productes
	*/
	@Override
	public List<Producte> getProductes() {
	logger.info("Mirant productes!");
	// Lists every product that has a vote row, highest vote count first.
	List<Producte> productes = getSimpleJdbcTemplate().query(
		"SELECT taula_producte.codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio, nombre_vots "
		+ "FROM taula_producte, taula_votacio "
		+ "WHERE taula_producte.codi_producte=taula_votacio.codi_producte " 
		+ "ORDER BY nombre_vots desc;",
		new ProducteMapper());
	return productes;
	}
	
	/**
	* Obte els productes novetats (com a molt un mes de diferencia amb la data actual)
	*/
	@Override
	public List<Producte> getProducteNovetats() {
	logger.info("Mirant novetats!");
	// Keeps rows where the database's month-unit datediff from the publication date to the current
	// date is at most 1, newest first.
	List<Producte> productes = getSimpleJdbcTemplate().query(
		"SELECT taula_producte.codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio, nombre_vots "
		+ "FROM taula_producte, taula_votacio "
		+ "WHERE taula_producte.codi_producte=taula_votacio.codi_producte AND " 
		+ "datediff('m', data_publicacio, current_date)<=1 " 
		+ "Order by data_publicacio desc;",
		new ProducteMapper());
	return productes;
	}
	
	/**
	* Obte un producte
	*/
	@Override
	public Producte getProducte(String codi) {
	logger.info("Buscant producte amb codi: " + codi);
	// queryForObject expects exactly one row, so an unknown code, or a product without a vote row,
	// makes Spring throw instead of returning null.
	Producte prod = getSimpleJdbcTemplate().queryForObject(
		"SELECT taula_producte.codi_producte, taula_producte.titol, taula_producte.preu, taula_producte.descompte, taula_producte.cantant, taula_producte.quantitat_disponible, taula_producte.tipus, taula_producte.data_publicacio, taula_votacio.nombre_vots "
		+ "FROM taula_producte, taula_votacio "
		+ "WHERE taula_producte.codi_producte=? AND " 
		+ "taula_votacio.codi_producte=taula_producte.codi_producte;",
		new ProducteMapper(), codi);
	return prod;
	}
	
	/**
	* Actualitza un producte
	*/
	@Override
	public void actualitzarProducte(Producte prod) throws ParseException {
		logger.info("Actualitzant producte: "
	+ prod.getTitol());
	// The date is parsed before the update, so a value that cannot be read as dd-MM-yyyy throws
	// ParseException and leaves the row untouched.
	String data = prod.getData();
	SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
	Date publica = formateador.parse(data);
	// Parameters are bound by name. The code is used only in the WHERE clause, so a product's code
	// cannot be changed here, and the vote count is not touched; guardarVotacio handles votes.
	int comptar = getSimpleJdbcTemplate().update(
		"UPDATE taula_producte " 
		+ "SET preu= :preu, " 
		+ "descompte= :descompte, " 
		+ "quantitat_disponible= :quantitat_disponible, "
		+ "titol= :titol," 
		+ "cantant= :cantant, " 
		+ "tipus= :tipus, " 
		+ "data_publicacio= :data_publicacio "
		+ "WHERE codi_producte= :codi_producte;",
		new MapSqlParameterSource()
		.addValue("titol", prod.getTitol())
		.addValue("preu", prod.getPreu())
		.addValue("descompte", prod.getDescompte())
		.addValue("quantitat_disponible", prod.getQuantitat())
		.addValue("codi_producte", prod.getCodi())
		.addValue("tipus", prod.getTipus())
		.addValue("cantant", prod.getCantant())
		.addValue("data_publicacio", publica));
		// A count of zero means no product has that code.
		logger.info("Files afectades: " + comptar);
	}
	
	/**
	* Guarda un producte
	*/
	@Override
	public void afegirProducte(Producte prod) throws ParseException {
		logger.info("Guardant producte: "
	+ prod.getTitol());
	String data = prod.getData();
	SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
	Date publica = formateador.parse(data);
	// The product row goes in first, then a vote row with zero votes; without that second row the
	// product would be missing from every product query above, since they all join on
	// taula_votacio.
	getSimpleJdbcTemplate().update(
		"INSERT INTO taula_producte(codi_producte, titol, preu, descompte, cantant, quantitat_disponible, tipus, data_publicacio) VALUES (?, ?, ?, ?, ?, ?, ?, ?);",
		prod.getCodi(), prod.getTitol(), prod.getPreu(), prod.getDescompte(), prod.getCantant(), prod.getQuantitat(), prod.getTipus(), publica);
	getSimpleJdbcTemplate().update("INSERT INTO taula_votacio(codi_producte, nombre_vots) VALUES (?, ?);",
	prod.getCodi(), 0);
	}
	
	/**
	* Obte un producte
	*/
	@Override
	public Producte getProductesVenuts(String codi) {
	// Same single-row lookup as getProducte, without logging; it also throws if the code matches
	// no row.
	Producte prod = getSimpleJdbcTemplate().queryForObject(
		"SELECT taula_producte.codi_producte, taula_producte.titol, taula_producte.preu, taula_producte.descompte, taula_producte.cantant, taula_producte.quantitat_disponible, taula_producte.tipus, taula_producte.data_publicacio, taula_votacio.nombre_vots "
		+ "FROM taula_producte, taula_votacio "
		+ "WHERE taula_producte.codi_producte=? AND " 
		+ "taula_votacio.codi_producte=taula_producte.codi_producte;",
		new ProducteMapper(), codi);
	return prod;
	}
	
	/**
	* Obte tots els vots
	*/
	@Override
	public List<Votacio> getVotacioList() {
	logger.info("Mirant vots!");
	// There is no ORDER BY, so rows come in whatever order the database returns them.
	List<Votacio> vots = getSimpleJdbcTemplate().query(
		"SELECT codi_producte, nombre_vots FROM taula_votacio;",
		new VotacioMapper());
	return vots;
	}
	
	/**
	* Obte el vot del codi exigit
	*/
	@Override
	public List<Votacio> getVotacioCodiList(String codi) {
	logger.info("Mirant votacio codi seleccionat!");
	// Returns a list rather than one object, so an unknown code gives an empty list instead of an
	// exception.
	List<Votacio> vots = getSimpleJdbcTemplate().query(
		"SELECT taula_votacio.codi_producte, nombre_vots "
		+ "FROM taula_votacio " 
		+ "WHERE taula_votacio.codi_producte=?"
		+ " ORDER BY codi_producte;",
		new VotacioMapper(), codi);
	return vots;
	}
	
	/**
	* Guarda el vot entrat
	*/
	@Override
	public void guardarVotacio(Votacio vot){
	logger.info("Guardant vot del producte amb codi: "
	+ vot.getCodi());
	// Stores the count held by vot as the new absolute value rather than adding to it, so the
	// caller must already have computed the total. A count of zero affected rows means no vote row
	// exists for that code.
	int comptar = getSimpleJdbcTemplate().update(
		"UPDATE taula_votacio "
		+ "SET nombre_vots= :nombre_vots " 
		+ "WHERE codi_producte= :codi_producte;",
		new MapSqlParameterSource()
		.addValue("codi_producte", vot.getCodi())
		.addValue("nombre_vots", vot.getNombreVots()));
	logger.info("Columnes afectades: " + comptar);
	}
}
