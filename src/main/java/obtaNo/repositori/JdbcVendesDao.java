/*
 * Records and reads sales rows in taula_vendes through Spring's SimpleJdbcTemplate, which comes
 * from SimpleJdbcDaoSupport, so a data source must be set before any query runs. guardarVenda
 * inserts one row stamped with the current time. The listing methods select sales, joined to
 * taula_producte for the title wherever ProducteVenut is returned, and hand each row to one of
 * three private row mappers. Each mapper reads data_venda as a yyyy-MM-dd string and rewrites it
 * as dd-MM-yyyy before callers see it.
 */
package obtaNo.repositori;

import obtaNo.domini.ProducteVenut;
import obtaNo.domini.Vendes;
import obtaNo.servici.GestorVendes;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class JdbcVendesDao extends SimpleJdbcDaoSupport implements VendesDao{

	// Commons Logging logger for this class
	protected final Log logger = LogFactory.getLog(getClass());

	
	public void guardarVenda(Vendes venda) {
		logger.info("Actualitzant vendes a usuari "+venda.getnUsuari()+" i producte amb codi "+venda.getCodi());
		
		// The sale date comes from the server clock in its default time zone, not from the Vendes
		// object.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		Date avui = cal.getTime();
				
				
		getSimpleJdbcTemplate().update(
				"INSERT INTO taula_vendes(nom_usuari, codi_producte," +
				" quantitat_venda, data_venda, preu) VALUES (?, ?, ?, ?, ?);",
				venda.getnUsuari(), venda.getCodi(), venda.getQuantitat(), avui, venda.getPreu() );
	}
	
	public List<ProducteVenut> mostrarVendesPerData(String data) {
		logger.info("Mirant les vendes durant el dia "+data+".");
		
		// data is bound as a parameter and cast to DATE in SQL, so its accepted format is decided
		// by the database; the join drops sales whose product code has no row in taula_producte.
		List<ProducteVenut> productes = getSimpleJdbcTemplate().query( 
                 "SELECT taula_vendes. *, taula_producte.titol FROM taula_vendes, taula_producte" +
                 " WHERE taula_vendes.data_venda=CAST(? AS DATE) " +
                 "AND taula_vendes.codi_producte="+
                 "taula_producte.codi_producte;"
                ,new ProducteVenutMapper()
                ,data
                );

        return productes;
      
	}
	
	
	public List<ProducteVenut> mostrarVendesSetmanaPassada() {
		// DATE_PART('day', ...) gives the days since the sale, and dividing by 7 then truncating
		// makes "<1" keep only the last seven days: 6 days gives 0.857, which truncates to 0 and
		// is kept, while 7 days gives 1 and is dropped.
		List<ProducteVenut> productes = getSimpleJdbcTemplate().query( 
                 "SELECT taula_vendes. *, taula_producte.titol FROM taula_vendes, taula_producte " +
                 "WHERE TRUNC(DATE_PART('day', now()-taula_vendes.data_venda)/7)<1 AND taula_vendes.codi_producte=taula_producte.codi_producte;"
                ,new ProducteVenutMapper()
                );

		return productes;
	}
	
	public List<ProducteVenut> mostrarVendesMesPassat() {
		// Unlike the weekly query, this one tests datediff in 'm' units for equality with 1, so it
		// matches a single difference value rather than a range.
		List<ProducteVenut> productes = getSimpleJdbcTemplate().query( 
                  "SELECT taula_vendes. *, taula_producte.titol FROM taula_vendes, taula_producte "+                    
 					"WHERE datediff('m', taula_vendes.data_venda, current_date)=1 AND "+
 					"taula_vendes.codi_producte=taula_producte.codi_producte;"
                 ,new ProducteVenutMapper()
                 );
         return productes;     
	}
	
	
	public List<Vendes> mostrarVendes() {
		
		List<Vendes> vendes = getSimpleJdbcTemplate().query( 
                "SELECT *FROM taula_vendes;"
               , new VendesMapper()
               );

		return vendes;
	}
	
	public List<String> mostrarDates() {		
		// DISTINCT with descending order returns each date once, newest first; the mapper
		// reformats only after the database has sorted, so the order stays chronological even
		// though dd-MM-yyyy strings would not sort that way.
		List<String> dates = getJdbcTemplate().query( 
                "SELECT DISTINCT data_venda FROM taula_vendes ORDER by data_venda desc;",
                new DatesMapper()
               );

		return dates;
	}
	
	
	
	
	private static class DatesMapper implements ParameterizedRowMapper<String>{

		public String mapRow(ResultSet rs, int numFila) throws SQLException {
			
			// If parsing fails, the stack trace is printed and this empty string is returned, so
			// the list can contain "" entries.
			String dataSi = "";
			
			try {
				String data = rs.getString("data_venda");
				//Passem de String a Date
				Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
				//Passem a format de data espanyol
				dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return dataSi;
		
		}
		
	}
	
	private static class ProducteVenutMapper implements ParameterizedRowMapper<ProducteVenut> {

        public ProducteVenut mapRow(ResultSet rs, int numFila) throws SQLException {
        	ProducteVenut pv = new ProducteVenut();
        	pv.setCodi(rs.getString("codi_producte"));
        	
        	// When parsing fails, data stays unset while the remaining columns are still mapped.
        	try {
        		String data = rs.getString("data_venda");
				//Passem de String a Date
				Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
				//Passem a format de data espanyol
				String dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
				pv.setData(dataSi);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			pv.setnUsuari(rs.getString("nom_usuari"));
			pv.setQuantitat(rs.getInt("quantitat_venda"));
			pv.setPreu(rs.getFloat("preu"));
			// titol exists only in the joined queries, so this mapper cannot serve the plain
			// select in mostrarVendes.
			pv.setTitol(rs.getString("titol"));
        	
        	return pv;
        }
    }
	
	/**
	 * This mapper reads no titol, which is why it fits the unjoined select in mostrarVendes.
	 */
	private static class VendesMapper implements ParameterizedRowMapper<Vendes> {

        public Vendes mapRow(ResultSet rs, int numFila) throws SQLException {
        	Vendes ven = new Vendes();
        	
        	ven.setCodi(rs.getString("codi_producte"));
        	
        	try {
        		String data = rs.getString("data_venda");
				//Passem de String a Date
				Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
				//Passem a format de data espanyol
				String dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
				ven.setData(dataSi);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			ven.setnUsuari(rs.getString("nom_usuari"));
			ven.setQuantitat(rs.getInt("quantitat_venda"));
			ven.setPreu(rs.getFloat("preu"));
        	
        	return ven;
        }
    }

	/**
	 * gestorVendes is only stored and returned; no query in this class reads it.
	 */
	private GestorVendes gestorVendes;

	public void setGestorVendes(GestorVendes gestorVendes) {
		this.gestorVendes = gestorVendes;
	}

	public GestorVendes getGestorVendes() {
		return gestorVendes;
	}
}
