/*
 * An abstract class with an empty companion object and no members.
 */
package app.creditcard.tracking

abstract class CreditCardMessageConstants {

    companion object
}
