/*
 * Logs the customer in using the lgh and csnid query parameters. Both must be present, or the link
 * is declined. Otherwise login starts and the link is claimed at once, before any result arrives.
 * On success the listener dismisses the router; on failure it shows the error message, or a
 * default string when the message is null.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.auth.CustomerInteractor
import app.auth.model.Customer
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.locale.UrlParser as UrlHelper
import com.eldaza.jossandmain.R

class LoginDeepLink(
    router: DeeplinkView,
    private val customerInteractor: CustomerInteractor,
    private val resources: Resources
) :
    BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val queryParams = UrlHelper.getQueryParams(deeplinkInput.currentUrl)
        val lgh = queryParams[LGH]
        val csnid = queryParams["csnid"]
        if (lgh == null || csnid == null) {
            return false
        }
        val listener = object : CustomerInteractor.CustomerListener {
            override fun onCustomerLoaded(customer: Customer) {
                router.onDismiss()
            }

            override fun onError(message: String?, code: Int) {
                router.showError(
                    message ?: resources.getString(R.string.login_unexpected_error_occurred)
                )
            }

            // Email notifications are ignored by this listener.
            override fun onEmailSent(email: String, emailType: String) {
            }
        }
        // lgh and csnid are passed as the first two credentials, with an empty third. The outcome
        // is reported only through the listener.
        customerInteractor.loginWithCredentials(lgh, csnid, "", listener, null)
        return true
    }

    companion object {
        const val LGH = "lgh"
    }
}
