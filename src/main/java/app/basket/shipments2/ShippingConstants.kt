/*
 * Abstract class with an internal constructor and an empty companion object.
 */
package app.basket.shipments2

abstract class ShippingConstants internal constructor() {
    companion object
}
