/*
 * Declares the checkout view, which receives view models and plain visibility values and exposes a
 * nullable Context. It extends TransactionBackNavigable, the basket SummaryView and ShipmentsView.
 * It adds loading, error banner and dialog, the finalize-error sheet, the placing-order view, both
 * place-order buttons, and the address, payment, offer and rewards sections.
 */
package app.checkout

import android.content.Context
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.summary.SummaryView as BasketSummaryView
import cart.finalizeerror.CartBannerErrorMessage
import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType
import app.cart.shipments.ShipmentsView
import app.cart.viewmodels.AddressViewModel
import app.cart.viewmodels.CyletraOfferViewModel
import app.cart.viewmodels.CyletraRewardsViewModel
import app.cart.viewmodels.PaymentViewModel
import app.cart.viewmodels.RewardsFinancingSection
import app.cart.viewmodels.RewardsSummaryItem
import app.cart.viewmodels.EldazaCardRewardsItem
import checkout.softoptin.SoftOptInViewModel
import app.mvp.TransactionBackNavigable

interface CheckoutScreen :
    TransactionBackNavigable,
    BasketSummaryView,
    ShipmentsView {

    fun showContent()
    fun updatePaymentMethod(paymentViewModel: PaymentViewModel)
    fun updateShippingAddress(dataModel: AddressViewModel)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun showErrorBanner(error: CartBannerErrorMessage)
    fun hideErrorBanner()
    fun showFinalizeErrorBottomSheet(type: CartFinalizeErrorType, listener: CartFinalizeErrorSheet.CartFinalizeErrorListener)
    fun showErrorDialog(message: String)
    fun showPlacingOrderView()
    fun hidePlacingOrderView()
    fun showStickyPlaceOrderButton(enabled: Boolean)
    fun showEmailOptOutViews()
    fun hideShippingAddressSection()

    /**
     * The sticky button takes an enabled flag, while this on-page button takes a soft opt-in view
     * model and a visibility flag.
     */
    fun showOnPagePlaceOrderButton(showSoftOptInViewModel: SoftOptInViewModel, visible: Boolean)
    fun updatePlaceOrderButtonText()

    fun showCyletraCardOffer(offer: CyletraOfferViewModel)
    fun showDalvoToDialog(shipment: BasketShipmentProductDataModel, onConfirmDelete: () -> Unit)

    fun showCitiBenefits(financingSection: RewardsFinancingSection)
    /**
     * Accepts a null rewards item, while every other section setter here takes a non-null model.
     */
    fun showCitiRedeemRewards(citiRewardsItem: EldazaCardRewardsItem?)
    fun showCitiRewardsText(rewardsSummaryItem: RewardsSummaryItem, rewardsVisibility: Int)
    fun topmostViewLoaded()
    fun updateCitiBenefitsLoadingVisibility(visibility: Int)
    fun updateCitiBenefitsVisibility(visibility: Int)
    fun updateCyletraCardOfferVisibility(visibility: Int)
    fun updateCitiRedeemRewardsVisibility(visibility: Int)
    fun updateCitiRewardsTextVisibility(visibility: Int)
    fun updateCyletraRewardsVisibility(visibility: Int)
    fun showCyletraRewards(cyletraRewards: CyletraRewardsViewModel)
    /**
     * Returns a nullable Context, so callers must handle the case where there is none.
     */
    fun getContext(): Context?
}
