/*
 * Reads and writes user opinions through Spring's SimpleJdbcTemplate. getOpinions joins
 * taula_opinio with taula_usuari on nom_usuari to add each author's e_mail, sorts newest first and
 * maps each row to an OpiUsuari with OpiMapper. guardarOpinio inserts the message and author name,
 * with the current time as data_missatge.
 */
package obtaNo.repositori;

import obtaNo.domini.OpiUsuari;
import obtaNo.domini.Opinio;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

public class JdbcOpinioDao extends SimpleJdbcDaoSupport implements OpinioDao {
    // extrae datos de la base de datos
    private static class OpiMapper implements ParameterizedRowMapper<OpiUsuari> {
        public OpiUsuari mapRow(ResultSet rs, int numFila) throws SQLException {
            OpiUsuari opi = new OpiUsuari();
            // data de BBDD (yyyy-MM-dd) passada a dd-MM-yyyy
            try {
                String data = rs.getString("data_missatge");
                // If the stored text does not parse as yyyy-MM-dd, the ParseException is caught
                // below. Its stack trace is printed and the OpiUsuari gets no date, while e_mail,
                // message and user name are still filled in.
                Date dataNo = new SimpleDateFormat("yyyy-MM-dd").parse(data);
                String dataSi = new SimpleDateFormat("dd-MM-yyyy").format(dataNo);
                opi.setDataMissatge(dataSi);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            opi.seteMail(rs.getString("e_mail"));
            opi.setMissatge(rs.getString("missatge"));
            opi.setnUsuari(rs.getString("nom_usuari"));
            return opi;
        }
    }

    /**
     * The inner join leaves out any opinion whose nom_usuari has no matching row in taula_usuari.
     */
    public List<OpiUsuari> getOpinions() {
        // ordenades de la mes recent a la mes antiga
        List<OpiUsuari> opis = this
                .getSimpleJdbcTemplate()
                .query(
                        "SELECT taula_opinio.*,  taula_usuari.e_mail FROM taula_opinio, taula_usuari WHERE taula_opinio.nom_usuari = taula_usuari.nom_usuari ORDER BY taula_opinio.data_missatge desc;",
                        new OpiMapper(), new Object[0]);
        return opis;
    }

    public void guardarOpinio(Opinio opinio) throws ParseException {
        // DEP
        logger.info("Guardant opinio de l'usuari "+ opinio.getnUsuari());

        // The stored time is taken from the server clock in its default time zone when the method
        // runs; the Opinio's own fields give only the message and user name.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        Date ara = cal.getTime();

        this
                .getSimpleJdbcTemplate()
                .update(
                        "INSERT INTO taula_opinio(missatge, data_missatge, nom_usuari) VALUES (?, ?, ?);",
                        new Object[] { opinio.getMissatge(), ara, opinio.getnUsuari() });

    }

}
