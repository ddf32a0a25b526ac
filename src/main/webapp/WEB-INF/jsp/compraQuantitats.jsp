<html>
<head><title>Comprar</title></head>
<body>
<h1>Comprar: quantitats</h1>
<form action="compra.htm" method="post">
  <input type="hidden" name="_flowExecutionKey" value="${flowExecutionKey}"/>
  <input type="hidden" name="_eventId" value="submit"/>
  <table border="1">
    <tr><th>Títol</th><th>Preu</th><th>Quantitat</th></tr>
    <c:forEach items="${compra1.productes}" var="prod">
      <tr>
        <td><c:out value="${prod.titol}"/><input type="hidden" name="prod.codi" value="<c:out value="${prod.codi}"/>"/></td>
        <td><c:out value="${prod.preu}"/></td>
        <td><input type="text" name="prod.quantitat" value="1" size="4"/></td>
      </tr>
    </c:forEach>
  </table>
  <input type="submit" value="Comprar"/>
</form>
</body>
</html>
