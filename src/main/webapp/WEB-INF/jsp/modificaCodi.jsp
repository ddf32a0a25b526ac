<html>
<head><title>Modificar un producte</title></head>
<body>
<h1>Modificar un producte: tria el codi</h1>
<form action="modificar.htm" method="post">
  <input type="hidden" name="_flowExecutionKey" value="${flowExecutionKey}"/>
  <input type="hidden" name="_eventId" value="submit"/>
  <select name="codi">
    <c:forEach items="${codis}" var="codi">
      <option value="<c:out value="${codi}"/>"><c:out value="${codi}"/></option>
    </c:forEach>
  </select>
  <input type="submit" value="Següent"/>
</form>
</body>
</html>
