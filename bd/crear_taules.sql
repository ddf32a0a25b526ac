-- Esquema de la base de dades botiga (PostgreSQL)

CREATE TABLE taula_producte (
    codi_producte varchar(20) PRIMARY KEY,
    titol varchar(100) NOT NULL,
    preu real NOT NULL,
    descompte varchar(20),
    cantant varchar(100),
    quantitat_disponible integer NOT NULL,
    tipus varchar(30) NOT NULL,
    data_publicacio date NOT NULL
);

CREATE TABLE taula_votacio (
    codi_producte varchar(20) PRIMARY KEY,
    nombre_vots integer NOT NULL DEFAULT 0
);

CREATE TABLE taula_usuari (
    codi_usuari integer NOT NULL,
    nom_usuari varchar(30) PRIMARY KEY,
    nom varchar(50),
    primer_cognom varchar(50),
    segon_cognom varchar(50),
    data_naixement date,
    e_mail varchar(100),
    adreca1 varchar(100),
    adreca2 varchar(100),
    ciutat varchar(50),
    provincia varchar(50),
    targeta_credit varchar(30),
    tipus_targeta_credit varchar(30)
);

CREATE TABLE taula_inici_sessio_info (
    nom_usuari varchar(30) PRIMARY KEY,
    contrasenya varchar(30) NOT NULL,
    pregunta_secreta varchar(100),
    resposta_secreta varchar(100),
    rol varchar(10) NOT NULL
);

CREATE TABLE taula_resposta (
    nom_usuari varchar(30),
    resposta varchar(100)
);

CREATE TABLE taula_opinio (
    missatge text NOT NULL,
    data_missatge date NOT NULL,
    nom_usuari varchar(30) NOT NULL
);

CREATE TABLE taula_preferits (
    nom_usuari varchar(30) NOT NULL,
    codi_producte varchar(20) NOT NULL,
    quantitat integer NOT NULL,
    data_preferit date NOT NULL
);

CREATE TABLE taula_vendes (
    nom_usuari varchar(30) NOT NULL,
    codi_producte varchar(20) NOT NULL,
    quantitat_venda integer NOT NULL,
    data_venda date NOT NULL,
    preu real NOT NULL
);

-- Mesos sencers de calendari des de la segona data fins a la tercera
CREATE FUNCTION datediff(unitat varchar, inici date, fi date) RETURNS integer AS $$
    SELECT ((DATE_PART('year', fi) - DATE_PART('year', inici)) * 12
        + DATE_PART('month', fi) - DATE_PART('month', inici))::integer;
$$ LANGUAGE sql IMMUTABLE;
