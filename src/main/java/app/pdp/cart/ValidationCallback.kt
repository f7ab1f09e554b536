package app.pdp.cart

import app.pdp.camera.Callback
import d.a.z.addtocart.PDPAddToCartSection

/**
 * Told when the options page that validateSelection opened has changed the cart: the section then
 * goes on as after an add to cart.
 */
class ValidationCallback(private val interactor: PDPAddToCartSection.Interactor) : Callback {
    override fun onUpdate() {
        interactor.onAddToCartSuccess()
    }
}
