package app.basket.injection

import android.app.Application
import app.auth.LoginStateProvider
import app.b2b.industry.IndustryChangeSource
import app.cache.ttl.TimedCache
import app.cart.basket.BasketRepository
import app.core.base.tracking.timing.AppStartupTimer
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.perf.metric.PerformanceManager
import app.resources6.DefaultStoreConfig
import app.search.model.SearchContent
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import d.a.permission.request.PermissionHelper
import dagger.internal.DoubleCheck
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider
import scribe.page.GlobalPageState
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

    /**
     * Injects [fragment]: the page state the app's pages start from, its toggles, login, customer
     * and stores, one bottom navigation helper for its tracker and router, the navigation above,
     * and a presenter made once per retained state over the interactor of its basket count and
     * search hero (the tabbed main requests, each fetched afresh).
     */
    @JvmStatic
    fun injectScreen(
        fragment: TabbedMainFragment,
        shim: TabbedMainShim,
        resources: Resources,
        notificationsHelper: NotificationSettings,
        localeManager: LocaleManager,
        wfTrackingManager: WfTrackingManager,
        nativeDeeplinkGenerator: DeeplinkUrls,
        appStartupTimer: AppStartupTimer,
        featureTogglesHelper: FeatureTogglesHelper,
        loginStateProvider: LoginStateProvider,
        customerProvider: CustomerStore,
        gson: Gson,
        globalPreferenceStore: AppPreferences,
        requestsFactory: ServiceLocator,
        performanceManager: PerformanceManager,
        cache: TimedCache,
        networkThread: Scheduler,
        uiThread: Scheduler,
        errorHandler: ErrorHandler,
        connectionBehaviorSubject: BehaviorSubject<Boolean>,
        industryChangeSource: IndustryChangeSource,
        brareFenSource: BrareFenSource,
        basketRepository: BasketRepository
    ) {
        val trackingInfo = TransactionToken(wfTrackingManager.transactionId)
        val storeConfig: StoreConfig = DefaultStoreConfig()
        val bottomNavigationHelper = BottomNavigationHelper(resources)
        val tracker = HomeTrackingPresenter(wfTrackingManager, basketRepository, trackingInfo, bottomNavigationHelper)
        fragment.initialScribePage = GlobalPageState
        fragment.appStartupTimer = appStartupTimer
        fragment.featureTogglesHelper = featureTogglesHelper
        fragment.loginStateProvider = loginStateProvider
        fragment.customerProvider = customerProvider
        fragment.wfTrackingManager = wfTrackingManager
        fragment.storeFeatureProvider = storeConfig
        fragment.gson = gson
        fragment.tracker = tracker
        fragment.permissionsHelper = PermissionHelper()
        fragment.globalPreferenceStore = globalPreferenceStore
        injectNavigation(fragment, shim, bottomNavigationHelper, resources, notificationsHelper, localeManager,
            wfTrackingManager, trackingInfo, nativeDeeplinkGenerator)
        fragment.retainedStateClass = TabbedMainPresenterHolder::class.java
        fragment.presenterLazy = DoubleCheck.lazy(Provider {
            val requests = TabbedMainRequestsFactory.provideTabbedMainRequests(requestsFactory)
            @Suppress("UNCHECKED_CAST")
            val repository = TabbedMainRepository(
                BasketItemCountFactory.provideBasketItemCountFetcher(
                    BasketItemCountGetter(requests, wfTrackingManager, performanceManager), cache, networkThread),
                BasketItemCountParser(),
                ProductFetcherFactory.provideProductFetcher(TorviNexGetter(requests, wfTrackingManager, performanceManager),
                    cache, networkThread) as DataSource<TorviNexParam, WFResponse<SearchContent?>>,
                PlaceholderMarker(), networkThread, uiThread, errorHandler, connectionBehaviorSubject)
            val interactor = BasketManagerFactory.newBasketManager(repository, customerProvider, basketRepository,
                featureTogglesHelper, globalPreferenceStore, tracker, industryChangeSource, localeManager, storeConfig,
                brareFenSource, resources, loginStateProvider)
            TabbedMainPresenter(interactor, tracker, uiThread, customerProvider, globalPreferenceStore, resources, errorHandler)
        })
    }
}
