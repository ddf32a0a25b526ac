<html>
<head><title>Producte afegit</title></head>
<body>
<h1>Producte afegit</h1>
<%@ include file="dadesProducte.jspf" %>
</body>
</html>
