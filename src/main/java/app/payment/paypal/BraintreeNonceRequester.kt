package app.payment.paypal

import com.braintreepayments.api.exceptions.BraintreeException
import com.braintreepayments.api.exceptions.InvalidArgumentException
import d.a.calmetia.di.ViewContext
import d.f.a.x.u

/** Wraps retrieving a Braintree nonce. */
internal class BraintreeNonceRequester(
    private val androidContext: ViewContext
) {

  /**
   * Throws InvalidArgumentException right away if the host activity or fragment is null; onError
   * is not called in that case.
   */
  fun requestNonce(
    input: Input,
    onNonceCreated: Function1<d.f.a.x.o, Unit>,
    onError: Function1<Exception, Unit>,
    onCancel: Function0<Unit>
  ) {
    // Uses the activity's support fragment manager, or the fragment's child manager so the work is
    // scoped to that fragment.
    val braintreeFragment: d.f.a.b = when (androidContext) {
      is ViewContext.ActivityContext -> {
        val activity = androidContext.appCompatActivity
        if (activity == null) {
          throw InvalidArgumentException("Activity is null")
        }
        d.f.a.b.P(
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
        d.f.a.b.P(
          fragment.context,
          fragment.childFragmentManager,
          input.tokenizationKey
        )
      }
    }

    // Register the callback before the request is built and sent; the request reports back through
    // it.
    braintreeFragment.L(
        BraintreeNonceCallback(
            onNonceCreated = onNonceCreated,
            braintreeFragment = braintreeFragment,
            onErrorCreatingNonce = onError,
            onCancel = onCancel
        )
    )
    // Builds billing agreement request.
    val request = u()
    request.q = input.merchantId
    request.c = input.locale
    request.e = false
    request.f = false
    request.d = input.billingAgreementDescription
    // The billing-agreement flow must have no amount. If one is set, the error is passed to the
    // fragment instead of being thrown.
    if (request.a == null) {
      braintreeFragment.U("paypal.billing-agreement.selected")
      if (request.l) {
        braintreeFragment.U("paypal.billing-agreement.credit.offered")
      }
      val resultCallback = d.f.a.k(braintreeFragment, request, true, null)
      val requestCallback = d.f.a.l(braintreeFragment, request, true, resultCallback)
      braintreeFragment.M()
      braintreeFragment.S(d.f.a.d(braintreeFragment, requestCallback))
    } else {
      val exception =
        BraintreeException("There must be no amount specified for the Billing Agreement flow")
      braintreeFragment.S(
        d.f.a.a(
          braintreeFragment,
          exception
        )
      )
    }
  }

  /**
   * Same fields as PayPalBillingAgreementGateway.Input, copied one to one.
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
