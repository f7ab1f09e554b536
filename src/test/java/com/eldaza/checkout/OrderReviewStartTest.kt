package com.eldaza.checkout

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.print.PrintDocumentAdapter
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datepicker.DatePickerDialogFragment
import app.textinput.TextInputField
import com.eldaza.financing.application.PelbeTorApplicationFragment
import com.eldaza.financing.landing.PelbeTorLandingFragment
import com.eldaza.financing.error.PelbeTorErrorFragment
import com.eldaza.financing.returning.PelbeTorReturningFragment
import com.eldaza.financing.offers.PelbeTorOffersFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.databinding.CheckoutBinding
import app.checkout.databinding.CheckoutProductItemBinding
import cart.finalizeerror.CartFinalizeErrorSheet
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment
import com.eldaza.cyletra.modal.CyletraOfferModalFragment
import com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import app.ui.binding.CreditCardOfferBinding
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.checkoutButton
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.jossandmain.R
import com.eldaza.orderconfirmation.OrderConfirmationFragment
import com.eldaza.shippingmethod.ShippingMethodFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebView
import shopserver.ShopServer

/**
 * Reviewing and placing the order, reached as the customer reaches it: signed in, the main screen's cart button opens
 * the cart, whose checkout button pays with the customer's saved card (the stand-in's set_card) and opens checkout,
 * which the component builds with its router; the review shows the basket the stand-in computed from its cart, and
 * placing the order (the card processor's stand-in approving only at the test's call) opens its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReviewStartTest {

    @Test
    fun checkoutFromTheCartReviewsTheStandInsBasket() {
        val review = reviewFromTheCart()
        // A sofa at $749.99 and two runners at $39.00, as the review's order summary totals them.
        val texts = Launcher.awaitShown(review.requireView(), listOf("Harlow Three-Seat Sofa", "Striped Cotton Runner", "$827.99"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Harlow Three-Seat Sofa" in texts)
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        assertTrue("shown: $texts", "3 items" in texts)
        assertTrue("shown: $texts", "$827.99" in texts)
        // The stand-in's lines need a shipping address: the review ships to the customer's selected one.
        val address = ShopServer.state.addresses.single { it.selected }
        assertTrue("shown: $texts", listOf(address.address1, address.city).all { part -> texts.any { part in it } })
        // Neither line carries a protection plan, so neither shows the plan's row.
        val lines = review.requireView().descendants().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CheckoutProductItemBinding }
        assertTrue(lines.size == 2 && lines.none { it.checkoutWarrantyProvider.isShown })
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /v/checkout/billing/set_card") })
    }

    @Test
    fun placingTheOrderShowsItsConfirmation() {
        val review = reviewFromTheCart()
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))
        // The card processor's stand-in declines unless the test approves.
        ShopServer.state.cardProcessorApproves = true
        val activity = review.requireActivity()

        placeOrder(review)

        val confirmation = Launcher.awaitScreen<OrderConfirmationFragment>(activity)
        Launcher.awaitSettled()
        // The stand-in's open order, and its two lines (the sofa and the runners).
        val texts = Launcher.awaitShown(confirmation.requireView(), listOf("Order #5001", "2 items will be shipped"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Order #5001" in texts)
        assertTrue("shown: $texts", "2 items will be shipped" in texts)
        assertTrue("cart: ${ShopServer.state.cart}", ShopServer.state.cart.isEmpty())
    }

    @Test
    fun aDeclinedCardKeepsTheReviewAndOffersAnotherPayment() {
        val review = reviewFromTheCart()
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))

        placeOrder(review)

        val deadline = System.currentTimeMillis() + 15_000
        var sheet: CartFinalizeErrorSheet? = null
        while (sheet == null && System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(500)
            sheet = review.requireActivity().allFragments().filterIsInstance<CartFinalizeErrorSheet>().singleOrNull()
        }
        assertTrue("fragments: ${review.requireActivity().allFragments()}; shown: ${review.requireView().shownTexts()}", sheet != null)
        // The card's authorization failure, not the generic one: the stand-in's decline key reached the app.
        val header = review.getString(R.string.cart_finalize_bottom_sheet_error_auth_header_text)
        val texts = Launcher.awaitShown(sheet!!.dialog!!.window!!.decorView, listOf(header))
        assertTrue("shown: $texts", header in texts)
        assertTrue(review.requireActivity().allFragments().none { it is OrderConfirmationFragment })
        assertTrue("cart: ${ShopServer.state.cart}", ShopServer.state.cart.size == 2)
    }

    @Test
    @Config(shadows = [PrintedWebView::class])
    fun aCardholdersPlanOpensItsDisclosureWithThePaymentsForTheBasket() {
        // The issuer approved the customer's application, which chose the store card (product type 1).
        ShopServer.state.cardDecisions[880001L] = "CARD_APPROVED"
        ShopServer.state.cardChoices[880001L] = 1
        val review = reviewFromTheCart()
        val plan = "12 months special financing"
        Launcher.awaitShown(review.requireView(), listOf(plan))
        val row = review.requireView().descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == plan }
        assertTrue("shown: ${review.requireView().shownTexts()}; requests: ${ShopServer.log}", row != null)
        row!!.performClick()
        Launcher.awaitSettled()

        val disclosure = Launcher.awaitScreen<CitiFinancingConfirmationFragment>(review.requireActivity())
        // $827.99 over 12 months, rounded up to whole dollars a month.
        val payments = "12 monthly payments of \$69 pay off \$827.99 within the promotion."
        val texts = Launcher.awaitShown(disclosure.requireView(), listOf(payments))
        assertTrue("shown: $texts", payments in texts)
        assertTrue("shown: $texts", "\$69/mo. for 12 months, no interest if paid in full" in texts)

        // Print prints the disclosure's web view as a document of its name, the disclosure's text left in it.
        val print = disclosure.requireView().descendants().first { it is TextView && it.text.toString() == "Print Promotional Disclosure" }
        generateSequence(print) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        val printed = requireNotNull(PrintedWebView.printed["Promotional Disclosure"]) { "printed: ${PrintedWebView.printed.keys}" }
        assertEquals(null, printed.lastLoadedUrl)
        assertTrue(printed.lastLoadDataWithBaseURL.data, payments in printed.lastLoadDataWithBaseURL.data)
        // Robolectric has no print service: the framework's PrintManager, asked to print, notes that printing is not available.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").any { it.msg.contains("print not available") })
    }

    @Test
    fun payingWithFinancingOpensTheApplicationForTheBasketWhoseSubmitShowsTheLendersOffers() {
        val (review, activity) = reviewPayingWithFinancing()
        // Placing the order loads the customer's financing application and opens its landing; its continue opens the
        // form, prefilled with the applicant the stand-in gives for the signed-in customer.
        placeOrder(review)
        val landing = awaitFragment<PelbeTorLandingFragment>(activity)
        Launcher.awaitShown(landing.requireView(), listOf("Our lending partners"))
        landing.requireView().findViewById<View>(R.id.financing_continue_button).descendants().first { it.hasOnClickListeners() }.performClick()
        val form = awaitFragment<PelbeTorApplicationFragment>(activity)
        val shown = Launcher.awaitShown(form.requireView(), listOf("Jo", "Tester", "5550100123"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(listOf("Jo", "Tester", "5550100123")))

        // The applicant's birth date, SSN and income; the lenders approve at the test's call and finance the basket.
        ShopServer.state.financingLendersApprove = true
        val binding = form.binding!!
        binding.applicationDob.descendants().first { it.hasOnClickListeners() }.performClick()
        val picker = awaitFragment<DatePickerDialogFragment>(activity).dialog as DatePickerDialog
        picker.updateDate(1990, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        (binding.applicationSsn.componentViewModel as TextInputField).apply { text = "123456789"; onChange(text) }
        (binding.applicationGrossIncome.componentViewModel as TextInputField).apply { text = "52000"; onChange(text) }
        Launcher.awaitSettled()
        Launcher.shownTexts(activity)
        form.requireView().findViewById<CheckBox>(R.id.application_check_mark).performClick()
        form.requireView().findViewById<View>(R.id.application_submit_cta).descendants().first { it.hasOnClickListeners() }.performClick()
        val offers = awaitFragment<PelbeTorOffersFragment>(activity)
        assertEquals(listOf("First Lender", "Second Lender"), offers.config.offers.map { it.lenderName })
        assertEquals(listOf(69, 35), offers.config.offers.map { it.monthlyPayment })
    }

    @Test
    fun anApplicantWhoAppliedBeforeGetsTheReturningScreen() {
        val (review, activity) = reviewPayingWithFinancing()
        // The customer applied before: the stand-in answers the application as a returning one's.
        ShopServer.state.financingApplicants += ShopServer.state.customer.customerId
        placeOrder(review)
        val returning = awaitFragment<PelbeTorReturningFragment>(activity)
        val shown = Launcher.awaitShown(returning.requireView(), listOf("Welcome back, Jo Tester"))
        assertTrue("shown: $shown", "Welcome back, Jo Tester" in shown)
        assertTrue(activity.allFragments().none { it is PelbeTorLandingFragment })
    }

    @Test
    fun anApplicationTheStandInCannotLoadOpensTheFinancingErrorScreen() {
        val (review, activity) = reviewPayingWithFinancing()
        ShopServer.outage += "/v/financing/wfin_application/get_wfin_application"
        placeOrder(review)
        val error = awaitFragment<PelbeTorErrorFragment>(activity)
        val message = activity.getString(R.string.financing_landing_error_title)
        assertTrue(Launcher.awaitShown(error.requireView(), listOf(message)).contains(message))
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("503 GET /v/financing/wfin_application/get_wfin_application") })
        assertTrue(activity.allFragments().none { it is PelbeTorLandingFragment })
    }

    @Test
    fun theCreditAccountsOfferOnTheReviewOpensItsDrawerWithTheBasketsPlans() {
        // The customer's saved card, which the cart's checkout pays with, is the store's credit account's card (method 45).
        ShopServer.state.customer.savedCards.forEach { it.paymentMethodId = 45 }
        val review = reviewFromTheCart()
        val activity = review.requireActivity()
        val cta = activity.getString(R.string.cyletra_card_offer_checkout_cta)
        val reviewed = Launcher.awaitShown(review.requireView(), listOf("$827.99", "5% back in rewards", cta))
        assertTrue("shown: $reviewed; requests: ${ShopServer.log}", reviewed.containsAll(listOf("5% back in rewards", cta)))

        // The review's credit account offer, its call to action tapped.
        review.requireView().descendants().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == cta }
            .let { text -> generateSequence<View>(text) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        Launcher.awaitSettled()

        val drawer = awaitFragment<CyletraOfferModalFragment>(activity)
        // The stand-in's offers for $827.99: 5% back in rewards, and over 6 months at $138 a month and over 12 at $69, and
        // their terms.
        val offers = listOf("Earn \$41.40 in rewards on this order", "6 months special financing", "12 months special financing",
            "\$69/mo. for 12 months, no interest if paid in full", "\$138/mo. for 6 months, no interest if paid in full",
            "Subject to credit approval.")
        val texts = Launcher.awaitShown(drawer.requireView(), offers)
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.containsAll(offers))
    }

    @Test
    fun aPreApprovedCustomerSeesTheCardsPrescreenOfferAndNoThanksSendsTheDecline() {
        // The issuer's prescreen pre-approves the customer only at the test's call.
        ShopServer.state.cardPrescreenApproves = true
        val activity = checkoutFromTheCart()
        // Checkout asks the issuer for its offer once the review is loaded, and opens it over the review.
        val offer = awaitFragment<RealTimePrescreenFragment>(activity)
        val savings = "Save \$25 on this order"
        val texts = Launcher.awaitShown(offer.requireView(), listOf(savings))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.any { it.startsWith("You're pre-approved for the store card") })
        awaitUntil { ShopServer.log.any { it.startsWith("200 GET /a/wfcc/wfcc_application/get_full_application_initial_data") } }

        val decline = (DataBindingUtil.getBinding<ViewDataBinding>(offer.requireView()) as CreditCardOfferBinding).declineButton
        (listOf<View>(decline) + decline.descendants()).first { it.hasOnClickListeners() }.performClick()
        awaitUntil { ShopServer.state.cardPrescreenAnswers.isNotEmpty() && activity.allFragments().none { it is RealTimePrescreenFragment } }
        assertEquals("answers: ${ShopServer.state.cardPrescreenAnswers}; requests: ${ShopServer.log}",
            listOf(2), ShopServer.state.cardPrescreenAnswers.values.toList())
        assertTrue("fragments: ${activity.allFragments()}", activity.allFragments().none { it is RealTimePrescreenFragment })
        // The review it was laid over stays.
        val shown = Launcher.awaitShown(Launcher.awaitScreen<CheckoutFragment>(activity).requireView(), listOf("$827.99"))
        assertTrue("shown: $shown", "$827.99" in shown)
    }

    @Test
    fun acceptingTheCardsPrescreenOfferOpensItsLandingWithTheCustomersInfo() {
        ShopServer.state.cardPrescreenApproves = true
        val activity = checkoutFromTheCart()
        val offer = awaitFragment<RealTimePrescreenFragment>(activity)
        awaitUntil { ShopServer.log.any { it.startsWith("200 GET /a/wfcc/wfcc_application/get_full_application_initial_data") } }
        val accept = (DataBindingUtil.getBinding<ViewDataBinding>(offer.requireView()) as CreditCardOfferBinding).acceptButton
        (listOf<View>(accept) + accept.descendants()).first { it.hasOnClickListeners() }.performClick()

        // The accept reaches the stand-in, and the landing shows the application data's name and e-mail and the
        // offer's shipping address.
        val landing = awaitFragment<CitiSemiLandingFragment>(activity)
        val info = listOf("Jo Tester", "jo.tester@example.com")
        val texts = Launcher.awaitShown(landing.requireView(), info)
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.containsAll(info))
        assertTrue("shown: $texts", texts.any { it.startsWith("12 Harbor Street, Apt 4, Boston") })
        assertEquals(listOf(1), ShopServer.state.cardPrescreenAnswers.values.toList())
    }

    @Test
    fun theShippingSpeedRowOpensTheShipmentsDeliveryOptionsAndTheChosenOneReachesTheBasket() {
        val review = reviewFromTheCart()
        val activity = review.requireActivity()
        // The stand-in's shipment goes at the store's default speed, which the review's shipping-speed row shows.
        Launcher.awaitShown(review.requireView(), listOf("$827.99", "Standard Delivery"))
        tapText(activity, "Standard Delivery")

        val options = awaitFragment<ShippingMethodFragment>(activity)
        val speeds = listOf("Standard Delivery", "Express Delivery", "FREE", "$24.99")
        val texts = Launcher.awaitShown(options.requireView(), speeds)
        assertTrue("shown: $texts; requests: ${ShopServer.log}", texts.containsAll(speeds))

        // Express, chosen, goes to the stand-in's basket with the shipment's lines, which then ships at that speed; the
        // screen closes back to the review, which shows it.
        tapText(activity, "Express Delivery")
        awaitUntil { activity.allFragments().none { it is ShippingMethodFragment } }
        assertEquals("requests: ${ShopServer.log}", 2, ShopServer.state.shipSpeedId)
        val shown = Launcher.awaitShown(Launcher.awaitScreen<CheckoutFragment>(activity).requireView(), listOf("Express Delivery"))
        assertTrue("shown: $shown", "Express Delivery" in shown)
    }

    /** The review of the cart's checkout, paying with the store's financing that its payment selection offers. */
    private fun reviewPayingWithFinancing(): Pair<CheckoutFragment, FragmentActivity> {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_ELDAZA_FINANCING_PAYMENT.toString() to true))
        val review = reviewFromTheCart()
        val activity = review.requireActivity()
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))
        (DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding).cartCheckoutPaymentMethod.root.performClick()
        // The stand-in's financing option for the basket: $827.99 over 12 months.
        tapText(activity, "As low as $69.00 per month")
        awaitUntil { ShopServer.state.financingSelected && activity.allFragments().lastOrNull { it.isResumed } is CheckoutFragment }
        return review to activity
    }

    private inline fun <reified T : Fragment> awaitFragment(activity: FragmentActivity): T {
        awaitUntil { activity.allFragments().any { it is T && it.isResumed } }
        return requireNotNull(activity.allFragments().filterIsInstance<T>().lastOrNull()) {
            "no ${T::class.java.simpleName}: ${activity.allFragments()}; shown: ${Launcher.shownTexts(activity)}; requests: ${ShopServer.log}"
        }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) Launcher.awaitSettled(500)
    }

    /** Taps the list row that shows text. */
    private fun tapText(activity: FragmentActivity, text: String) {
        var view: View? = null
        awaitUntil {
            view = activity.allFragments().mapNotNull { it.view }.flatMap { it.descendants() }
                .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            view != null
        }
        val shown = requireNotNull(view) { "no '$text'; shown: ${Launcher.shownTexts(activity)}; requests: ${ShopServer.log}" }
        generateSequence(shown) { it.parent as? View }.takeWhile { it !is RecyclerView }.last { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }

    /** Signed in, with a sofa and two runners in the cart: the main screen's cart button, then its checkout button. */
    private fun reviewFromTheCart(): CheckoutFragment = Launcher.awaitScreen<CheckoutFragment>(checkoutFromTheCart())

    /** The same steps, up to the cart's checkout button; what opens on checkout is the caller's to await. */
    private fun checkoutFromTheCart(): FragmentActivity {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        ShopServer.state.cart["EZD1001"] = 1
        ShopServer.state.cart["EZD1014"] = 2
        val (activity, account) = AccountTab.openSignedIn()
        account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)
        cart.tap(cart.checkoutButton())
        return cart.activity
    }

    /** The place order button that the review shows. */
    private fun placeOrder(review: CheckoutFragment) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
        listOf(binding.stickyPlaceOrderSection.placeOrderButtonComponent, binding.onPagePlaceOrderSection.placeOrder)
            .flatMap { it.descendants() }.first { it.isShown && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }
}

private fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}

/** Robolectric's web view, keeping the views printed by document name (its own web views make no print adapter). */
@Implements(WebView::class)
class PrintedWebView : ShadowWebView() {
    @Implementation
    protected fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter? = null.also { printed[name] = this }

    companion object {
        val printed = mutableMapOf<String, PrintedWebView>()
    }
}
