/*
 * Abstract class with only an empty companion object.
 */
package app.productoptions

abstract class ProductOptionDefaults {
    companion object
}
