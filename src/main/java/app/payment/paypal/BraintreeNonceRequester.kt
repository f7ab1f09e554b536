/*
 * Starts a PayPal billing agreement flow through Braintree for either an activity host or a
 * fragment host. It creates a BraintreeFragment on the host's fragment manager and registers a
 * BraintreeNonceCallback on it. It then builds a PayPalRequest and hands it to Braintree's
 * request, result and configuration handlers. The outcome arrives later through the supplied
 * callbacks, not as a return value.
 */
package app.payment.paypal

import com.braintreepayments.api.exceptions.BraintreeException
import com.braintreepayments.api.exceptions.InvalidArgumentException
import d.a.calmetia.di.ViewContext
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPalConfigurationListener
import com.braintreepayments.api.PayPalRequestHandler
import com.braintreepayments.api.PayPalResultHandler
import com.braintreepayments.api.PostErrorConfigurationListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest

/** Wraps retrieving a Braintree nonce. */
internal class BraintreeNonceRequester(
    private val androidContext: ViewContext
) {

  fun requestNonce(
    input: Input,
    onNonceCreated: Function1<PayPalAccountNonce, Unit>,
    onError: Function1<Exception, Unit>,
    onCancel: Function0<Unit>
  ) {
    // A missing activity or fragment is thrown to the caller at once as InvalidArgumentException;
    // it is not passed to onError. A fragment host uses its child fragment manager.
    val braintreeFragment: BraintreeFragment = when (androidContext) {
      is ViewContext.ActivityContext -> {
        val activity = androidContext.appCompatActivity
        if (activity == null) {
          throw InvalidArgumentException("Activity is null")
        }
        BraintreeFragment.newInstance(
          activity,
          activity.supportFragmentManager,
          input.tokenizationKey
        )
      }
      is ViewContext.FragmentContext -> {
        val fragment = androidContext.fragment
        if (fragment == null) {
          throw InvalidArgumentException("Fragment is null")
        }
        BraintreeFragment.newInstance(
          fragment.context,
          fragment.childFragmentManager,
          input.tokenizationKey
        )
      }
    }

    // The callback is registered before the flow starts, so it is already attached when Braintree
    // reports a nonce, an error or a cancel.
    braintreeFragment.addListener(
        BraintreeNonceCallback(
            onNonceCreated = onNonceCreated,
            braintreeFragment = braintreeFragment,
            onErrorCreatingNonce = onError,
            onCancel = onCancel
        )
    )
    // Builds billing agreement request.
    val request = PayPalRequest()
    request.merchantAccountId = input.merchantId
    request.localeCode = input.locale
    request.isShippingAddressRequired = false
    request.isShippingAddressEditable = false
    request.billingAgreementDescription = input.billingAgreementDescription
    // This code never assigns amount, which the billing agreement flow requires. The else branch
    // builds a BraintreeException and hands it to the fragment through
    // PostErrorConfigurationListener once configuration is available.
    if (request.amount == null) {
      braintreeFragment.sendAnalyticsEvent("paypal.billing-agreement.selected")
      if (request.shouldOfferCredit) {
        braintreeFragment.sendAnalyticsEvent("paypal.billing-agreement.credit.offered")
      }
      // The result handler is built first because the request handler takes it as an argument.
      val resultCallback = PayPalResultHandler(braintreeFragment, request, true, null)
      val requestCallback = PayPalRequestHandler(braintreeFragment, request, true, resultCallback)
      // startRequest comes before waitForConfiguration; the PayPal request handler runs through
      // PayPalConfigurationListener once the configuration is ready.
      braintreeFragment.startRequest()
      braintreeFragment.waitForConfiguration(PayPalConfigurationListener(braintreeFragment, requestCallback))
    } else {
      val exception =
        BraintreeException("There must be no amount specified for the Billing Agreement flow")
      braintreeFragment.waitForConfiguration(
        PostErrorConfigurationListener(
          braintreeFragment,
          exception
        )
      )
    }
  }

  /**
   * Holds the values copied onto the PayPalRequest, plus the key used to create the
   * BraintreeFragment.
   */
  data class Input(
      val tokenizationKey: String,
      val merchantId: String,
      val billingAgreementDescription: String,
      val locale: String
  )

  companion object {
    private const val ERROR_CREATING_NONCE = "Error creating nonce"
  }
}
