/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package giftcard.deliverymethod

abstract class DeliveryMethodConstants {

    companion object
}
