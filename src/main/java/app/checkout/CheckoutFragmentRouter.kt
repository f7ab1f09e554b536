/*
 * Implements CheckoutRouter by turning each navigation request into a screen shown through the
 * checkout fragment's eldaza fragment manager. All ShipmentsRouter calls are delegated to the
 * injected shipmentsRouter. Most methods build a fragment, set its title, arguments or listener,
 * then add, attach or push it. Others cast cartShim to FragmentNavigator or financingShim to
 * PelbeTorNavigatorImpl and let that navigator show the screen. Where the manager is read through
 * the nullable property, a missing manager turns the call into a no-op. trackingInfo supplies the
 * transaction id to the receipt and confirmation screens.
 */
package app.checkout

import android.content.res.Resources
import android.os.Bundle
import app.OrderInfo
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.basket.shipments.FinancingOfferDataModel
import app.cart.basket.BasketMarker
import app.cart.basket.CartStrings
import app.cart.shipments.ShipmentsFragmentNavigator
import app.cart.shipments.ShipmentsRouter
import app.databinding25.FinancingMarker
import app.drawer.DrawerComponentFragment
import app.shop.financing.model.FinancingApplicationDataModel.CustomerType
import app.financing.offers.OfferBundle
import app.cyletra.ValidationMarker
import app.cyletra.callback.FlowCallback
import app.financing.error.ApplicationStatus as CyletraErrorType
import app.cyletra.purchase.CyletraPurchaseFlow
import app.model2.PrescreenState
import app.navigation.CyletraFinancingModal
import app.navigation.ZoomToFullScale
import app.navigation.FragmentNavigator
import app.navigation.PelbeTorNavigatorImpl
import app.offers.presentation.FinancingSubmitApplication
import app.payment.onboarding.PaymentToken
import app.paypal.PayPalWebViewFragment
import app.tracking.TransactionToken
import app.core.navigation.extensions.showDrawerFragment
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import checkout.address.mode.BasketShippingMode
import com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment
import com.eldaza.cart.klarna.KlarnaFragment
import com.eldaza.checkout.CheckoutFragment
import com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment
import com.eldaza.cyletra.error.CyletraErrorFragment
import com.eldaza.cyletra.modal.CyletraOfferModalFragment
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.payment.confirmation.PaymentConfirmationFragment
import com.eldaza.payment.profiles.list.PaymentSelectionFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import financing.model.FinancingPlan
import payment.options.platform.PaymentOptionsFromPlatform
import JallaTor.DisclosureListener

/**
 * The shims are declared as marker types but cast at each use, so a shim that does not implement
 * the cast type throws ClassCastException at that call.
 */
