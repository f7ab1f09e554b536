/*
 * Declares an abstract holder whose only member is an empty companion object.
 */
package app.citi.cardchoice

abstract class CardChoiceConstants {
    companion object
}
