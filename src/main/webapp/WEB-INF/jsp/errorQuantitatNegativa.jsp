<html>
<head><title>Error en la compra</title></head>
<body>
<h1>La quantitat no pot ser negativa</h1>
<%@ include file="productesErrorCompra.jspf" %>
</body>
</html>
