/*
 * An abstract class with only an empty companion object, holding no state.
 */
package app.citi.verificationchoice.factory

abstract class VerificationChoiceDefaults {

    companion object
}
