/*
 * Implements PaymentMethodsRouter on a PaymentSelectionFragment, turning each navigation request
 * into a fragment, dialog or bottom sheet shown through the host's fragment manager, its activity,
 * or the PaymentFlowCallbacks shim. Card entry picks one of two add-card fragments by tokenization
 * provider. PayPal billing agreements are delegated to the gateway. Several methods do nothing
 * when the activity, fragment manager or needed input is absent.
 */
package payment.selection

import android.content.res.Resources
import android.os.Bundle
import app.bottomsheet.BottomSheetDialog
import app.dialog.DialogFactory.createDialog
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.locale.LocaleManager
import app.mvp.RetainedPresenterFragment
import app.payment.paypal.PayPalBillingAgreementGateway
import app.payment.paypal.PayPalCredentialsProvider.PayPalCredentials
import app.payment.PaymentFlowCallbacks
import app.payment.R
import app.payment.PaymentSetupOption as TokenizationProvider
import app.payment.card.TokenizationListener
import app.payment.onboarding.PaymentToken
import app.payments.creditcardform.BillingAddressInput
import app.tracking.TransactionToken
import d.a.tracking.UuidIdGenerator
import app.tracking.WfTrackingManager as TrackingManager
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment
import com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment
import com.eldaza.payment.profiles.list.PaymentSelectionFragment

