/*
 * Declares an abstract class with only an empty companion object.
 */
package app.pdp.data

abstract class PdpConstants {
    companion object
}
