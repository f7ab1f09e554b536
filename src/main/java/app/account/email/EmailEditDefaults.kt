/*
 * Abstract type with no members beyond an empty companion object.
 */
package app.account.email

abstract class EmailEditDefaults {
    companion object
}
