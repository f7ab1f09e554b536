/*
 * Forwards card rewards taps to the presenter's interactor: redeem shows the PayPal login, and
 * remove resets the checkout.
 */
package app.checkout

import com.app.checkout.CheckoutPresenter
import app.cart.viewmodels.EldazaCardRewardsItem

internal class CheckoutStepListener(private val presenter: CheckoutPresenter) : EldazaCardRewardsItem.EldazaCardRewardsInteractions {
    override fun onRedeemClicked() {
        presenter.interactor.showPayPalLogin()
    }

    override fun onRemoveClicked() {
        presenter.interactor.resetCheckout()
    }

}
