/*
 * Declares an abstract class holding only an empty companion object.
 */
package app.evsarex.swatch

abstract class SwatchConstants {
    companion object
}
