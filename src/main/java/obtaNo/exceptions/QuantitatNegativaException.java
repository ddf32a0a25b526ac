package obtaNo.exceptions;

// Clase QuantitatNegativaException que extiende de la clase Exception. Esta excepcion se desencadena cuando "se compra" un artículo con "cantidad negativa". En la práctica,  cuando se introduce una cantidad negativa en el formulario de Compra.
public class QuantitatNegativaException extends java.lang.Exception {}
