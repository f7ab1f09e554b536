// Stand-in for the Braintree SDK's client (a payment processor: a billing service, which is not rebuilt). It holds the
// listeners of its requests and answers a PayPal billing agreement as the processor would for a merchant that is not
// set up: an error, unless a test's own call approves a PayPal account (BraintreeFragment.approvedPayPalAccount).
package com.braintreepayments.api

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.braintreepayments.api.exceptions.BraintreeException
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce

class BraintreeFragment private constructor(val context: Context?, val authorization: String) {
    private val listeners = mutableListOf<BraintreeListener>()
    val analyticsEvents = mutableListOf<String>()
    var requestInProgress = false
        private set

    fun addListener(listener: BraintreeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BraintreeListener) {
        listeners.remove(listener)
    }

    fun sendAnalyticsEvent(event: String) {
        analyticsEvents.add(event)
    }

    /** Marks a request as started; its answer arrives through the listeners. */
    fun startRequest() {
        requestInProgress = true
    }

    fun waitForConfiguration(listener: ConfigurationListener) {
        if (authorization.isBlank()) {
            postCallback(BraintreeException("No tokenization key"))
        } else {
            listener.onConfigurationFetched(Configuration(approvedPayPalAccount != null))
        }
    }

    fun postCallback(error: Exception) {
        requestInProgress = false
        listeners.filterIsInstance<BraintreeErrorListener>().forEach { it.onError(error) }
    }

    fun postCallback(nonce: PaymentMethodNonce) {
        requestInProgress = false
        listeners.filterIsInstance<PaymentMethodNonceCreatedListener>().forEach { it.onPaymentMethodNonceCreated(nonce) }
    }

    fun postCancelCallback(requestCode: Int) {
        requestInProgress = false
        listeners.filterIsInstance<BraintreeCancelListener>().forEach { it.onCancel(requestCode) }
    }

    companion object {
        /** The PayPal account that the processor approves; only a test sets it. */
        @JvmStatic
        var approvedPayPalAccount: PayPalAccountNonce? = null

        @JvmStatic
        fun newInstance(context: Context?, fragmentManager: FragmentManager, authorization: String) =
            BraintreeFragment(context, authorization)
    }
}

/** Starts a PayPal request once the configuration has arrived; a merchant without PayPal gets an error. */
class PayPalConfigurationListener(
    private val fragment: BraintreeFragment,
    private val requestHandler: PayPalRequestHandler
) : ConfigurationListener {
    override fun onConfigurationFetched(configuration: Configuration) {
        if (configuration.isPayPalEnabled) {
            requestHandler.request()
        } else {
            fragment.postCallback(BraintreeException("PayPal is not enabled for this merchant"))
        }
    }
}

/** Reports the error it was made with once the configuration has arrived. */
class PostErrorConfigurationListener(
    private val fragment: BraintreeFragment,
    private val error: Exception
) : ConfigurationListener {
    override fun onConfigurationFetched(configuration: Configuration) {
        fragment.postCallback(error)
    }
}

/** Asks the processor for the buyer's approval of the request, and hands the answer to the result handler. */
class PayPalRequestHandler(
    private val fragment: BraintreeFragment,
    private val request: PayPalRequest,
    private val isBillingAgreement: Boolean,
    private val resultHandler: PayPalResultHandler
) {
    fun request() {
        val account = BraintreeFragment.approvedPayPalAccount
        if (!isBillingAgreement || request.billingAgreementDescription == null || account == null) {
            fragment.postCancelCallback(REQUEST_CODE)
        } else {
            resultHandler.onApproved(account)
        }
    }

    companion object {
        const val REQUEST_CODE = 13591
    }
}

/** Hands an approved account's nonce to the nonce listeners. */
class PayPalResultHandler(
    private val fragment: BraintreeFragment,
    private val request: PayPalRequest,
    private val isBillingAgreement: Boolean,
    private val next: PayPalResultHandler?
) {
    fun onApproved(account: PayPalAccountNonce) {
        fragment.postCallback(account)
        next?.onApproved(account)
    }
}
