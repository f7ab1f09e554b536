/*
 * Declares an empty abstract class that carries only an empty companion object.
 */
package app.product.graphql

abstract class SwatchConstants {
    companion object
}
