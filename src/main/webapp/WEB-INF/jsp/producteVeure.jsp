<html>
<head><title>Producte</title></head>
<body>
<h1>Producte</h1>
<%@ include file="dadesProducte.jspf" %>
</body>
</html>
