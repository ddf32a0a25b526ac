<html>
<head><title>Preferits dels usuaris</title></head>
<body>
<h1>Preferits dels usuaris</h1>
<table border="1">
  <tr><th>Usuari</th><th>Codi</th><th>Títol</th><th>Quantitat</th><th>Data</th></tr>
  <c:forEach items="${preferits}" var="pref">
    <tr>
      <td><c:out value="${pref.nUsuari}"/></td>
      <td><c:out value="${pref.codiProducte}"/></td>
      <td><c:out value="${pref.titol}"/></td>
      <td><c:out value="${pref.quantitat}"/></td>
      <td><c:out value="${pref.dataPreferit}"/></td>
    </tr>
  </c:forEach>
</table>
</body>
</html>
