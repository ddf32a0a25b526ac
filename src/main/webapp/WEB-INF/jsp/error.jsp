<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p><c:out value="${message}"/></p>
<p><a href="entrar.htm">Entrar</a> | <a href="inici.htm">Inici</a></p>
</body>
</html>
