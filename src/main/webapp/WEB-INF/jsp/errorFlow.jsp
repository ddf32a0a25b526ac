<html>
<head><title>Compra interrompuda</title></head>
<body>
<h1>Compra interrompuda</h1>
<p>La compra no s'ha completat i s'ha tancat la sessió. Torna a entrar per començar de nou.</p>
<p><a href="entrar.htm">Entrar</a> | <a href="inici.htm">Inici</a></p>
</body>
</html>
