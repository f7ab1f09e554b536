package app.basket.injection

import android.app.Application
import android.content.res.Resources
import app.auth.CustomerStore
import app.browse.BrowseFragmentFactory
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.deeplink.StoreUrls
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.home.bottomnav.BottomNavigationHelper
import app.locale.LocaleManager
import app.navigation.EmptyFeatureMarker
import app.navigation.TabbedMainShimImpl
import app.network.NetworkConfig2
import app.notifications.NotificationSettings
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import app.permission.primer.TriedAndTruePreferences
import app.privacy.PrivacyPolicyAlertManager
import app.resources2.BrandCapabilities
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.ugc.fundedreview.FundedReviewModalManager
import app.ugc.fundedreview.FundedReviewNetworkManager
import com.eldaza.main.TabbedMainFragment
import io.reactivex.Scheduler
import ugc.triedandtrue.modal.TriedAndTrueModalFactory
import ugc.triedandtrue.modal.TriedAndTrueModalManager
import ugc.triedandtrue.modal.TriedAndTrueModalTracker

/**
 * The tabbed main screen's navigation, built for the application component: the shim (one for
 * the process, since it remembers across tab switches whether the privacy policy was checked) and
 * the router each injected fragment gets.
 */
internal object TabbedMainNavigation {

    @JvmStatic
    fun createShim(
        application: Application,
        featureTogglesHelper: FeatureTogglesHelper,
        globalPreferenceStore: AppPreferences,
        customerPreferencesStore: CustomerPreferences,
        localeManager: LocaleManager,
        networkConfig: NetworkConfig2,
        serviceLocator: ServiceLocator,
        networkScheduler: Scheduler,
        mainScheduler: Scheduler,
        customerProvider: CustomerStore,
        wfTrackingManager: WfTrackingManager,
        storeFeatureProvider: StoreConfig
    ): TabbedMainShim {
        val resources = application.resources
        val triedAndTruePreferences = TriedAndTruePreferences(application)
        return TabbedMainShimImpl(
            application,
            resources,
            CartFragmentFactory(),
            BrowseFragmentFactory(featureTogglesHelper),
            storeFeatureProvider,
            PrivacyPolicyAlertManager(
                globalPreferenceStore, customerPreferencesStore, featureTogglesHelper,
                StoreUrls(networkConfig, localeManager), localeManager, EmptyFeatureMarker()
            ),
            FundedReviewModalManager(
                FundedReviewNetworkManager(serviceLocator, networkScheduler, mainScheduler),
                TriedAndTrueModalManager(
                    triedAndTruePreferences, globalPreferenceStore, featureTogglesHelper,
                    BrandCapabilities(localeManager),
                    TriedAndTrueModalFactory(
                        triedAndTruePreferences, resources, TriedAndTrueModalTracker(wfTrackingManager),
                        storeFeatureProvider
                    ),
                    customerProvider
                )
            )
        )
    }

    /**
     * Gives [fragment] its shim, its bottom navigation helper (the one its tracker reads) and the
     * router over both. Runs while
     * the fragment attaches (before its own fragment manager is kept), so the push opt-in dialog's
     * factory gets the activity, the app's fragment manager.
     */
    @JvmStatic
    fun injectNavigation(
        fragment: TabbedMainFragment,
        shim: TabbedMainShim,
        bottomNavigationHelper: BottomNavigationHelper,
        resources: Resources,
        notificationsHelper: NotificationSettings,
        localeManager: LocaleManager,
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken,
        nativeDeeplinkGenerator: DeeplinkUrls
    ) {
        fragment.shim = shim
        fragment.bottomNavigationHelper = bottomNavigationHelper
        fragment.router = TabbedMainRouter(
            fragment,
            resources,
            bottomNavigationHelper,
            notificationsHelper,
            MainPushNotificationFactory(
                fragment, resources, trackingInfo, notificationsHelper, wfTrackingManager,
                fragment.requireActivity() as EldazaFragmentManager
            ),
            localeManager,
            shim,
            trackingInfo,
            nativeDeeplinkGenerator
        )
    }
}
