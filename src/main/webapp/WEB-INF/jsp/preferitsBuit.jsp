<html>
<head><title>Els meus preferits</title></head>
<body>
<h1>Encara no tens preferits</h1>
<p>Els discos que compris apareixeran aquí. <a href="compra.htm">Comprar</a></p>
</body>
</html>
