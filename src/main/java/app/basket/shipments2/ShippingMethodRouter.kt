package app.basket.shipments2

import app.mvp.ViperRouter

/**
 * Router that owns controlling the navigation functions of shipping method
 */
interface ShippingMethodRouter : ViperRouter {
    /**
     * Called after product updates with a new ship speed have been submitted.
     */
    fun finishWithChanges()
    fun navigateToBasket()
    fun dismiss()
}
