package app.basket.shipments2

/**
 * Basic marker interface.
 */
internal interface ShippingMethodMarker
