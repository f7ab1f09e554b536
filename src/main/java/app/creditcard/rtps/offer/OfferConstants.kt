/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.creditcard.rtps.offer

abstract class OfferConstants {

    companion object
}