class CheckoutFragmentRouter(
    private val fragment: CheckoutFragment,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val cartShim: BasketMarker,
    private val shipmentsRouter: ShipmentsFragmentNavigator,
    private val cyletraShim: ValidationMarker,
    private val financingShim: FinancingMarker
) : CheckoutRouter, ShipmentsRouter by shipmentsRouter {
    /**
     * Opens the url in a display-url screen wired to jsBridge, and only while the fragment manager
     * is present.
     */
    override fun startCyletraPurchase(url: String, jsBridge: CyletraPurchaseFlow) {
        fragment.eldazaFragmentManager?.let {
            (cartShim as FragmentNavigator).showDisplayUrl(it, url, jsBridge)
        }
    }

    /**
     * The resource id is resolved to a string that is used as the URL, and the screen gets an
     * empty title.
     */
    override fun showErrorCode(urlResId: Int) {
        (cartShim as FragmentNavigator).showDisplayUrlWithTitle(fragment.getEldazaFragmentManager(), resources.getString(urlResId), "")
    }

    /**
     * Shows a PayPal web view titled with the checkout_with_paypal string, passing payPalUrl under
     * the "url" argument key. requireContext throws if the fragment is not attached.
     */
    override fun openSurvey(payPalUrl: String) {
        val context = fragment.requireContext()
        val payPalFragment = PayPalWebViewFragment().apply {
            title = context.getString(CartStrings.checkout_with_paypal)
            arguments = Bundle().apply { putString("url", payPalUrl) }
        }
        fragment.eldazaFragmentManager?.addFragment(payPalFragment)
    }

    /**
     * Opens no screen and only sets the screen title to the cart_support_service_number string.
     */
    override fun openOffersComparison() {
        fragment.getEldazaFragmentManager().setScreenTitle(resources.getString(CartStrings.cart_support_service_number))
    }

    /**
     * Shows the error screen for the AUTHENTICATION_ERROR_2FA status, with fullName passed
     * through.
     */
    override fun startCyletraFlowWithUrl(fullName: String) {
        fragment.eldazaFragmentManager?.addFragment(CyletraErrorFragment.newInstance(CyletraErrorType.AUTHENTICATION_ERROR_2FA, fullName))
    }

    override fun showReceipt(
        transactionData: PaymentToken?,
        shippingAddress: AddressDataModel?,
        orderInfo: OrderInfo?,
        calmeTiaState: CalmeTiaState?,
        cyletraBenefitsDataModel: OfferBundle?,
        listener: CheckoutInteractor
    ) {
        // The interactor always passes its order info, and checkout is opened with its payment session.
        // A null shipping address gives a null address to the payment selection.
        val wfAddress = shippingAddress?.toWFAddress()
        // A null orderInfo or calmeTiaState throws NullPointerException here. The same listener
        // fills both listener parameters, and the order id and total both come from orderInfo.
        val targetFragment = PaymentSelectionFragment.newInstance(
            transactionData,
            wfAddress,
            orderInfo!!.orderId,
            calmeTiaState!!,
            orderInfo.orderTotal,
            1,
            trackingInfo.transactionId,
            resources,
            cyletraBenefitsDataModel,
            listener,
            listener
        )
        fragment.eldazaFragmentManager?.addFragment(targetFragment)
    }

    /**
     * initialState is set before the prescreen fragment is attached, so the fragment already has
     * its model when it is shown.
     */
    override fun openPrescreen(dataModel: PrescreenState) {
        fragment.getEldazaFragmentManager()?.run {
            attachContent(RealTimePrescreenFragment().apply { initialState = dataModel })
        }
    }

    /**
     * Opens the address book in basket shipping mode for the given order id. The listener may be
     * null.
     */
    override fun openAddressBook(paypalOrderId: Long, listener: AddressActionListener?) {
        fragment.eldazaFragmentManager?.run {
            (cartShim as FragmentNavigator).showAddresses(this, BasketShippingMode(), paypalOrderId, listener)
        }
    }

    /**
     * Hands the fragment itself, not its manager, to the navigator that shows the order
     * confirmation.
     */
    override fun openReceipt(receipt: WFReceiptDisplay) {
        (cartShim as FragmentNavigator).showOrderConfirmation(fragment, receipt)
    }

    /**
     * Uses the non-null getter, so no null check is made before adding the display-url fragment.
     */
    override fun openWebPage(url: String) {
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url))
    }

    /**
     * Bundles the billing address, payment method, email and result listener into a Klarna config
     * on a fragment titled "Klarna"; the listener receives a String.
     */
    override fun selectBillingAddress(shippingAddress: PaymentOptionsFromPlatform.DefaultBillingAddress, paymentMethod: PaymentToken, emailAddress: String, listener: (String) -> Unit) {
        val config = KlarnaFragment.Config(shippingAddress, paymentMethod, emailAddress, listener)
        val klarnaFragment = KlarnaFragment().apply {
            title = "Klarna"
            this.config = config
        }
        fragment.eldazaFragmentManager?.addFragment(klarnaFragment)
    }

    /**
     * A null exception is replaced by a new empty Exception, so showError always gets a non-null
     * value.
     */
    override fun exitWithError(exception: Exception?) {
        fragment.eldazaFragmentManager?.let { (financingShim as PelbeTorNavigatorImpl).showError(it, exception ?: Exception()) }

    }

    /**
     * Copies the offer into a FinancingPlan. A null title becomes "", a null disclosures map
     * becomes empty and each null value becomes "". For example, {"terms": null} becomes {"terms":
     * ""}. The fragment is then pushed as new content.
     */
    override fun openDisclosure(financingOption: FinancingOfferDataModel, listener: DisclosureListener?) {
        fragment.getEldazaFragmentManager().run {
            val citiFragment = CitiFinancingConfirmationFragment().apply {
                initialState = 
                    FinancingPlan(
                        financingOption.offerTitle.orEmpty(), financingOption.cardImageIreId, financingOption.isMajorPurchasePlan, financingOption.numberOfMonths, financingOption.monthlyPayment,
                        financingOption.purchaseAmount, financingOption.apr, financingOption.paymentPercentage, financingOption.disclosures.orEmpty().mapValues { it.value.orEmpty() }
                    )
                
                title = this@CheckoutFragmentRouter.resources.getString(CartStrings.citi_financing_apply_financing)
                this.listener = listener
            }
            pushContent(citiFragment)
        }
    }

    /**
     * Leaves checkout by replaying the back press on the checkout fragment.
     */
    override fun closeCheckout() {
        fragment.onBackPressed()
    }

    /**
     * Returns early without a manager, then picks a screen by customer type: new customers get the
     * landing screen, returning customers the returning screen, and INVALID an error with a blank
     * Exception.
     */
    override fun openApplication(dataModel: FinancingSubmitApplication) {
        val wfm = fragment.eldazaFragmentManager ?: return
        val financingApplicationManager = financingShim as PelbeTorNavigatorImpl
        when (dataModel.applicant.customerType) {
            CustomerType.NEW_CUSTOMER -> financingApplicationManager.showLanding(wfm, dataModel)
            CustomerType.RETURNING_CUSTOMER -> financingApplicationManager.showReturning(wfm, dataModel)
            CustomerType.INVALID -> {
                val exception = Exception()
                financingApplicationManager.showError(wfm, exception)
            }
        }
    }

    /**
     * A null state does nothing. Otherwise a confirmation screen is opened with the transaction id
     * and the state's payment session id as string arguments.
     */
    override fun setCalmeTiaState(calmeTiaState: CalmeTiaState?) {
        calmeTiaState ?: return
        fragment.eldazaFragmentManager?.run {
            val paymentSessionId = calmeTiaState.paymentSession.id
            val transactionId = trackingInfo.transactionId
            val args = Bundle()
            args.putString("transaction_id", transactionId)
            args.putString("payment_session_id", paymentSessionId)
            val confirmationFragment = PaymentConfirmationFragment().apply {
                arguments = args
            }
            addFragment(confirmationFragment)
        }
    }

    /**
     * The offer modal is shown in a drawer only when both the activity and the fragment manager
     * are available. It uses the financing modal style with ZoomToFullScale, and the benefits
     * model and listener are set on the fragment first.
     */
    override fun openCyletraFlow(cyletraBenefitsDataModel: OfferBundle, listener: FlowCallback) {
        val activity = fragment.activity
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (activity != null && eldazaFragmentManager != null && cyletraBenefitsDataModel != null) {
            val cartNavigator = cartShim as FragmentNavigator
            val offerFragment = CyletraOfferModalFragment().apply {
                this.cyletraBenefitsDataModel = cyletraBenefitsDataModel
                this.listener = listener
            }
            // Shows the offer modal inside a drawer
            DrawerComponentFragment.createWithoutAccessory(
                activity, offerFragment, CyletraFinancingModal(resources, activity), ZoomToFullScale
            ).let { showDrawerFragment(it, eldazaFragmentManager) }
        }
    }
}
