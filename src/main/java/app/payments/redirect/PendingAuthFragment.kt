/*
 * Loads an authentication page in a JavaScript-enabled web view and watches each navigation for
 * the return URL given in the fragment arguments. When a navigation matches that URL's scheme,
 * host, port and path, the values of the requested parameter keys are taken from its query into a
 * Redirect result on the activity-scoped view model, and the fragment goes back. A back press
 * while no result is set records Cancelled instead. onCreateView must build the web view before
 * onViewCreated loads the URL, and the arguments are read there before any page can navigate.
 */
package app.payments.redirect

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.cart.dialog.BaseFragment
import app.cart.dialog.FragmentCallbacks
import app.lists.rename.logVerbose as verbose
import app.payment.mappers.PaymentSessionConfirmer.Input.AuthenticationResult.RedirectResult.Parameter as RedirectParameter
import app.payments.R
import logging.frontend.LogFrameworkStarter

class PendingAuthFragment : BaseFragment(), FragmentCallbacks {
    private lateinit var model: AuthResultViewModel
    private lateinit var returnUrl: String
    private lateinit var parameterKeys: List<String>
    private lateinit var webView: WebView

    companion object {
        private const val ARG_RETURN_URL = "return_url"
        private const val ARG_PARAMETERS = "params"
        private const val ARG_URL = "url"
        private const val TAG = "PendingAuthenticationWebViewFragment"
    }

    override fun handleBackPress(): Boolean {
        // Only the first outcome is kept: after a Redirect has been set, this back press leaves it
        // in place.
        if (model.isPending) {
            model.setResult(AuthResult.Cancelled)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares one AuthResultViewModel with anything else using the same
        // activity.
        model = requireActivity().run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AuthResultViewModel::class.java)
        }
    }

    @SuppressLint("MissingSuperCall", "SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.payments_pending_authentication_layout, container, false)
        eldazaFragmentManager?.hideToolbar()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loadingIndicator = view.findViewById<View>(R.id.loading_indicator_container)
        webView.webChromeClient = LoadingIndicatorClient(loadingIndicator, webView)
        webView.settings.javaScriptEnabled = true
        this.webView = webView
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A null URL is not intercepted, so the web view loads it normally.
                if (url == null) {
                    LogFrameworkStarter.verbose(TAG, "Received null Redirection URL")
                    return false
                }
                val uri = Uri.parse(url)
                val path = uri.path
                val expected = Uri.parse(returnUrl)
                // Matches when the navigated scheme, host, port and path equal those of the return
                // URL.
                if (uri.scheme.equals(expected.scheme, ignoreCase = true) &&
                    uri.host.equals(expected.host, ignoreCase = true) &&
                    uri.port == expected.port &&
                    path == expected.path
                ) {
                    // Keys missing from the query are dropped; e.g. keys [a, b] with query a=1
                    // give the single parameter a=1.
                    val params = parameterKeys.mapNotNull {
                        uri.getQueryParameter(it)?.let { value -> RedirectParameter(it, value) }
                    }
                    model.setResult(AuthResult.Redirect(params))
                    onBackPressed()
                    // Returning true keeps the web view from loading the return URL itself.
                    return true
                }
                return false
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = requireArguments().getString(ARG_URL)
        returnUrl = requireArguments().getString(ARG_RETURN_URL)!!
        // A missing array gives an empty key list, so a matching redirect then carries no
        // parameters.
        parameterKeys = requireArguments().getStringArray(ARG_PARAMETERS)?.toList().orEmpty()
        webView.loadUrl(url!!)
    }
}
