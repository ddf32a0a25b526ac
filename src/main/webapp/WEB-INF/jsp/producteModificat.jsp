<html>
<head><title>Producte modificat</title></head>
<body>
<h1>Producte modificat</h1>
<c:set var="prod" value="${modifica.producte}"/>
<table>
  <tr><td>Codi</td><td><c:out value="${prod.codi}"/></td></tr>
  <tr><td>Títol</td><td><c:out value="${prod.titol}"/></td></tr>
  <tr><td>Preu</td><td><c:out value="${prod.preu}"/></td></tr>
  <tr><td>Descompte</td><td><c:out value="${prod.descompte}"/></td></tr>
  <tr><td>Cantant</td><td><c:out value="${prod.cantant}"/></td></tr>
  <tr><td>Quantitat</td><td><c:out value="${prod.quantitat}"/></td></tr>
  <tr><td>Tipus</td><td><c:out value="${prod.tipus}"/></td></tr>
  <tr><td>Data de publicació</td><td><c:out value="${prod.data}"/></td></tr>
</table>
<p><a href="modificar.htm">Modificar un altre producte</a></p>
</body>
</html>
