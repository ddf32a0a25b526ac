<html>
<head><title>Compra feta</title></head>
<body>
<h1>Compra feta</h1>
<table border="1">
  <tr><th>Títol</th><th>Preu</th><th>Quantitat</th><th>Total</th></tr>
  <c:forEach items="${compra2.comprats}" var="pc">
    <tr>
      <td><c:out value="${pc.titol}"/></td>
      <td><c:out value="${pc.preu}"/></td>
      <td><c:out value="${pc.quantitat}"/></td>
      <td><c:out value="${pc.total}"/></td>
    </tr>
  </c:forEach>
</table>
<p>Total de la compra: <c:out value="${compra2.granTotal}"/></p>
<p><a href="cistella.htm">La cistella d'avui</a> | <a href="preferits.htm">Els meus preferits</a></p>
</body>
</html>
