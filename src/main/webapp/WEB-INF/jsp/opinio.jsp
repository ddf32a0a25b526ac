<html>
<head><title>La teva opinió</title></head>
<body>
<h1>Envia'ns la teva opinió</h1>
<form:form commandName="opinio">
  <form:textarea path="missatge" rows="6" cols="60"/>
  <form:errors path="missatge"/><br/>
  <input type="submit" value="Enviar"/>
</form:form>
</body>
</html>
