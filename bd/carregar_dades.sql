INSERT INTO taula_producte VALUES ('CD1', 'Abbey Road', 18.5, '10%', 'The Beatles', 12, 'POP', current_date - 400);
INSERT INTO taula_producte VALUES ('CD2', 'Thriller', 15, '0%', 'Michael Jackson', 8, 'POP', current_date - 900);
INSERT INTO taula_producte VALUES ('CD3', 'Nou disc', 21, '5%', 'Manel', 20, 'POP', current_date - 5);
INSERT INTO taula_producte VALUES ('CD4', 'Machine Head', 17.5, '0%', 'Deep Purple', 6, 'ROCK', current_date - 2000);
INSERT INTO taula_producte VALUES ('CD5', 'Back in Black', 16, '15%', 'AC/DC', 10, 'ROCK', current_date - 1500);
INSERT INTO taula_producte VALUES ('CD6', 'Directe al Palau', 19, '0%', 'Txarango', 15, 'ROCK', current_date - 10);
INSERT INTO taula_producte VALUES ('CD7', 'Sonates de Bach', 25, '0%', 'Itzhak Perlman', 5, 'CLASSICA', current_date - 3000);
INSERT INTO taula_producte VALUES ('CD8', 'Les quatre estacions', 22, '20%', 'Jordi Savall', 7, 'CLASSICA', current_date - 1);
INSERT INTO taula_producte VALUES ('CD9', 'Kind of Blue', 14, '0%', 'Miles Davis', 9, 'JAZZ', current_date - 2500);
INSERT INTO taula_producte VALUES ('CD10', 'A Love Supreme', 13.5, '5%', 'John Coltrane', 4, 'JAZZ', current_date - 1200);

INSERT INTO taula_votacio VALUES ('CD1', 9);
INSERT INTO taula_votacio VALUES ('CD2', 7);
INSERT INTO taula_votacio VALUES ('CD3', 2);
INSERT INTO taula_votacio VALUES ('CD4', 6);
INSERT INTO taula_votacio VALUES ('CD5', 5);
INSERT INTO taula_votacio VALUES ('CD6', 3);
INSERT INTO taula_votacio VALUES ('CD7', 4);
INSERT INTO taula_votacio VALUES ('CD8', 1);
INSERT INTO taula_votacio VALUES ('CD9', 8);
INSERT INTO taula_votacio VALUES ('CD10', 0);

INSERT INTO taula_usuari VALUES (1, 'joan', 'Joan', 'Puig', 'Vila', '1985-04-23', 'joan@example.com', 'Carrer Major 1', '2n 1a', 'Girona', 'Girona', '4111111111111111', 'VISA');
INSERT INTO taula_inici_sessio_info VALUES ('joan', 'joan1234', 'Color preferit?', 'blau', 'usuari');
INSERT INTO taula_inici_sessio_info VALUES ('admin', 'admin1234', 'Ciutat natal?', 'Lleida', 'admin');

INSERT INTO taula_vendes VALUES ('joan', 'CD1', 1, current_date, 18.5);
INSERT INTO taula_vendes VALUES ('joan', 'CD4', 2, current_date - 3, 17.5);
INSERT INTO taula_vendes VALUES ('joan', 'CD9', 1, (date_trunc('month', current_date) - interval '1 month')::date + 9, 14);

INSERT INTO taula_preferits VALUES ('joan', 'CD4', 2, current_date - 3);

INSERT INTO taula_opinio VALUES ('Molt bona botiga, el disc va arribar de seguida.', current_date - 2, 'joan');
