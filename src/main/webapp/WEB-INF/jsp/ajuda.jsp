<html>
<head><title>Ajuda</title></head>
<body>
<h1>Ajuda</h1>
<p>Des de la pàgina d'inici pots consultar el top ten dels discos més votats, les novetats del
darrer mes i les ofertes, cercar discos per tipus i votar el teu disc preferit.</p>
<p>Per comprar cal registrar-se i entrar amb el nom d'usuari i la contrasenya. Un cop dins pots
comprar triant el tipus, els discos i les quantitats, i consultar la cistella d'avui, els teus
preferits o enviar-nos la teva opinió.</p>
<p><a href="inici.htm">Inici</a></p>
</body>
</html>
