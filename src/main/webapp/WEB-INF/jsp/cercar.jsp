<html>
<head><title>Cercar per tipus</title></head>
<body>
<h1>Cercar per tipus</h1>
<form:form commandName="producteTipus">
  Tipus:
  <form:select path="tipus">
    <form:option value="NONE" label="-- Tria un tipus --"/>
    <%@ include file="opcionsTipus.jspf" %>
  </form:select>
  <form:errors path="tipus"/>
  <input type="submit" value="Cercar"/>
</form:form>
<p><a href="inici.htm">Inici</a></p>
</body>
</html>
