<html>
<head><title>Botiga de CDs</title></head>
<body>
<h1>Botiga de CDs</h1>
<p>Benvingut a la botiga de música.</p>
<ul>
  <li><a href="topTen.htm">Top ten</a></li>
  <li><a href="novetats.htm">Novetats</a></li>
  <li><a href="ofertes.htm">Ofertes</a></li>
  <li><a href="cercar.htm">Cercar per tipus</a></li>
  <li><a href="votar.htm">Votar un disc</a></li>
  <li><a href="registrarse.htm">Registrar-se</a></li>
  <li><a href="entrar.htm">Entrar</a></li>
  <li><a href="ajuda.htm">Ajuda</a></li>
</ul>
</body>
</html>
