<html>
<head><title>Top ten</title></head>
<body>
<h1>Top ten</h1>
<p>Discos per nombre de vots, a dia <c:out value="${model.ara}"/>.</p>
<%@ include file="llistaProductes.jspf" %>
</body>
</html>
