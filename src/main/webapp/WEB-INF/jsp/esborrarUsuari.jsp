<html>
<head><title>Esborrar un usuari</title></head>
<body>
<h1>Esborrar un usuari</h1>
<form:form commandName="usuari">
  <form:select path="nUsuari">
    <form:option value="NONE" label="-- Tria un usuari --"/>
    <form:options items="${usuaris}"/>
  </form:select>
  <form:errors path="nUsuari"/>
  <input type="submit" value="Esborrar"/>
</form:form>
</body>
</html>
