<html>
<head><title>Botiga de CDs</title></head>
<body>
<h1>Botiga de CDs</h1>
<p>Benvingut a la botiga de música.</p>
</body>
</html>
