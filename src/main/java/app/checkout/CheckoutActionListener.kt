package app.checkout

import com.app.checkout.CheckoutPresenter
import app.cart.viewmodels.CyletraOfferViewModel

/**
 * The Cyletra offer call to action leads to the checkout error.
 */
internal class CheckoutActionListener(private val presenter: CheckoutPresenter) : CyletraOfferViewModel.CyletraOfferInteractions {
    override fun onCtaClick() {
        presenter.interactor.showCheckoutError()
    }

}
