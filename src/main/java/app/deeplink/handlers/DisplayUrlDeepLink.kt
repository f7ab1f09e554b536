/*
 * Opens the incoming URL in an in-app web view as a modal, unless the handler was built with the
 * print action. The URL is marked with is_app_webview=1 and passed to DisplayUrlFragment, together
 * with the auth provider's login token and the CSN id. Both branches claim the link by returning
 * true.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkOutcome
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import app.locale.CsnIdRepository
import app.http.AuthTokenProvider
import app.displayurl.args.DisplayUrlArgs
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class DisplayUrlDeepLink(
    router: DeeplinkView,
    private val csnIdProvider: CsnIdRepository,
    private val userAgentProvider: AuthTokenProvider,
    private val action: String?
) :
    BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // For print_labels.php no page is opened. Instead, a resolution marked HANDLED with an
        // explanatory message is sent to the router.
        if (action == PRINT_ACTION) {
            router.showDestination(
                DeepLinkResolution(
                    deeplinkInput = deeplinkInput,
                    errorMessage = "Webonly parameter was specified.",
                    deepLinkResolutionResult = DeepLinkOutcome.HANDLED
                )
            )
        } else {
            // The flag is appended with & if the URL already contains a ?, otherwise with ?. For
            // example, a/b?x=1 becomes a/b?x=1&is_app_webview=1, and a/b becomes
            // a/b?is_app_webview=1.
            val urlWithWebview: String =
                deeplinkInput.currentUrl.plus(
                    if (deeplinkInput.currentUrl.contains(
                            BEGIN_QUERY_STRING_CHAR
                        )
                    ) QUERY_STRING_PARAM_SEPARATOR_CHAR else BEGIN_QUERY_STRING_CHAR
                ).plus("is_app_webview=1")
            // The login token is supplied as the userAgent argument, and the title is left empty.
            val displayUrlFragment: DisplayUrlFragment = DisplayUrlFragment.createWithState(
                title = "",
                initialState = DisplayUrlArgs(
                    urlWithWebview
                ),
                userAgent = userAgentProvider.getLoginToken(),
                csnID = csnIdProvider.getCsnId()
            )
            router.showFragment(
                ModalDestination(
                    4,
                    displayUrlFragment,
                    deeplinkInput
                )
            )
        }
        return true
    }

    companion object {
        /**
         * Compared with the action given to the constructor.
         */
        const val PRINT_ACTION = "print_labels.php"
        private const val QUERY_STRING_PARAM_SEPARATOR_CHAR = '&'
        private const val BEGIN_QUERY_STRING_CHAR = '?'
    }
}
