/*
 * Stores and reads user accounts through Spring JDBC across two tables joined by nom_usuari:
 * taula_usuari holds profile data and taula_inici_sessio_info holds login data (password, secret
 * question and answer, role). Two row mappers turn result rows into Usuari and IniciSessioInfo
 * objects, and each query method selects exactly the column names its mapper reads. Saving a user
 * writes one row to each table, and deleting removes both.
 */
package obtaNo.repositori;

import obtaNo.domini.IniciSessioInfo;
import obtaNo.domini.Usuari;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class JdbcUsuariDao extends SimpleJdbcDaoSupport implements UsuariDao {

    /**
     * Builds login data from a row, so every query that uses it must select all five login columns
     * under these exact names.
     */
    private static class IniciSessioInfoMapper implements ParameterizedRowMapper<IniciSessioInfo> {

        public IniciSessioInfo mapRow(ResultSet rs, int numFila) throws SQLException {
            IniciSessioInfo isi = new IniciSessioInfo();
            isi.setContrasenya(rs.getString("contrasenya"));
            isi.setnUsuari(rs.getString("nom_usuari"));
            isi.setPreguntaSecreta(rs.getString("pregunta_secreta"));
            isi.setRespostaSecreta(rs.getString("resposta_secreta"));
            isi.setRol(rs.getString("rol"));
            return isi;
        }
    }

    private static class UsuariMapper implements ParameterizedRowMapper<Usuari> {

        /**
         * Reads every profile column by name, including data_naixement as a string, so queries
         * must alias columns to match, as the login query does for nom_usuari.
         */
        public Usuari mapRow(ResultSet rs, int numFila) throws SQLException {
            Usuari user = new Usuari();
            user.setCodi(rs.getInt("codi_usuari"));
            user.setnUsuari(rs.getString("nom_usuari"));
            user.setNom(rs.getString("nom"));
            user.setpCognom(rs.getString("primer_cognom"));
            user.setsCognom(rs.getString("segon_cognom"));
            user.setdNaixement(rs.getString("data_naixement"));
            user.seteMail(rs.getString("e_mail"));
            user.setpAdre(rs.getString("adreca1"));
            user.setsAdre(rs.getString("adreca2"));
            user.setCiutat(rs.getString("ciutat"));
            user.setProvincia(rs.getString("provincia"));
            user.setnTcredit(rs.getString("targeta_credit"));
            user.setTipusTcredit(rs.getString("tipus_targeta_credit"));
            return user;
        }
    }

    @Override
    public List<Usuari> getUsuaris() {
        logger.info("Mirant usuaris!");
        // Returns the profile of every user with no filtering; a user who has only a login row
        // does not appear.
        List<Usuari> usuaris = getSimpleJdbcTemplate().query("SELECT codi_usuari, nom_usuari, nom, primer_cognom, segon_cognom, data_naixement, e_mail, adreca1, adreca2, ciutat, provincia, targeta_credit, tipus_targeta_credit FROM taula_usuari;", new UsuariMapper() );
        return usuaris;
    }

    // The next user code is the current maximum plus one
    private int getCodiUsuari() {
        return getJdbcTemplate().queryForInt("Select max(codi_usuari) from taula_usuari;") + 1;
    }

    @Override
    public void guardarUsuari(Usuari user) throws ParseException {
        logger.info("Guardant usuari: " + user.getnUsuari());

        String data = user.getdNaixement();
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");
        // The birth date must be in day/month/year form, so "05/03/1990" parses to 5 March 1990; a
        // badly formed date throws ParseException here, before any code is taken or any row is
        // inserted.
        Date neix = formateador.parse(data);

        int codi = getCodiUsuari();
        // The new code is written back into the caller's object, so after the call it holds the
        // stored key.
        user.setCodi(codi);
        // Copies the user name into the login data so both rows share the nom_usuari value that
        // later joins and deletes match on.
        user.getIsInfo().setnUsuari(user.getnUsuari());

        getSimpleJdbcTemplate().update("INSERT INTO taula_usuari(codi_usuari, nom_usuari, nom, primer_cognom, segon_cognom, data_naixement, e_mail, adreca1, adreca2, ciutat, provincia, targeta_credit, tipus_targeta_credit) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?);",
                user.getCodi(),
                user.getnUsuari(),
                user.getNom(),
                user.getpCognom(),
                user.getsCognom(),
                neix,
                user.geteMail(),
                user.getpAdre(),
                user.getsAdre(),
                user.getCiutat(),
                user.getProvincia(),
                user.getnTcredit(),
                user.getTipusTcredit());


        // The role column is always written as "usuari" here, whatever role the login object
        // holds.
        getSimpleJdbcTemplate().update("INSERT INTO taula_inici_sessio_info(nom_usuari, contrasenya, pregunta_secreta, resposta_secreta, rol) VALUES (?,?,?,?,?);",
                user.getIsInfo().getnUsuari(),
                user.getIsInfo().getContrasenya(),
                user.getIsInfo().getPreguntaSecreta(),
                user.getIsInfo().getRespostaSecreta(),
                "usuari");
    }


    @Override
    public Usuari getUsuari(String nUser, String contrasenya) throws DataAccessException {
        // Returns the profile only when a login row with this name and password exists for it;
        // queryForObject throws a DataAccessException when no row or more than one row matches.
        Usuari usr = getSimpleJdbcTemplate().queryForObject("Select taula_inici_sessio_info.nom_usuari as nom_usuari, taula_usuari.codi_usuari, taula_usuari.nom," +
                " taula_usuari.primer_cognom, taula_usuari.segon_cognom, taula_usuari.data_naixement," +
                " taula_usuari.e_mail, taula_usuari.adreca1, taula_usuari.adreca2, taula_usuari.ciutat," +
                " taula_usuari.provincia, taula_usuari.targeta_credit," +
                " taula_usuari.tipus_targeta_credit from taula_usuari, taula_inici_sessio_info where taula_usuari.nom_usuari=?" +
                " and taula_inici_sessio_info.contrasenya=?" +
                " and taula_inici_sessio_info.nom_usuari=taula_usuari.nom_usuari;",
                new UsuariMapper(), nUser, contrasenya);
        return usr;
    }

    @Override
    public IniciSessioInfo getUsuari(String nUsuari) throws DataAccessException {
        // Looks up the login data by name alone, with no password check, and throws if no single
        // row matches.
        IniciSessioInfo isi = getSimpleJdbcTemplate().queryForObject("select taula_inici_sessio_info.nom_usuari, taula_inici_sessio_info.contrasenya," +
                " taula_inici_sessio_info.pregunta_secreta, taula_inici_sessio_info.resposta_secreta, taula_inici_sessio_info.rol" +
                " from taula_inici_sessio_info where taula_inici_sessio_info.nom_usuari=?;", new IniciSessioInfoMapper(), nUsuari);
        return isi;
    }

    @Override
    public IniciSessioInfo getAdmin(String nUsuari, String contrasenya) {
        // Matches on name and password together and returns the stored role unchanged, leaving any
        // role check to the caller.
        IniciSessioInfo isi = getSimpleJdbcTemplate().queryForObject("select taula_inici_sessio_info.nom_usuari, taula_inici_sessio_info.contrasenya," +
                " taula_inici_sessio_info.pregunta_secreta, taula_inici_sessio_info.resposta_secreta, taula_inici_sessio_info.rol" +
                " from taula_inici_sessio_info where taula_inici_sessio_info.nom_usuari=?" +
                " and taula_inici_sessio_info.contrasenya=?;", new IniciSessioInfoMapper(), nUsuari, contrasenya);
        return isi;
    }

    /**
     * The annotation marks the two deletes below as one read-write transaction.
     */
    @Transactional(readOnly=false)
    @Override
    public void esborrarUsuari(String nUsuari) {
        // Matching by name, a name with no profile row deletes nothing here but still removes its
        // login row on the next line.
        getSimpleJdbcTemplate().update("DELETE FROM taula_usuari WHERE taula_usuari.nom_usuari=?;", nUsuari );
        getSimpleJdbcTemplate().update("DELETE FROM taula_inici_sessio_info WHERE taula_inici_sessio_info.nom_usuari=?;", nUsuari );
    }
}
