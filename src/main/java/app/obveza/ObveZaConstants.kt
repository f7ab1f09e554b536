/*
 * Declares an abstract class holding only an empty companion object.
 */
package app.obveza

abstract class ObveZaConstants {
    companion object
}
