package app.basket.shipments2

/**
 * Basic marker interface.
 */
interface ShippingMethodMarker
