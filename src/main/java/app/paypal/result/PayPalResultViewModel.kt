package app.paypal.result

import androidx.lifecycle.ViewModel
import app.payment.result.PaymentAuthorization

/**
 * What the PayPal web page handed back (written from its caller, PayPalWebViewFragment): the
 * authorization read from the complete URL, null until the page completes. Scoped to the activity,
 * so it outlives the page.
 */
class PayPalResultViewModel : ViewModel() {
    var paymentResult: PaymentAuthorization? = null
}
