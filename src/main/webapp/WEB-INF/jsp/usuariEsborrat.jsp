<html>
<head><title>Usuari esborrat</title></head>
<body>
<h1>S'ha esborrat l'usuari <c:out value="${usuari.nUsuari}"/></h1>
<p><a href="esborrarUsuari.htm">Esborrar un altre usuari</a></p>
</body>
</html>
