/*
 * Declares an abstract class with only an empty companion object.
 */
package app.deeplink2

abstract class DeeplinkConstants {
    companion object
}
