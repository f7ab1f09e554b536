/*
 * An abstract class whose only member is an empty companion object.
 */
package app.homepage3

abstract class TarotCardBase {
    companion object
}
