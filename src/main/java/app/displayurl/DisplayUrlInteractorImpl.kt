/*
 * Decides where each URL from the web view goes and reacts to payment-widget results. handleUrl
 * asks the registered RoutingDecider first, then checks for mailto, product-specific exits, tel
 * links and brand hosts to load in place, and opens anything else externally. launchWidget stores
 * the user name and asks the repository to log the event; the repository then calls
 * onWidgetAction, which turns the status into router navigation. setPresenter must run before
 * loadInitialUrl or before a brand URL arrives.
 */
package app.displayurl

import app.displayurl.args.DisplayUrlArgs
import app.cyletra.model.WidgetResponse
import app.cyletra.purchase.ResultStatus
import app.myaccount.webview.RoutingDecider
import java.net.URI

class DisplayUrlInteractorImpl(private val initialState: DisplayUrlArgs, private val tracker: DisplayUrlTracker, private val repository: DisplayUrlRepository) :
    DisplayUrlInteractor {

    /**
     * lateinit, set when DisplayUrlPresenterImpl's init calls setPresenter; reading it before then
     * throws.
     */
    private lateinit var presenter: DisplayUrlPresenter
    private var router: DisplayUrlRouter? = null
    private var urlHandler: RoutingDecider? = null
    /**
     * Last name passed to launchWidget, read by onWidgetAction for the LINK_CARD and widget
     * routes.
     */
    private var userName = ""

    /**
     * Registers itself so the repository can report the end of logging through onWidgetAction.
     */
    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: DisplayUrlPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: DisplayUrlRouter?) {
        this.router = router
    }

    override fun onWidgetAction(widgetAction: ResultStatus) {
        when (widgetAction) {
            ResultStatus.SUCCESS,
            ResultStatus.CANCEL -> goBack()
            // `?: return` exits quietly once the router has been cleared by onViewDestroyed.
            ResultStatus.LINK_CARD -> router?.openNativeLink(userName) ?: return
            ResultStatus.NEEDS_ACTIVATION,
            ResultStatus.FAILURE -> router?.openWidget(userName, widgetAction) ?: return
        }
    }

    override fun handleUrl(url: String) {
        // A true result means the view handled the URL itself, so no other branch runs.
        if (urlHandler?.determineRouting(url) == true) {
            return
        } else if (url.startsWith(MAIL_TO)) {
            router?.openMailto(url)
        } else if ((initialState.isEldazaCreditCard && !url.contains(PLCC)) || (initialState.isBrowserProduct && url.contains(CHECKOUT_BASKET_SHOW))) {
            if (initialState.isTrackingEnabledOnBackPress) {
                tracker.trackView(initialState.fromScreen.orEmpty())
            }
            router?.openWebLink(initialState.taskCompletedListener)
        } else if (url.startsWith("$TEL:", true)) {
            router?.openPhone(url.replace("tel:", ""))
        } else if (isBrandUrl(url)) {
            presenter.loadUrl(url, false)
        } else {
            router?.openExternalUrl(url)
        }
    }

    override fun clearUrlHandler() {
        urlHandler = null
    }

    private fun isBrandUrl(url: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        val scheme = uri.scheme ?: return false
        if (!scheme.equals("https", true) && !scheme.equals("http", true)) return false
        val labels = uri.host?.split('.') ?: return false
        val brands = listOf(ELDAZA, JOSSANDMAIN, BIRCHLANE, ALLMODERN, PERIGOLD)
        // The brand is the registrable domain's label: the one before the top-level domain, or before "co.uk".
        val domainLabel = labels.getOrNull(labels.size - if (uri.host.endsWith(".co.uk", true)) 3 else 2) ?: return false
        return brands.any { domainLabel.equals(it, true) }
    }

    override fun setUrlHandler(urlHandler: RoutingDecider) {
        this.urlHandler = urlHandler
    }

    override fun launchWidget(responsePayload: WidgetResponse?, flowName: String?, widgetAction: ResultStatus, userName: String) {
        this.userName = userName
        repository.logEvent(responsePayload, flowName, widgetAction)
    }

    override fun loadInitialUrl() {
        presenter.loadUrl(initialState.url, initialState.isHtml())
    }

    /**
     * Clearing the repository's subscriptions stops pending log callbacks from navigating a
     * destroyed screen.
     */
    override fun onViewDestroyed() {
        router = null
        repository.dispose()
    }

    override fun goBack() {
        if (initialState.isTrackingEnabledOnBackPress) {
            tracker.trackView(initialState.fromScreen.orEmpty())
        }
        // Unlike the product-exit path in handleUrl, this passes no completion listener.
        router?.openWebLink(null)
    }

    private companion object {
        const val TEL = "tel"
        const val ELDAZA = "examplestore"
        const val CHECKOUT_BASKET_SHOW = "checkout/basket/show"
        const val PLCC = "plcc"
        const val JOSSANDMAIN = "samplehome"
        const val BIRCHLANE = "demodecor"
        const val ALLMODERN = "testliving"
        const val PERIGOLD = "mockluxury"
        const val MAIL_TO = "mailto:"
    }
}
