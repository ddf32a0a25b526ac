<html>
<head><title>Opinió enviada</title></head>
<body>
<h1>Gràcies per la teva opinió</h1>
<p><a href="compra.htm">Comprar</a> | <a href="sortirUsuari.htm">Sortir</a></p>
</body>
</html>
