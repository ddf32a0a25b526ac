<html>
<head><title>Vendes d'un dia</title></head>
<body>
<h1>Vendes d'un dia</h1>
<form:form commandName="venda">
  <form:select path="data" items="${mdates}"/>
  <input type="submit" value="Veure"/>
</form:form>
</body>
</html>
