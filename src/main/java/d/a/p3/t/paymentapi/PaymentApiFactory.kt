/*
 * Builds payment services and repositories from the injected modules. Most methods wrap an API
 * interface created from the network module's retrofit instance. Customer- and session-scoped
 * objects come from the core module, and the PayPal gateway is built around a view context. The
 * factory keeps no state beyond its modules and caches nothing, so no call order is required. Only
 * the registry method depends on the checkout total.
 */
package d.a.p3.t.paymentapi

import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi
import com.eldaza.calmetia.paymentmethods.apis.LegacyDeletePaymentProfileApi
import com.eldaza.calmetia.paymentmethods.apis.SavePaymentProfileApi
import com.eldaza.calmetia.paymentmethods.apis.SelectPaymentProfileApi
import com.eldaza.calmetia.paymentmethods.paypal.CredentialsApi

import d.a.calmetia.di.AfterpayModule
import d.a.calmetia.di.CreditCardModule
import d.a.calmetia.di.NetworkModule
import d.a.calmetia.di.PayPalModule
import d.a.calmetia.di.PaymentMethodsModule
import d.a.calmetia.di.CalmetiaCoreModule
import d.a.calmetia.di.ViewContext

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.WfccMastercardPaymentMethod as CobrandMastercardPaymentMethod
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.payment.card.WfccPlccPaymentMethod as PrivateLabelCardPaymentMethod
import d.a.p3.payment.card.WfccRewardPaymentMethod as RewardsCardPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentMethod

import app.payment.paypal.BraintreeNonceRequester
import app.payment.paypal.LegacyPaymentProfileDeleter
import app.payment.paypal.PayPalBillingAgreementGateway
import app.payment.paypal.PayPalBillingAgreementGatewayImpl
import app.payment.paypal.PayPalCredentialsProvider
import app.payment.paypal.PayPalCredentialsRepository
import app.payment.paypal.PaymentProfileDeleter
import app.payment.paypal.SavePaymentProfileService
import app.payment.paypal.SavePaymentProfileServiceImpl
import app.payment.paypal.SelectPayPalProfile
import app.payment.paypal.SelectPaymentProfileServiceImpl

import app.calmetia.repository.PaymentProfileDeleter as CustomerPaymentProfileDeleter
import app.calmetia.repository.EligiblePaymentMethodsRepository
import app.calmetia.repository.EligiblePaymentMethodsSource
import app.calmetia.repository.PaymentSessionPatcher
import app.calmetia.repository.afterpay.AfterpayProfileSaver
import app.calmetia.repository.afterpay.AfterpayProfileSelector
import app.calmetia.repository.afterpay.ApiAfterpayProfileSaver
import app.calmetia.repository.afterpay.ApiAfterpayProfileSelector

/**
 * A factory class that provides access to the payment APIs and repositories
 */
class PaymentApiFactory (
    private val paymentMethodsModule: PaymentMethodsModule,
    private val payPalModule: PayPalModule,
    private val afterpayModule: AfterpayModule,
    private val creditCardModule: CreditCardModule,
    private val networkModule: NetworkModule,
    private val calmetiaCoreModule: CalmetiaCoreModule) {

    /**
     * Every call constructs a new gateway and nonce requester tied to the view context passed in.
     * No other method here takes a context.
     */
    fun createPayPalBillingAgreement(androidContext: ViewContext): PayPalBillingAgreementGateway {
        return PayPalBillingAgreementGatewayImpl(BraintreeNonceRequester(androidContext))
    }

    fun createLegacyDeleteService(): PaymentProfileDeleter {
        // The API proxy is created from the shared retrofit instance on every call, so each
        // deleter gets its own API object.
        return LegacyPaymentProfileDeleter(networkModule.retrofit.create(LegacyDeletePaymentProfileApi::class.java))
    }

    /**
     * Returns the core module's payment profile deleter for the given customer id, not a session
     * object. The id is passed through without checks.
     */
    fun createCustomerSession(customerId : String) : CustomerPaymentProfileDeleter {
        return calmetiaCoreModule.createDeletePaymentProfile(customerId)
    }

    fun createCredentialsService(): PayPalCredentialsProvider {
        return PayPalCredentialsRepository(networkModule.retrofit.create(CredentialsApi::class.java))
    }

    fun createEligiblePaymentMethodsService(): EligiblePaymentMethodsSource {
        return EligiblePaymentMethodsRepository(networkModule.retrofit.create(GetEligiblePaymentMethodsApi::class.java))
    }

    /**
     * Afterpay and PayPal saving both use SavePaymentProfileApi, but each call creates a separate
     * proxy wrapped in its own implementation.
     */
    fun createAfterpaySaveService(): AfterpayProfileSaver {
        return ApiAfterpayProfileSaver(networkModule.retrofit.create(SavePaymentProfileApi::class.java))
    }

    fun createPayPalSaveService(): SavePaymentProfileService {
        return SavePaymentProfileServiceImpl(networkModule.retrofit.create(SavePaymentProfileApi::class.java))
    }

    /**
     * Keys are exact classes, so a lookup with a subclass of a listed method does not find the
     * parent's mapper. Iteration follows the listed order, and a repeated key would keep only its
     * last value. The checkout total reaches only the Afterpay component; for example, 59.99 is
     * passed unchanged to afterpayModule.createComponent.
     */
    fun buildPaymentMethodRegistry(checkoutTotal: Double): Map<Class<out PaymentMethod>, ProfileItemMapper> {
        // Each card method gets a different creditCardModule product, and three of the keys are
        // the aliased Wfcc classes.
        return mapOf(
            PayPalPaymentMethod::class.java to payPalModule.createPayPalComponent(),
            AfterpayPaymentMethod::class.java to afterpayModule.createComponent(checkoutTotal),
            CobrandMastercardPaymentMethod::class.java to creditCardModule.createCardFormatter(),
            PrivateLabelCardPaymentMethod::class.java to creditCardModule.createCardValidator(),
            CyletraPaymentMethod::class.java to creditCardModule.createCardSubmitter(),
            RewardsCardPaymentMethod::class.java to creditCardModule.createCardPaymentHelper(),
            CardPaymentMethod::class.java to creditCardModule.createCardForm()
        )
    }

    /**
     * As with saving, Afterpay and PayPal selection share SelectPaymentProfileApi, but each call
     * builds its own proxy.
     */
    fun createAfterpaySelectService(): AfterpayProfileSelector {
        return ApiAfterpayProfileSelector(networkModule.retrofit.create(SelectPaymentProfileApi::class.java))
    }

    fun createPayPalSelectService(): SelectPayPalProfile {
        return SelectPaymentProfileServiceImpl(networkModule.retrofit.create(SelectPaymentProfileApi::class.java))
    }

    /**
     * Despite the getter-style name, this returns the core module's patcher for the given session
     * id; the factory itself makes no request.
     */
    fun getPaymentSession (paymentSessionId: String): PaymentSessionPatcher {
        return calmetiaCoreModule.createPatchPaymentSession(paymentSessionId)
    }
}
