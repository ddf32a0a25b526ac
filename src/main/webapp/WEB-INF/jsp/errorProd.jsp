<html>
<head><title>Producte no trobat</title></head>
<body>
<h1>Producte no trobat</h1>
<p><c:out value="${errada}"/></p>
<p><a href="afegirProducte.htm">Tornar-hi</a></p>
</body>
</html>
