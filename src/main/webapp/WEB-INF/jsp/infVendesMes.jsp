<html>
<head><title>Vendes</title></head>
<body>
<h1>Vendes del mes passat</h1>
<%@ include file="llistaVendes.jspf" %>
</body>
</html>