internal class PaymentSelectionRouter(
    private val fragment: PaymentSelectionFragment,
    private val resources: Resources,
    private val shim: PaymentFlowCallbacks,
    private val createPayPalBillingAgreement: PayPalBillingAgreementGateway,
    private val wfTrackingManager: TrackingManager,
    private val localeManager: LocaleManager
) : PaymentMethodsRouter {

    companion object {
        private const val BILLING_AGREEMENT_DESCRIPTION =
            "Example Shop will save your account preferences to make your future purchases with PayPal even smoother."
    }

    override fun openAddCardFlow(
        addCreditCardInput: PaymentMethodsRouter.AddCreditCardInput,
        listener: TokenizationListener
    ) {

        // Assigned once in either branch below, then added to the host's fragment manager at the
        // end.
        val fragment: RetainedPresenterFragment<*, *, *>

        // A VeryGoodSecurity provider gets AddCreditCardVgsFragment with Bundle arguments; any
        // other provider gets AddCreditCardFragment with a BillingAddressInput.
        if (addCreditCardInput.tokenizationProvider is TokenizationProvider.VeryGoodSecurity) {
            with(addCreditCardInput) {
                fragment = AddCreditCardVgsFragment().apply {
                    val address = billingAddress
                    // Only whether at least one saved address exists is passed on; for example a
                    // count of 0 gives false and 3 gives true.
                    val hasAddress = savedAddressCount > 0
                    val tokenizationProvider = tokenizationProvider as TokenizationProvider.VeryGoodSecurity

                    setTitle(this@PaymentSelectionRouter.resources.getString(R.string.payments_add_credit_card))
                    this.listener = listener

                    // The address goes in via putSerializable and the provider and calmeTiaState
                    // via putParcelable, so those types must implement Serializable and Parcelable
                    // respectively.
                    val bundle = Bundle()
                    bundle.putSerializable("address", address)
                    bundle.putBoolean("has_address", hasAddress)
                    bundle.putParcelable("tokenization_provider", tokenizationProvider)
                    bundle.putString("card_holder_name", cardHolderName)
                    bundle.putParcelable("calmetia_state", calmeTiaState)

                    arguments = bundle
                }
            }
        } else {
            with(addCreditCardInput) {
                // The host's transactionId is reused when present; only a null one leads to a
                // newly generated id for the tracking token.
                val transactionId = this@PaymentSelectionRouter.fragment.transactionId
                    ?: UuidIdGenerator().generateId()
                fragment = AddCreditCardFragment().apply {
                    // Unlike the VGS branch, this form also gets orderId and the raw saved-address
                    // count rather than a boolean.
                    initialState =
                        BillingAddressInput(
                            billingAddress = billingAddress, orderId = orderId,
                            shippingAddressSize = savedAddressCount, tokenizationProvider = tokenizationProvider
                        )
                    this.listener = listener
                    setTitle(this@PaymentSelectionRouter.resources.getString(R.string.payments_add_credit_card))
                    trackingInfo = TransactionToken(transactionId)
                }
            }
        }
        // this.fragment is the host PaymentSelectionFragment, not the add-card fragment being
        // added.
        this.fragment.getEldazaFragmentManager().addFragment(fragment)
    }

    override fun showToast(message: String) {
        // With no activity attached the message is not shown at all.
        fragment.activity?.let { activity ->
            createDialog(activity, message).show()
        }
    }

    /**
     * Builds the gateway input from the BrainTree credentials and passes the three callbacks
     * straight through; this method never calls them itself.
     */
    override fun showBillingAgreementDialog(
        credentials: PayPalCredentials.BrainTree,
        onSuccess: (PayPalBillingAgreementGateway.PayPalBillingAgreement) -> Unit,
        onError: (Exception) -> Unit,
        onCancel: () -> Unit
    ) {
        val tokenizationKey = credentials.tokenizationKey
        val merchantAccountId = credentials.merchantAccountId
        val localizedAppName = resources.getString(R.string.app_name)
        // The localized app name is formatted into the description resource.
        val description = resources.getString(R.string.payments_paypal_billing_agreement_description, localizedAppName)
        // Only the locale's country part is sent as locale, for example US for en_US.
        val countryCode = localeManager.locale.country

        createPayPalBillingAgreement.requestBillingAgreement(
            input = PayPalBillingAgreementGateway.Input(
                tokenizationKey = tokenizationKey,
                merchantId = merchantAccountId,
                billingAgreementDescription = description,
                locale = countryCode
            ),
            onBillingAgreementCreated = onSuccess,
            onError = onError,
            onCancel = onCancel
        )
    }

    override fun showActionText(
        title: TextComponent.TextViewModel?,
        actionTextViewModels: List<ActionTextComponent.ActionTextViewModel?>
    ) {
        // Null entries are dropped before building the sheet; with no fragment manager nothing is
        // shown.
        fragment.eldazaFragmentManager?.let { manager ->
            val dialog = BottomSheetDialog.newInstance(
                bottomSheetOptions = actionTextViewModels.filterNotNull(),
                showCancel = true,
                title = title,
                transactionId = fragment.transactionId
            )
            manager.showDialogCallback(dialog)
        }
    }

    override fun openExternalLink(externalLink: PaymentToken.ExternalLink) {
        // The link's url becomes the click target and its title resource is resolved to text for
        // the message.
        shim.showError(
            eldazaFragmentManager = fragment.getEldazaFragmentManager(),
            onClickLink = externalLink.url,
            errorMessage = resources.getString(externalLink.title)
        )
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showDialog(listener: () -> Unit) {
        fragment.apply {
            val activity = activity
            val fragmentManager = getEldazaFragmentManager()
            // If either is missing, neither the prompt nor the result listener is set up, so
            // listener is never invoked.
            if (activity != null && fragmentManager != null) {
                shim.showPaymentPrompt(
                    activity = activity,
                    eldazaFragmentManager = fragmentManager,
                    title = this@PaymentSelectionRouter.resources.getString(R.string.app_name)
                )

                // Registered on the activity's fragment manager with this fragment as lifecycle
                // owner, so results for the key reach PaymentProfileResultListener only while the
                // fragment is started, and the registration ends when it is destroyed.
                fragment.activity?.supportFragmentManager?.setFragmentResultListener(
                    "cyletraPaymentProfileListener",
                    this,
                    PaymentProfileResultListener(listener)
                )
            }
        }
    }

    override fun navigateToAddress(offerBundle: OfferBundle?, listener: FlowCallback) {
        fragment.apply {
            val activity = activity
            val fragmentManager = eldazaFragmentManager

            // A null offerBundle also skips the sheet, so listener is not called in that case.
            if (activity != null && fragmentManager != null && offerBundle != null) {
                shim.showPaymentSheet(
                    activity = activity,
                    offerBundle = offerBundle,
                    eldazaFragmentManager = fragmentManager,
                    listener = listener
                )
            }
        }
    }
}
