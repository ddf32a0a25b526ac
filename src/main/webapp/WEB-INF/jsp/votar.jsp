<html>
<head><title>Votar</title></head>
<body>
<h1>Vota el teu disc</h1>
<form:form commandName="producte">
  Disc:
  <form:select path="titol">
    <form:option value="NONE" label="-- Tria un disc --"/>
    <form:options items="${titols}"/>
  </form:select>
  <form:errors path="titol"/>
  <input type="submit" value="Votar"/>
</form:form>
<p><a href="inici.htm">Inici</a></p>
</body>
</html>
