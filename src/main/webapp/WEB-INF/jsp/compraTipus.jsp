<html>
<head><title>Comprar</title></head>
<body>
<h1>Comprar: tria el tipus</h1>
<form action="compra.htm" method="post">
  <input type="hidden" name="_flowExecutionKey" value="${flowExecutionKey}"/>
  <input type="hidden" name="_eventId" value="submit"/>
  <select name="tipus">
    <%@ include file="opcionsTipus.jspf" %>
  </select>
  <input type="submit" value="Següent"/>
</form>
</body>
</html>
