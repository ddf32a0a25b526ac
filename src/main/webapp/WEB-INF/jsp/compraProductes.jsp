<html>
<head><title>Comprar</title></head>
<body>
<h1>Comprar: tria els discos</h1>
<form action="compra.htm" method="post">
  <input type="hidden" name="_flowExecutionKey" value="${flowExecutionKey}"/>
  <input type="hidden" name="_eventId" value="submit"/>
  <table border="1">
    <tr><th></th><th>Títol</th><th>Cantant</th><th>Preu</th><th>Descompte</th><th>En estoc</th></tr>
    <c:forEach items="${compra.productes}" var="prod">
      <tr>
        <td><input type="checkbox" name="prod.codi" value="<c:out value="${prod.codi}"/>"/></td>
        <td><c:out value="${prod.titol}"/></td>
        <td><c:out value="${prod.cantant}"/></td>
        <td><c:out value="${prod.preu}"/></td>
        <td><c:out value="${prod.descompte}"/></td>
        <td><c:out value="${prod.quantitat}"/></td>
      </tr>
    </c:forEach>
  </table>
  <input type="submit" value="Següent"/>
</form>
</body>
</html>
