<html>
<head><title>Novetats</title></head>
<body>
<h1>Novetats</h1>
<p>Discos publicats el darrer mes, a dia <c:out value="${model.ara}"/>.</p>
<%@ include file="llistaProductes.jspf" %>
</body>
</html>
