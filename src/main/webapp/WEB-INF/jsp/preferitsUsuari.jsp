<html>
<head><title>Els meus preferits</title></head>
<body>
<h1>Els meus preferits</h1>
<p>Tot el que has comprat, per disc.</p>
<%@ include file="llistaComprats.jspf" %>
<p><a href="compra.htm">Comprar</a> | <a href="cistella.htm">La cistella d'avui</a></p>
</body>
</html>
