package app.pelraro

import android.app.Notification
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Handler
import app.auth.CustomerStore
import app.biometric.WebAuthnController
import app.deeplink.DeeplinkUrls
import app.deeplink2.DeepLinkConsumer
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeeplinkOrigin
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.permission.primer.CustomerPreferences
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.cart.dialog.EldazaFragmentManager
import scribe.page.GlobalPageState
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.AssistActionBuilder
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * A class that advises the [MainActivity] on which Fragment to show upon first launch,
 * as well as handling deeplinks and reactivating from background.
 */
class PelraRoSelector(
    private val biometricInteractor: WebAuthnController,
    private val customerPreferencesStore: CustomerPreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val eldazaFragmentManager: EldazaFragmentManager,
    private val deeplinkPresenter: DeepLinkConsumer,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val wfTrackingManager: WfTrackingManager,
    private val initialScribePage: GlobalPageState,
    private val mainActivityShim: CyletraDeeplinkRouter,
    private val pelraRoSoftUpgradeDelegate: SoftUpgradeDelegate,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val appContext: Context,
    private val localeManager: LocaleManager,
    private val customerProvider: CustomerStore
) {

    /**
     * Holds every subscription started here, so release() cancels pending soft-upgrade and toggle
     * lookups before they can show a fragment.
     */
    private val compositeDisposable = CompositeDisposable()

    private var handler = Handler()

    /**
     * Clears the disposables and the handler.
     */
    fun release() {
        compositeDisposable.clear()
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    // Used when tracking NFC tag scans
    private val transactionId: String? by lazy { wfTrackingManager.transactionId }

    /**
     * Shows the first fragment. When the email acquisition gateway is enabled, German customers who
     * completed the marketing queue enrollment go straight to the tabbed main screen, everyone else
     * sees the email acquisition gateway.
     *
     * @param showEmailAcquisition whether the email acquisition gateway is enabled.
     */
    fun showInitialScreen(showEmailAcquisition: Boolean) {
        if (showEmailAcquisition) {
            // All three must hold: the DE store, the enrollment flag (false when never stored) and
            // a non-blank customer email. Otherwise the gateway is shown.
            if (localeManager.isStore(LocaleManager.Store.ELDAZA_DE) && customerPreferencesStore.getBoolean(
                    "completed_marketing_queue_enrollment",
                    false
                ) && !customerProvider.customer.emailAddress.isBlank()
            ) {
                mainActivityShim.showTabbedMainFragment(eldazaFragmentManager, true)
            } else {
                mainActivityShim.showEmailAcquisition(eldazaFragmentManager, true)
            }
        } else {
            // With the gateway toggle off, the main screen with the enter-email flow is shown, and
            // the completion callback does nothing.
            mainActivityShim.showEnterEmailOnMain(eldazaFragmentManager) {}
        }
    }

    /**
     * Shows the soft upgrade screen when it is due; otherwise advises the activity on which fragment
     * to show and which deeplink to navigate to (if any).
     *
     * @param intent the Intent from the activity - this may be null
     * @param handleNonDeeplink whether to show the initial screen when the intent carries no deeplink.
     */
    fun loadWithSoftUpgradeCheck(intent: Intent?, handleNonDeeplink: Boolean, deeplinkOrigin: DeeplinkOrigin) {
        // Routing waits for the soft-upgrade check. If the check fails, the intent is routed as if
        // no upgrade were due, so launch never stalls on it.
        val disposable = pelraRoSoftUpgradeDelegate
            .checkSoftUpgrade()
            .subscribe(
                { shouldShowSoftUpgrade -> handleSoftUpgradeCheck(intent, deeplinkOrigin, handleNonDeeplink, shouldShowSoftUpgrade) },
                    { routeIntent(intent, deeplinkOrigin, handleNonDeeplink) }
            )
        compositeDisposable.add(disposable)
    }

    private fun handleSoftUpgradeCheck(intent: Intent?, deeplinkOrigin: DeeplinkOrigin, handleNonDeeplink: Boolean, shouldShowSoftUpgrade: Boolean) {
        if (shouldShowSoftUpgrade) {
            // Only the intent's data is passed on. Voice search, notification-preference and
            // initial-screen routing do not run on this path.
            pelraRoSoftUpgradeDelegate.showSoftUpgrade(eldazaFragmentManager, intent?.data)
        } else {
            routeIntent(intent, deeplinkOrigin, handleNonDeeplink)
        }
    }

    /**
     * Branch order matters. A voice search action wins over data, data wins over the
     * notification-preferences category, and the initial screen is shown only when none match and
     * handleNonDeeplink is true. A null intent goes straight to that last check.
     */
    fun routeIntent(intent: Intent?, deeplinkOrigin: DeeplinkOrigin, handleNonDeeplink: Boolean) {
        // Google voice search: open the search results for the spoken keyword
        if (intent?.action == VOICE_SEARCH_ACTION) {
            val voiceSearchKeyword: String = intent.getStringExtra(SearchManager.QUERY)!!
            // The spoken keyword goes into the path as is, e.g. "sofa" gives keyword/sofa.
            val keywordDeeplink = nativeDeeplinkGenerator.buildDeeplink("keyword/$voiceSearchKeyword")
            deeplinkPresenter.accept(DeepLinkInput(originalUrl = keywordDeeplink, referralId = null, origin = deeplinkOrigin))
        } else if (intent?.data != null && intent.data is Uri) {
            val deeplinkUrl = intent.data.toString()
            // The tracking ids and page state are set before accept(), so they are in place when
            // the deeplink is handled.
            wfTrackingManager.setSessionId(deeplinkUrl)

            val referrerUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)
            val referrer = referrerUri?.toString()
            // A missing or empty referrer falls back to "AppLaunch".
            wfTrackingManager.setUserId2(referrer?.takeIf { it.isNotEmpty() } ?: "AppLaunch")

            initialScribePage.run {
                isExpired = false
                referrer?.also { nextPageReferrer = it }
                deepLinkSelected = deeplinkUrl
            }

            if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
                // transactionId is lazy: it is read from the tracking manager on the first NFC
                // scan and reused after that.
                wfTrackingManager.trackEventWithPayload(
                    eventName = "NFCProductTagScanned",
                    eventType = TrackingAction.SUCCESS,
                    screenName = null,
                    payload = null,
                    transactionId = transactionId
                )
            }

            // Deep links from Actions On Google will come in as a URL with a query parameter
            // of refid=actions_on_google - this is a special check for that use case.
            if (intent.data?.getQueryParameter("refid") == ACTIONS_ON_GOOGLE) {
                // A missing token is sent as an empty string rather than null.
                val actionToken = intent.getStringExtra(ACTION_TOKEN_EXTRA) ?: ""
                val action = AssistActionBuilder()
                    .setActionToken(actionToken)
                    .setActionStatus("http://schema.org/CompletedActionStatus")
                    .build()
                // Ends the Assistant action with a completed status once the deeplink arrives.
                FirebaseUserActions.getInstance(appContext).end(action)
            }

            // refid is forwarded as the ref module for every data deeplink, including
            // actions_on_google ones.
            val refId = intent.data?.getQueryParameter("refid")
            deeplinkPresenter.accept(DeepLinkInput(deeplinkUrl, refId, deeplinkOrigin, null))
        } else if (intent != null && intent.categories != null && intent.categories!!.contains(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {
            // Reached only when the intent has no data but carries the notification-preferences
            // category.
            val pushPreferencesDeeplink = nativeDeeplinkGenerator.pushPreferencesDeeplink
            deeplinkPresenter.accept(DeepLinkInput(originalUrl = pushPreferencesDeeplink, referralId = null, origin = deeplinkOrigin))
        } else if (handleNonDeeplink) {
            val authToken = customerPreferencesStore.getAuthToken()
            // With a stored auth token the tabbed main screen is shown. Without one, the
            // welcome-back screen or the email screens are shown.
            if (authToken.isEmpty()) {
                val accountEmail = ""
                val shouldShowBiometricLogin = biometricInteractor.isValidOrigin(accountEmail)
                if (shouldShowBiometricLogin) {
                    mainActivityShim.showWelcomeBack(eldazaFragmentManager, true)
                } else {
                    // The toggle is read on the network scheduler and the screen is shown on the
                    // main one. A failed read falls back to the toggle-off screen.
                    val disposable = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_EMAIL_ACQUISITION_GATEWAY)
                        .subscribeOn(networkThread)
                        .observeOn(mainThread)
                        .subscribe(
                            { showEmailAcquisition -> showInitialScreen(showEmailAcquisition) },
                            { showInitialScreen(false) }
                    )
                    compositeDisposable.add(disposable)
                }
            } else {
                mainActivityShim.showTabbedMainFragment(eldazaFragmentManager, true)
            }
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.mainactivity"
        private const val TAG = "PelraRoSelector"

        private const val ACTIONS_ON_GOOGLE = "actions_on_google"
        private const val ACTION_TOKEN_EXTRA = "actions.fulfillment.extra.ACTION_TOKEN"
        private const val VOICE_SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION"
    }
}
