<html>
<head><title>Registrar-se</title></head>
<body>
<h1>Registrar-se</h1>
<form:form commandName="usuari">
<table>
  <tr><td>Nom d'usuari</td><td><form:input path="nUsuari"/></td><td><form:errors path="nUsuari"/></td></tr>
  <tr><td>Contrasenya</td><td><form:password path="isInfo.contrasenya"/></td><td><form:errors path="isInfo.contrasenya"/></td></tr>
  <tr><td>Pregunta secreta</td><td><form:input path="isInfo.preguntaSecreta"/></td><td><form:errors path="isInfo.preguntaSecreta"/></td></tr>
  <tr><td>Resposta secreta</td><td><form:input path="isInfo.respostaSecreta"/></td><td><form:errors path="isInfo.respostaSecreta"/></td></tr>
  <tr><td>Nom</td><td><form:input path="nom"/></td><td><form:errors path="nom"/></td></tr>
  <tr><td>Primer cognom</td><td><form:input path="pCognom"/></td><td><form:errors path="pCognom"/></td></tr>
  <tr><td>Segon cognom</td><td><form:input path="sCognom"/></td><td><form:errors path="sCognom"/></td></tr>
  <tr><td>Data de naixement (dd/mm/aaaa)</td><td><form:input path="dNaixement"/></td><td><form:errors path="dNaixement"/></td></tr>
  <tr><td>Correu electrònic</td><td><form:input path="eMail"/></td><td><form:errors path="eMail"/></td></tr>
  <tr><td>Adreça</td><td><form:input path="pAdre"/></td><td><form:errors path="pAdre"/></td></tr>
  <tr><td>Adreça (segona línia)</td><td><form:input path="sAdre"/></td><td><form:errors path="sAdre"/></td></tr>
  <tr><td>Ciutat</td><td><form:input path="ciutat"/></td><td><form:errors path="ciutat"/></td></tr>
  <tr><td>Província</td><td><form:input path="provincia"/></td><td><form:errors path="provincia"/></td></tr>
  <tr><td>Targeta de crèdit</td><td><form:input path="nTcredit"/></td><td><form:errors path="nTcredit"/></td></tr>
  <tr><td>Tipus de targeta</td>
    <td><form:select path="tipusTcredit">
      <form:option value="NONE" label="-- Tria --"/>
      <form:option value="VISA"/>
      <form:option value="MASTERCARD"/>
      <form:option value="AMEX"/>
    </form:select></td>
    <td><form:errors path="tipusTcredit"/></td></tr>
</table>
<input type="submit" value="Registrar-me"/>
</form:form>
<p><a href="inici.htm">Inici</a></p>
</body>
</html>
