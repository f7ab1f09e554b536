/*
 * Chooses the place-order button text: the selected payment token's own resource if there is one,
 * otherwise a place-order or sign-in prompt depending on login state.
 */
package app.cart.viewmodels

import app.auth.LoginStateRepository
import app.cart.R
import app.cart.basket.BasketRepository
import app.locale.LocaleManager

class PlaceOrderTextResolver(
    private val localeManager: LocaleManager,
    private val basketHelper: BasketRepository,
    private val loginStateHelper: LoginStateRepository
) {
    fun getPlaceOrderTextResId(): Int {
        return if (basketHelper.getSelectedPaymentToken() != null) {
            // The !! relies on the second getSelectedPaymentToken call still returning a token.
            basketHelper.getSelectedPaymentToken()!!.getPlaceOrderTextRes(localeManager)
        } else if (loginStateHelper.isLoggedIn()) {
            R.string.payments_place_order
        } else {
            R.string.sign_in_to_place_order
        }
    }
}
