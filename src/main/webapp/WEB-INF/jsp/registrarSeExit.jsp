<html>
<head><title>Registre fet</title></head>
<body>
<h1>Registre fet</h1>
<p>Benvingut, <c:out value="${user.nom} ${user.pCognom} ${user.sCognom}"/>.</p>
<p>Nom d'usuari: <c:out value="${user.nUsuari}"/><br/>
Correu: <c:out value="${user.eMail}"/><br/>
Adreça: <c:out value="${user.pAdre}, ${user.sAdre}, ${user.ciutat} (${user.provincia})"/></p>
<p><a href="entrar.htm">Entrar</a> | <a href="inici.htm">Inici</a></p>
</body>
</html>
