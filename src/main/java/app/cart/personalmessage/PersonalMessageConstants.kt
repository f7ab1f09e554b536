/*
 * Declares an abstract class with no members, only an empty companion object.
 */
package app.cart.personalmessage

abstract class PersonalMessageConstants {
    companion object
}
