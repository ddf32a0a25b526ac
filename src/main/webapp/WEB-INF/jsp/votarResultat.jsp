<html>
<head><title>Vot rebut</title></head>
<body>
<h1>Gràcies pel teu vot</h1>
<p><c:out value="${producte.titol}"/> (<c:out value="${producte.cantant}"/>) té ara
<c:out value="${producte.votacio.nombreVots}"/> vots.</p>
<p><a href="topTen.htm">Top ten</a> | <a href="inici.htm">Inici</a></p>
</body>
</html>
