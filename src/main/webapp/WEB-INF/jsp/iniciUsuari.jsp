<html>
<head><title>Benvingut</title></head>
<body>
<h1>Hola, <c:out value="${usuari.nom}"/></h1>
<ul>
  <li><a href="compra.htm">Comprar</a></li>
  <li><a href="cistella.htm">La cistella d'avui</a></li>
  <li><a href="preferits.htm">Els meus preferits</a></li>
  <li><a href="opinio.htm">Enviar una opinió</a></li>
  <li><a href="sortirUsuari.htm">Sortir</a></li>
</ul>
</body>
</html>
