/*
 * Declares the presenter contract for the checkout screen, pairing a CheckoutScreen with a
 * CheckoutRouter through ViperPresenter. It also takes the disclaimer, address, payment, soft
 * opt-in, summary and shipments callbacks from its parent interfaces. Its methods do three things:
 * bind inputs (address, payment token, offers, rewards), issue display commands that mostly mirror
 * CheckoutScreen, and set Int visibility for the financing and rewards sections. Where the screen
 * takes view models, several of these methods take data models, so an implementation sits between
 * domain data and the screen.
 */
package app.checkout

import android.content.Intent
import androidx.annotation.StringRes
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.FinancingOffersDataModel
import app.basket.shipments.CyletraCardOfferDataModel
import app.basket.shipments.RewardsDataModel
import app.basket.shipments.RewardsRedemptionDataModel
import app.basket.summary.CheckoutSummaryListener
import app.addressbook.model.AddressDataModel
import cart.finalizeerror.CartFinalizeErrorDataModel
import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType
import app.cart.shipments.ShipmentsPresenter
import app.cart.viewmodels.AddressViewModel
import app.cart.viewmodels.CartDisclaimerPresenter
import app.cart.viewmodels.PaymentViewModel
import checkout.softoptin.SoftOptInViewModel
import app.financing.offers.CyletraRewardsTextDataModel as RewardsSummary
import app.mvp.ViperPresenter
import app.payment.confirmation.PaymentConfirmationResult
import app.payment.onboarding.PaymentToken
import app.payment.result.PaymentAuthorization

interface CheckoutActions :
    ViperPresenter<CheckoutScreen, CheckoutRouter>,
    CartDisclaimerPresenter.DisclaimerInteractions,
    AddressViewModel.Interactions,
    PaymentViewModel.PaymentInteractions,
    SoftOptInViewModel.Interactions,
    CheckoutSummaryListener,
    ShipmentsPresenter {

    /**
     * Takes a nullable data model, while CheckoutScreen.updateShippingAddress takes a non-null
     * AddressViewModel, so the implementation decides what a null address shows.
     */
    fun bindShippingAddress(dataModel: AddressDataModel?)
    /**
     * error is nullable, so implementations must handle a token update that carries no finalize
     * error.
     */
    fun bindPaymentMethod(
        paymentMethod: PaymentToken?,
        error: CartFinalizeErrorType?,
        useExpandedView: Boolean
    )
    fun showPaymentConfirmation(paymentConfirmationResult: PaymentConfirmationResult)
    fun showPaymentResult(paymentAuthorization: PaymentAuthorization)
    fun bindCyletraCardOffer(offerDataModel: CyletraCardOfferDataModel)
    fun handleBackPress(): Boolean

    fun showContent()
    fun topmostViewLoaded()
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    /**
     * Three overloads take no message, a raw string or a string resource id; only the String form
     * has a direct CheckoutScreen counterpart.
     */
    fun showErrorDialog()
    fun showErrorDialog(message: String)
    fun showErrorDialog(@StringRes messageResId: Int)
    /**
     * Takes the finalize error data model, while the screen's showErrorBanner takes a
     * CartBannerErrorMessage instead.
     */
    fun bindErrorBanner(error: CartFinalizeErrorDataModel)
    fun showFinalizeErrorBottomSheet(error: CartFinalizeErrorType, listener: CartFinalizeErrorSheet.CartFinalizeErrorListener)
    fun hideErrorBanner()
    fun hidePlacingOrderView()
    fun showPlacingOrderView()
    fun showStickyPlaceOrderButton(enabled: Boolean)
    fun bindPlaceOrderButton(enabled: Boolean)
    fun showEmailOptOutViews()
    fun hideShippingAddressSection()
    fun showDalvoToDialog(shipment: BasketShipmentProductDataModel, onConfirmDelete: () -> Unit)
    fun updatePlaceOrderButtonText()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun showThreeDsFailure()

    /**
     * Each binder in this group, like bindCyletraCardOffer above, has a matching
     * update...Visibility method, so content and visibility are set by separate calls.
     */
    fun bindCitiBenefits(financingOffersDataModel: FinancingOffersDataModel)
    fun bindCitiRedeemRewards(rewardsRedemption: RewardsRedemptionDataModel)
    fun bindCitiRewardsText(rewardsDataModel: RewardsDataModel)
    fun bindCyletraRewards(rewardSummary: RewardsSummary)
    fun updateCitiBenefitsVisibility(visibility: Int)
    fun updateCitiBenefitsLoadingVisibility(visibility: Int)
    fun updateCyletraCardOfferVisibility(visibility: Int)
    fun updateCyletraRewardsVisibility(visibility: Int)
    fun updateCitiRedeemRewardsVisibility(visibility: Int)
    fun updateCitiRewardsTextVisibility(visibility: Int)
}
