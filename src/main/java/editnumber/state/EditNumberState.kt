/*
 * Mutable starting state for the edit-number screen, holding the number being changed.
 */
package editnumber.state

open class EditNumberState(var oldPhoneNumber: String)
