<html>
<head><title>Vendes</title></head>
<body>
<h1>Vendes del dia <c:out value="${venda.data}"/></h1>
<%@ include file="llistaVendes.jspf" %>
</body>
</html>
