/*
 * Declares an abstract class with no members beyond an empty companion object.
 */
package emailconfirmation

abstract class EmailConfirmationBase {
    companion object
}
