/*
 * Carries out the order-related actions of the account area by building screens and handing them
 * to an EldazaFragmentManager. The manager comes either from the argument or from the given
 * fragment's eldazaFragmentManager. Web screens are built from DisplayUrlArgs plus the login
 * token, and for some the csn id, read from the providers at each call, so every screen gets the
 * values current when it opens. Cart, product page and review screens come from injected
 * factories. The camera permission request goes through PermissionHelper with a private adapter
 * that turns a grant into the caller's success callback.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.dialog.DialogFactory
import app.displayurl.args.DisplayUrlArgs
import app.http.AuthTokenProvider
import app.libra.LibraRepository
import app.locale.CsnIdRepository
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.perf.metric.PerformanceScreen
import app.resources2.ReviewPurchasesFactory
import app.resources2.ReviewSourceType
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.eldaza.myaccount.MyAccountWebviewFragment
import contactus.emailus.GalleryPermissionListener
import d.a.e3.h.actions.OrderActions
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import d.a.permission.request.PermissionHelper
import d.a.tracking.TrackingConfig
import scribe.page.TrackablePage

/**
 * Consolidated Navigator for various MyAccount features
 */
class MyAccountNavigatorImpl
    (private val resources: Resources,
     private val context: Context,
     private val trackingConfig: TrackingConfig,
     private val permissionsHelper: PermissionHelper,
     private val nativeDeeplinkGenerator: DeeplinkUrls,
     private val csnIdProvider: CsnIdRepository,
     private val userAgentProvider: AuthTokenProvider,
     private val libraRepository: LibraRepository,
     cartFragmentInstanceProvider: CartFragmentFactory,
     pdpFragmentFactory: InterstitialFragmentFactory) : OrderActions {
     
    private val cartFragmentInstanceProvider: CartFragmentFactory

    private val pdpFragmentFactory: InterstitialFragmentFactory

    // The two factories are plain constructor parameters, so this block stores them in the fields;
    // the fields have no initializer and need this assignment to compile.
    init {
        this.cartFragmentInstanceProvider = cartFragmentInstanceProvider
        this.pdpFragmentFactory = pdpFragmentFactory
    }

    /**
     * Enter email input page
     */
    override fun showOption(fragment: EldazaBaseFragment, listener: EmailChangeListener, title: String) {
        // The title is set even when the fragment has no fragment manager and nothing is added
        // below.
        fragment.title = title
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            // The enter-email screen is opened with the MY_ACCOUNT path type, both directly and
            // inside a new LoginSession whose page path is ACCOUNT_AUTHENTICATION_LOGIN.
            fragmentManager.addFragment(EnterEmailFragment.createFragment(context, listener, LoginPathType.MY_ACCOUNT, null, LoginSession(LoginPathType.MY_ACCOUNT, LoginPagePath.ACCOUNT_AUTHENTICATION_LOGIN)))
        }
    }

    /**
     * Opens the url in the my account web view
     */
    override fun logAnalyticsEvent(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String, screenName: PerformanceScreen) {
        // Token and csn id are read at call time and copied onto the web view fragment before it
        // is added, so the fragment starts with the current values.
        val persistedToken = userAgentProvider.getLoginToken()
        val persistedCsnId = csnIdProvider.getCsnId()
        val displayUrl = MyAccountWebviewFragment()

        displayUrl.title = title
        // Unlike the other DisplayUrlArgs built in this class, this one carries the screen name
        // and leaves all flags false.
        displayUrl.initialState = DisplayUrlArgs(url, screenName, false, false, false, false, null, false, null, false, false, false)

        displayUrl.userAgent = persistedToken
        displayUrl.csnID = persistedCsnId

        eldazaFragmentManager.addFragment(displayUrl)
    }

    /**
     * My Account Order
     */
    override fun launchPage(fragment: EldazaBaseFragment) {
        // Does nothing when the fragment has no fragment manager. Otherwise the current screen is
        // popped first, and the daily sales deeplink is then passed to showTitle on the same
        // manager.
        fragment.eldazaFragmentManager?.run {
            popBackStack()
            showTitle(nativeDeeplinkGenerator.dailySalesDeeplink)
        }
    }

    /**
     * Opens the PDP when the product belongs to the tracked store, otherwise its url;
     * shows an error dialog when there is no url
     */
    override fun applyPdpModel(fragment: EldazaBaseFragment, pdpDataModel: PdpDataModel) {
        // The product counts as local when the config's baseUrl string equals the store id as
        // text, for example store id 42 against a baseUrl of "42". A matching model with a null
        // sku opens nothing and shows no dialog.
        if (trackingConfig.baseUrl == pdpDataModel.storeId.toString()) {
            val sku = pdpDataModel.sku
            if (sku != null) {
                val fragmentManager = fragment.eldazaFragmentManager
                fragmentManager?.addFragment(pdpFragmentFactory.createBuilder(AddToCartArgs.AddToCartArgsBuilder(sku)).newInstance())
            }
        } else if (!pdpDataModel.url.isNullOrEmpty()) {
            // Reached only when the store ids differ and the url is non-empty; the url is passed
            // to setSubtitle of the fragment's manager.
            pdpDataModel.url?.let { fragment.eldazaFragmentManager?.setSubtitle(it) }
        } else {
            // With no url, the error dialog needs the activity, so a detached fragment gets
            // neither a screen nor a dialog.
            fragment.activity?.let {
                DialogFactory.createErrorDialogWithBackAction(it, R.string.myaccount_unexpected_error_occurred).show()
            }
        }
    }

    /**
     * Shows the url in a display url fragment
     */
    override fun showErrorMessage(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String?) {
        // A null title keeps the display url screen's blank default.
        eldazaFragmentManager.addFragment(if (title != null) DisplayUrlFragment.createForUrl(url, title) else DisplayUrlFragment.createForUrl(url))
    }

    // Unlike hideLoading, this pushes the screen with pushContent, passes the csn id as well as
    // the token, and sets the last two DisplayUrlArgs flags to true.
    override fun trackAction(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String, screenName: PerformanceScreen) {
        val displayUrlassets = DisplayUrlArgs(url, null, false, false, false, false, null, false, null, false, true, true)
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createWithState(title, displayUrlassets, userAgentProvider.getLoginToken(), csnIdProvider.getCsnId()))
    }

    // Does nothing without a fragment manager. The review input takes the star source value and
    // the rating as strings, so rating 4 becomes "4".
    override fun showItemDialog(fragment: EldazaBaseFragment, sku: String, rating: Int, transactionId: String, pageTracker: TrackablePage) {
        val fragmentManager = fragment.eldazaFragmentManager

        if (fragmentManager != null) {
            FundedReviewHelpers.showWithDefaults(
                    fragmentManager,
                    ReviewPurchasesFactory(libraRepository).createFragment(transactionId, ReviewsDeepLinkInput(sku, ReviewSourceType.StarSource.value.toString(), rating.toString())),
                    pageTracker
            )
        }
    }

    /**
     * Show Info screen
     */
    override fun showInfo(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        // Differs from showSnackbar only in the fourth DisplayUrlArgs flag, which is true here.
        eldazaFragmentManager.showContentFragment(
                DisplayUrlFragment.createWithState(
                        title, DisplayUrlArgs(url, null, false, true, false, false, null, false, null, false, false, false),
                        userAgentProvider.getLoginToken()
                )
        )
    }

    /**
     * Shows the edit account information screen
     */
    override fun showResourceMessage(fragment: EldazaBaseFragment, resources: Resources, transactionId: String) {
        // Uses the resources passed in, not the field of the same name, which this parameter
        // shadows.
        fragment.eldazaFragmentManager?.showContentFragment(EditAccountInformationFragment.newInstance(resources, transactionId))
    }

    /**
     * Adds a display url fragment for the url
     */
    override fun hideLoading(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        // Same arguments as showSnackbar, but the screen is added with addFragment instead of
        // shown with showContentFragment.
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createWithState(
                title,
                DisplayUrlArgs(
                        url,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false),
                userAgentProvider.getLoginToken()))
    }

    /**
     * Shows a display url fragment for the url as content
     */
    override fun showSnackbar(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createWithState(
                title,
                DisplayUrlArgs(
                        url,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false),
                userAgentProvider.getLoginToken()))
    }


    /**
     * show cart screen.
     */
    override fun dismissDialog(eldazaFragmentManager: EldazaFragmentManager) {
        // The cart fragment is delivered through the callback rather than returned, and each
        // fragment delivered is shown as content.
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    override fun requestConfirmation(fragment: EldazaBaseFragment, successCallback: OrderActions.SuccessCallback) {
        // Asks only for CAMERA, passing the same string resource for both message slots; the
        // adapter forwards a grant to successCallback.
        permissionsHelper.requestPermissions(fragment.activity,
                arrayOf(android.Manifest.permission.CAMERA), fragment.eldazaFragmentManager,
                R.string.myaccount_camera,
                R.string.myaccount_camera,
                SuccessCallbackAdapter(successCallback))
    }

    // A grant calls the delegate's onSuccess and a denial calls nothing, so the caller is never
    // told of a refusal.
    private class SuccessCallbackAdapter(private val delegate: OrderActions.SuccessCallback) : PermissionHelper.PermissionCallback {

        override fun onGranted() {
            delegate.onSuccess()
        }

        override fun onDenied() {
            // Do Nothing
        }
    }

    // Calls onSuccess at once without asking for any permission. successCallback must be a
    // GalleryPermissionListener; any other type throws ClassCastException.
    override fun requestRetry(fragment: EldazaBaseFragment, successCallback: OrderActions.SuccessCallback) {
        (successCallback as GalleryPermissionListener).onSuccess()
    }
}
