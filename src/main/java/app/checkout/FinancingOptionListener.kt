/*
 * Passes the financing option picked in the rewards financing section to the presenter's
 * interactor, which shows the order summary for that option.
 */
package app.checkout

import com.app.checkout.CheckoutPresenter
import app.basket.shipments.FinancingOfferDataModel
import app.cart.viewmodels.RewardsFinancingSection

internal class FinancingOptionListener(private val presenter: CheckoutPresenter) : RewardsFinancingSection.RewardsFinancingInteractions {
    override fun onRewardOptionSelected(financingOption: FinancingOfferDataModel) {
        presenter.interactor.showOrderSummary(financingOption)
    }

}
