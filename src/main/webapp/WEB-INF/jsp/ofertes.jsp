<html>
<head><title>Ofertes</title></head>
<body>
<h1>Ofertes</h1>
<p>Cada disc mostra el seu descompte al top ten i a les novetats. Aquest mes, els discos de
música clàssica tenen els descomptes més grans.</p>
<p><a href="inici.htm">Inici</a></p>
</body>
</html>
