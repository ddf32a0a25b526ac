<html>
<head><title>Afegir o consultar un producte</title></head>
<body>
<h1>Afegir o consultar un producte</h1>
<form:form commandName="producteBean">
<p>
  <form:radiobutton path="triar" value="guardar" label="Afegir el producte"/>
  <form:radiobutton path="triar" value="veure" label="Consultar el codi"/>
</p>
<table>
  <tr><td>Codi</td><td><form:input path="codi"/></td><td><form:errors path="codi"/></td></tr>
  <tr><td>Títol</td><td><form:input path="titol"/></td><td><form:errors path="titol"/></td></tr>
  <tr><td>Preu</td><td><form:input path="preu"/></td><td><form:errors path="preu"/></td></tr>
  <tr><td>Descompte</td><td><form:input path="descompte"/></td><td><form:errors path="descompte"/></td></tr>
  <tr><td>Cantant</td><td><form:input path="cantant"/></td><td><form:errors path="cantant"/></td></tr>
  <tr><td>Quantitat</td><td><form:input path="quantitat"/></td><td><form:errors path="quantitat"/></td></tr>
  <tr><td>Tipus</td><td><form:input path="tipus"/></td><td><form:errors path="tipus"/></td></tr>
  <tr><td>Data de publicació (dd-mm-aaaa)</td><td><form:input path="data"/></td><td><form:errors path="data"/></td></tr>
</table>
<input type="submit" value="Enviar"/>
</form:form>
</body>
</html>
