/*
 * Shows a PayPal checkout page in a WebView and watches its navigation for the cancel and complete
 * paths. On either path the WebViewClient sets a flag and then triggers the activity's back press.
 * For the complete path it also stores the token and payer id in an activity-scoped
 * PayPalResultViewModel. handleBackPress reads these flags to record the matching tracker event
 * and let the back press through. Otherwise, back steps through the WebView history and records a
 * close only once no history is left. tracker must be assigned before the view is created, because
 * onViewCreated records the load.
 */
package app.paypal

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cart.dialog.BaseFragment
import app.cart.dialog.FragmentCallbacks
import app.paypal.result.PayPalResultViewModel
import app.payment.result.PaymentAuthorization
import app.lists.rename.warning
import app.lists.rename.Logger

class PayPalWebViewFragment : BaseFragment(), FragmentCallbacks
{
    private lateinit var webView: WebView
    private lateinit var model: PayPalResultViewModel
    private var isCancelling = false
    private var isCompleting = false

    lateinit var tracker: PayPalTracker

    // Returns true only when the WebView went back a page. Cancelling is checked before
    // completing, so if both flags are set the cancel event is recorded.
    override fun handleBackPress(): Boolean
    {
        val didHandleBack: Boolean
        if (isCancelling)
        {
            tracker.trackCancel()
            didHandleBack = false
        }
        else if (isCompleting)
        {
            tracker.trackSuccess()
            didHandleBack = false
        }
        else if (this.webView.canGoBack())
        {
            this.webView.goBack()
            didHandleBack = true
        }
        else
        {
            tracker.trackClose()
            didHandleBack = false
        }

        return didHandleBack
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        model = requireActivity().run {
            // Scoping the ViewModel to the activity keeps paymentResult available to code in the
            // same activity after this fragment is gone.
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PayPalResultViewModel::class.java)
        }
    }

    @SuppressLint("MissingSuperCall", "SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_paypal_web_view, container, false)
        webView = view as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient()
        {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
            {
                var didOverrideUrlLoading = false
                // A null URL is only logged, and the method returns false, leaving the loading to
                // the WebView.
                if (url != null)
                {
                    val parsedUrl = Uri.parse(url)
                    // Only the path is compared, so these match on any host and with any query
                    // string.
                    didOverrideUrlLoading = if (parsedUrl.path?.startsWith(CANCEL_URL_PATH) == true)
                    {
                        isCancelling = true
                        activity?.onBackPressed()
                        true
                    }
                    else if (parsedUrl.path?.startsWith(COMPLETE_URL_PATH) == true)
                    {
                        isCompleting = true
                        val tokenParam: String? = parsedUrl.getQueryParameter(TOKEN_PARAM_KEY)
                        val payerIDParam: String? = parsedUrl.getQueryParameter(PAYER_ID_PARAM_KEY)
                        // Both query parameters are required. If either is missing, paymentResult
                        // keeps its previous value, but the back press still happens.
                        if (tokenParam != null && payerIDParam != null)
                        {
                            model.paymentResult = PaymentAuthorization(tokenParam, payerIDParam)
                        }
                        else
                        {
                            // Mask the token and payer id before logging the URL
                            val urlMinusDetails = url.replace(Regex("$TOKEN_PARAM_KEY=[^&]*"), "$TOKEN_PARAM_KEY=$REMOVED_PARAM_VALUE")
                                .replace(Regex("$PAYER_ID_PARAM_KEY=[^&]*"), "$PAYER_ID_PARAM_KEY=$REMOVED_PARAM_VALUE")

                            // For example, ?token=abc&PayerID=xyz is logged as
                            // ?token=REMOVED&PayerID=REMOVED, with each value replaced up to the
                            // next ampersand.
                            Logger.warning(TAG, "Bad PayPal complete URL: $urlMinusDetails")
                        }
                        activity?.onBackPressed()
                        true
                    }
                    else
                        false
                }
                else
                {
                    Logger.warning(TAG, "Received null PayPal URL")
                }
                return didOverrideUrlLoading
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments, and the !! throws if they lack
        // ARG_URL, so the caller must supply the URL.
        val string: String = requireArguments().getString(ARG_URL)!!
        webView.loadUrl(string)

        tracker.trackLoad()
    }

    companion object
    {
        private const val TAG = "PayPalWebViewFragment"
        private const val ARG_URL = "url"
        private const val COMPLETE_URL_PATH = "/v/checkout/paypal/auth_paypal_checkout"
        private const val CANCEL_URL_PATH = "/v/checkout/paypal/cancel_paypal_checkout"
        private const val TOKEN_PARAM_KEY = "token"
        private const val PAYER_ID_PARAM_KEY = "PayerID"
        private const val REMOVED_PARAM_VALUE = "REMOVED"
    }
}
