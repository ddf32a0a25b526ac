<html>
<head><title>Missatges dels usuaris</title></head>
<body>
<h1>Missatges dels usuaris</h1>
<table border="1">
  <tr><th>Data</th><th>Usuari</th><th>Correu</th><th>Missatge</th></tr>
  <c:forEach items="${missatges}" var="opi">
    <tr>
      <td><c:out value="${opi.dataMissatge}"/></td>
      <td><c:out value="${opi.nUsuari}"/></td>
      <td><c:out value="${opi.eMail}"/></td>
      <td><c:out value="${opi.missatge}"/></td>
    </tr>
  </c:forEach>
</table>
</body>
</html>
