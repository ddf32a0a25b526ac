<html>
<head><title>La cistella d'avui</title></head>
<body>
<h1>La cistella d'avui</h1>
<%@ include file="llistaComprats.jspf" %>
<p><a href="compra.htm">Comprar</a> | <a href="preferits.htm">Els meus preferits</a></p>
</body>
</html>
