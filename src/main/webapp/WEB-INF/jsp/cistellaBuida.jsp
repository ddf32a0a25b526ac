<html>
<head><title>La cistella d'avui</title></head>
<body>
<h1>La cistella d'avui és buida</h1>
<p>Avui encara no has comprat res. <a href="compra.htm">Comprar</a></p>
</body>
</html>
