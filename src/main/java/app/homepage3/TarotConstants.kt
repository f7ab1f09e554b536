/*
 * A class whose only member is an empty companion object.
 */
package app.homepage3

class TarotConstants {
    companion object
}
