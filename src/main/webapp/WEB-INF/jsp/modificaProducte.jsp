<html>
<head><title>Modificar un producte</title></head>
<body>
<h1>Modificar el producte <c:out value="${modifica.producte.codi}"/></h1>
<form:form commandName="modifica" action="modificar.htm">
  <input type="hidden" name="_flowExecutionKey" value="${flowExecutionKey}"/>
  <input type="hidden" name="_eventId" value="submit"/>
  <table>
    <tr><td>Títol</td><td><form:input path="producte.titol"/></td></tr>
    <tr><td>Preu</td><td><form:input path="producte.preu"/></td></tr>
    <tr><td>Descompte</td><td><form:input path="producte.descompte"/></td></tr>
    <tr><td>Cantant</td><td><form:input path="producte.cantant"/></td></tr>
    <tr><td>Quantitat</td><td><form:input path="producte.quantitat"/></td></tr>
    <tr><td>Tipus</td><td><form:input path="producte.tipus"/></td></tr>
    <tr><td>Data de publicació (dd-mm-aaaa)</td><td><form:input path="producte.data"/></td></tr>
  </table>
  <input type="submit" value="Desar"/>
</form:form>
</body>
</html>
