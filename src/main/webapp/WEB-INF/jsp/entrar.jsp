<html>
<head><title>Entrar</title></head>
<body>
<h1>Entrar</h1>
<form:form commandName="iniciSessioInfo">
<table>
  <tr><td>Nom d'usuari</td><td><form:input path="nUsuari"/></td><td><form:errors path="nUsuari"/></td></tr>
  <tr><td>Contrasenya</td><td><form:password path="contrasenya"/></td><td><form:errors path="contrasenya"/></td></tr>
</table>
<input type="submit" value="Entrar"/>
</form:form>
<p><a href="registrarse.htm">Registrar-se</a> | <a href="inici.htm">Inici</a></p>
</body>
</html>
