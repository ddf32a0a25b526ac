<html>
<head><title>Error en la compra</title></head>
<body>
<h1>No es poden comprar 0 unitats</h1>
<%@ include file="productesErrorCompra.jspf" %>
</body>
</html>
