package obtaNo.exceptions;

// Clase ProducteQuantitatException que extiende de la clase Exception. Esta excepcion se desencadena cuando se demanda una cantidad mayor a la existente del artículo en el sistema. Por ejemplo: Demandamos 5 cds y sólo tenemos 3.
public class ProducteQuantitatException extends java.lang.Exception{}
