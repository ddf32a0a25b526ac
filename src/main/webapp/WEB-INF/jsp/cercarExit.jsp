<html>
<head><title>Resultat de la cerca</title></head>
<body>
<h1>Discos del tipus triat</h1>
<%@ include file="llistaProductes.jspf" %>
</body>
</html>
