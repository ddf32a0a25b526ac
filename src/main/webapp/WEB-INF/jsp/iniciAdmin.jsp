<html>
<head><title>Administració</title></head>
<body>
<h1>Administració (<c:out value="${admin.nUsuari}"/>)</h1>
<ul>
  <li><a href="afegirProducte.htm">Afegir o consultar un producte</a></li>
  <li><a href="modificar.htm">Modificar un producte</a></li>
  <li><a href="esborrarUsuari.htm">Esborrar un usuari</a></li>
  <li><a href="vendesPerData.htm">Vendes d'un dia</a></li>
  <li><a href="vendesSetmana.htm">Vendes de la darrera setmana</a></li>
  <li><a href="vendesMes.htm">Vendes del mes passat</a></li>
  <li><a href="missatges.htm">Missatges dels usuaris</a></li>
  <li><a href="adminPreferits.htm">Preferits dels usuaris</a></li>
  <li><a href="sortirAdmin.htm">Sortir</a></li>
</ul>
</body>
</html>
