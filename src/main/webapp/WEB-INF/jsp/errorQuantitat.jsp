<html>
<head><title>Error en la compra</title></head>
<body>
<h1>Hi ha menys unitats en estoc de les que demanes</h1>
<%@ include file="productesErrorCompra.jspf" %>
</body>
</html>
