<html>
<head><title>Vendes</title></head>
<body>
<h1>Vendes de la darrera setmana</h1>
<%@ include file="llistaVendes.jspf" %>
</body>
</html>
