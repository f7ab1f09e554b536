/*
 * Top-level assembly point for the payment modules. At construction it eagerly builds a payment
 * session component, a PaymentApiFactory from six modules, a CalmetiaModules from the core and
 * Stripe modules, and a status repository. The factory methods instead build a new object on each
 * call from the three-DS, network and Stripe modules. Every Retrofit service here comes from the
 * single Retrofit instance in NetworkModule, so all of them share its client, timeouts, base URL
 * and converters.
 */
package d.a.calmetia.di

import com.eldaza.calmetia.paymentmethods.creditcards.BillingApi
import com.eldaza.calmetia.waypaystatus.WayPayStatusApi
import app.payments.res.ScreenTracker
import app.payments.res.TrackingInfo
import app.payment.savedcard.setup.PaymentMethodCredentials
import app.payment.savedcard.setup.SetupIntentCredentials
import app.paymentsession.di.PaymentSessionComponent
import app.paymentsession.di.PaymentSessionModule
import app.calmetia.repository.GraphQlPaymentOptionsProvider
import app.calmetia.repository.PaymentOptionsProvider
import app.calmetia.repository.onboarding.SavedCardsRepository
import app.calmetia.waypay.WayPayStatusRepository
import app.calmetia.waypay.WayPayStatusSource
import app.calmetia.di.CalmetiaModules
import d.a.p3.t.paymentapi.PaymentApiFactory

class CalmetiaComponent(
    private val threeDSModule: ThreeDSModule,
    private val stripeModule: StripeModule,
    private val networkModule: NetworkModule,
    payPalModule: PayPalModule,
    afterpayModule: AfterpayModule,
    creditCardModule: CreditCardModule,
    paymentSessionModule: PaymentSessionModule,
    paymentMethodsModule: PaymentMethodsModule,
    calmetiaCoreModule: CalmetiaCoreModule
) {

    val paymentSessionComponent = PaymentSessionComponent(paymentSessionModule, networkModule)

    val paymentSelectionScreenComponent = PaymentApiFactory(
        paymentMethodsModule,
        payPalModule,
        afterpayModule,
        creditCardModule,
        networkModule,
        calmetiaCoreModule
    )

    val paymentConfirmationComponent = CalmetiaModules(
        calmetiaCoreModule,
        stripeModule
    )

    /**
     * Created once with the component; the repository wraps a Retrofit-generated WayPayStatusApi
     * service.
     */
    val getWayPayStatus: WayPayStatusSource = networkModule.retrofit.create(WayPayStatusApi::class.java).let(::WayPayStatusRepository)

    companion object

    fun createThreeDSComponent(screenTracker: ScreenTracker) = threeDSModule.createThreeDSComponent(screenTracker)
    /**
     * Each call yields a new provider over a fresh PaymentOptionsRepository carrying this tracking
     * info.
     */
    fun createTrackingComponent(trackingInfo: TrackingInfo): PaymentOptionsProvider = GraphQlPaymentOptionsProvider(networkModule.createGraphQlRequests(trackingInfo))
    /**
     * Wraps a BillingApi service in SavedCardsRepository; internal, so unreachable outside this
     * module.
     */
    internal fun createBillingComponent() = networkModule.retrofit.create(BillingApi::class.java).let(::SavedCardsRepository)

    // grouping with stripeModule
    fun createStripeCredentialsComponent(credentials: PaymentMethodCredentials) = stripeModule.createStripeTokenHandler(credentials)
    fun createStripeSetupComponent(credentials: SetupIntentCredentials) = stripeModule.createSetupIntentHandler(credentials)
}
