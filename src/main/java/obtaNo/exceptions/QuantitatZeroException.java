package obtaNo.exceptions;

// Clase QuantitatZeroException que extiende de la clase Exception. Esta excepcion se desencadena cuando se demanda una cantidad de 0 unidades de un articulo existente, ya que "comprar" 0 unidades no tiene sentido practico.
public class QuantitatZeroException extends java.lang.Exception {}
