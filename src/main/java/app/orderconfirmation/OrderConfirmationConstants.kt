/*
 * Empty abstract holder; its companion object declares no constants at all.
 */
package app.orderconfirmation

abstract class OrderConfirmationConstants {

    companion object
}
