/*
 * Implements the gift card router by adding fragments through the host fragment's manager, or by
 * handing login, terms and cart navigation to the injected listener. Each open method builds a
 * fragment, copies the slices of the checkout model it needs into it and passes along the caller's
 * callback, so selections return to the caller rather than to this class. The manager is read with
 * a safe call at every use, so a request made while it is null is dropped without error. Dialogs
 * need the fragment's context and are skipped when it has none.
 */
package app.giftcard.viper

import android.content.res.Resources
import app.login.email.EmailChangeListener
import app.tracking.TransactionToken
import app.dialog.DialogFactory
import app.binding2.GiftCardListener
import d.a.giftcard.amount.AmountSelectedListener
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import d.a.giftcard.sample.model.SampleDataModel
import giftcard.style.GiftCardStyleListener
import giftcard.checkout.model.GiftCardCheckoutDataModel
import com.eldaza.giftcard.faq.GiftCardFAQFragment
import com.eldaza.giftcard.sample.GiftCardSampleFragment
import com.eldaza.giftcard.selectamount.SelectGiftCardAmountFragment
import com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment
import com.eldaza.giftcard.style.GiftCardStyleFragment
import com.eldaza.giftcard.viper.GiftCardFragment

/**
 * The resources are used only by the style screen, and the transaction token only supplies its
 * transaction id.
 */
internal class GiftCardNavigator(
    private val resources: Resources,
    private val fragment: GiftCardFragment,
    private val trackingInfo: TransactionToken,
    private val shim: GiftCardListener
) : GiftCardRouter {

    override fun openAmountDialog(
        giftCardOptions: GiftCardCheckoutDataModel,
        giftCardAmountSelectedListener: AmountSelectedListener
    ) {
        // Amounts and listener are set inside apply before the fragment is added, so both are in
        // place when it is shown.
        fragment.eldazaFragmentManager?.addFragment(
            SelectGiftCardAmountFragment().apply {
                amounts = giftCardOptions.amounts
                this.giftCardAmountSelectedListener = giftCardAmountSelectedListener
            }
        )
    }

    override fun openStyleDialog(
        giftCardOptionsDataModel: GiftCardCheckoutDataModel,
        styleSelectedListener: GiftCardStyleListener
    ) {
        // The style screen starts from the currently selected image URL and takes the gift card
        // type of the selected delivery method, so the styles offered follow the delivery choice.
        fragment.eldazaFragmentManager?.addFragment(
            GiftCardStyleFragment.createFragment(
                giftCardOptionsDataModel.selectedImage.imageUrl,
                trackingInfo.transactionId,
                giftCardOptionsDataModel.selectedDeliveryMethod.giftCardType,
                resources,
                styleSelectedListener
            )
        )
    }

    override fun openDeliveryMethodDialog(
        giftCardOptionsDataModel: GiftCardCheckoutDataModel,
        listener: DeliveryMethodSelectedListener
    ) {
        fragment.eldazaFragmentManager?.addFragment(
            SelectDeliveryMethodFragment().apply {
                deliveryMethods = giftCardOptionsDataModel.deliveryMethods
                deliveryMethodSelectedListener = listener
                // The selected image's digital-only flag goes to the delivery picker along with
                // the list of methods.
                digitalOnlyDelivery = giftCardOptionsDataModel.selectedImage.digitalOnly
            }
        )
    }

    override fun openDeliveryDate(giftCardOptions: GiftCardCheckoutDataModel) {
        // Opens the sample fragment, fed a SampleDataModel built from the current options.
        val giftCardSampleDataModel = SampleDataModel(giftCardOptions)

        fragment.eldazaFragmentManager?.addFragment(
            GiftCardSampleFragment().apply {
                this.giftCardSampleDataModel = giftCardSampleDataModel
            }
        )
    }

    override fun showLoginPrompt(afterLoginListener: EmailChangeListener) {
        // The manager is passed even when it is null, so the listener receives a null manager in
        // that case.
        shim.openLogin(fragment.eldazaFragmentManager, afterLoginListener)
    }

    override fun openCheckoutPage(giftCardOptionsDataModel: GiftCardCheckoutDataModel) {
        // Checkout is routed to the terms page at the model's terms URL.
        shim.openTerms(
            fragment.eldazaFragmentManager,
            giftCardOptionsDataModel.termsAndConditionsUrl
        )
    }

    override fun showOptions(giftCardOptionsDataModel: GiftCardCheckoutDataModel) {
        // Opens the FAQ fragment with the model's FAQ list.
        fragment.eldazaFragmentManager?.addFragment(
            GiftCardFAQFragment().apply {
                faqs = giftCardOptionsDataModel.faqs
            }
        )
    }

    override fun showCancelDialog() {
        // Cancelling routes to the cart through the listener.
        shim.openCart(fragment.eldazaFragmentManager)
    }

    override fun showErrorDialog(errorMessage: String) {
        // Without a context, as when the fragment is not attached, the error is not shown.
        fragment.context?.let {
            DialogFactory.createDialog(
                context = it,
                textBody = errorMessage
            ).show()
        }
    }

    override fun close() {
        fragment.context?.let {
            // Shows the network-unavailable dialog, only when the fragment has a context.
            DialogFactory.createNetworkUnavailableDialog(it).show()
        }
    }
}
