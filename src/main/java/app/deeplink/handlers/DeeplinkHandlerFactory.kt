/*
 * Maps a deep link's controller string, and in some cases its action and full URL, to one
 * DeeplinkAllowedChecker strategy for the caller to run. createStrategy is the only entry point. A
 * when over the controller picks a hard-coded handler, and some branches narrow the choice further
 * by substring checks on the URL or action. Unknown controllers fall back to the injected
 * strategies map, then to a universal-link or homepage default. Hard-coded handlers are built new
 * on each call, while injected ones are returned from the map as they are. Every call logs the
 * chosen handler and passes the URL to customerInteractor.savePhone before returning the strategy.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.auth.CustomerInteractor
import app.auth.LoginStateProvider
import app.browse.BrowseFragmentFactory
import app.cart.basket.BasketRepository
import app.cart.basket.CartFragmentFactory
import app.deeplink2.DeepLinkConfig
import app.deeplink2.DeepLinkConsumer
import app.deeplink2.DeepLinkOutcome
import app.deeplink2.DeepLinkUrlMatcher
import app.deeplink2.DeeplinkAllowedChecker
import app.deeplink2.DeeplinkView2 as DeeplinkEventTracker
import app.deeplink.handlers.DisplayUrlDeepLinkHandler as TrackPackageDeeplinkHandler
import app.deeplink.handlers.DeepLinkTriedAndTrue as TriedAndTrueDeepLink
import app.deeplink.handlers.DeepLinkTriedAndTrueParams as TriedAndTrueParams
import app.deeplink2.DeeplinkStrategyProvider
import app.deeplink2.DeeplinkTracker
import app.deeplink2.DeeplinkView
import app.deeplink2.RoutesRepository
import app.featuretoggles.FeatureTogglesHelper
import app.http.AuthTokenProvider
import app.libra.LibraRepositoryImpl
import app.locale.CsnIdRepository
import app.locale.LocaleManager
import app.pdp.InterstitialFragmentFactory
import app.resources2.BrandCapabilities
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager
import com.eldaza.jossandmain.R
import device.identity.DeviceIdentity

/**
 * Holds no mutable state of its own. Most constructor arguments are only handed to the handlers it
 * builds, while localeManager, loginStateProvider and resources are also read directly while
 * choosing a handler. strategies is looked up with controller plus action, as built in the else
 * branch of createStrategy.
 */
class DeeplinkHandlerFactory(
    private val repository: RoutesRepository,
    private val router: DeeplinkView,
    private val tracker: DeeplinkEventTracker,
    private val resources: Resources,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val stringUtil: HtmlTextFormatter,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val toastManager: DeeplinkTracker,
    private val basketHelper: BasketRepository,
    private val customerInteractor: CustomerInteractor,
    private val wfTrackingManager: WfTrackingManager,
    private val deeplinkConfig: DeepLinkConfig,
    private val loginStateProvider: LoginStateProvider,
    private val cartFragmentInstanceProvider: CartFragmentFactory,
    private val libraRepository: LibraRepositoryImpl,
    private val pdpFragmentFactory: InterstitialFragmentFactory,
    private val deviceInfoUtil: DeviceIdentity,
    private val strategies: Map<String, DeeplinkAllowedChecker>,
    private val userAgentProvider: AuthTokenProvider,
    private val ugcStoreHelper: BrandCapabilities,
    private val csnIdProvider: CsnIdRepository,
    private val localeManager: LocaleManager,
    private val storeFeatureProvider: StoreConfig
) : DeeplinkStrategyProvider {
    /**
     * controller selects the branch, action and deeplinkUrl refine the choice in some branches,
     * and presenter is used only by the login branch. A strategy is returned for any input,
     * because controllers with no branch end in a fallback.
     */
    override fun createStrategy(
        presenter: DeepLinkConsumer,
        controller: String,
        action: String?,
        deeplinkUrl: String
    ): DeeplinkAllowedChecker {
        // Declared without a value so the compiler checks that each when branch assigns it before
        // the logging below reads it.
        val deeplinkStrategy: DeeplinkAllowedChecker
        // Branches match the controller by exact string equality, and a branch that lists several
        // strings treats them alike. For example, "track_package" and "my_account/track_package"
        // both get TrackPackageDeeplinkHandler.
        when (controller) {
            "account/welcome" ->
                deeplinkStrategy = AccountLinkDeepLink(router)

            "giftcards" ->
                deeplinkStrategy = GiftCardDeeplinkStrategy(router, tracker, deviceInfoUtil)

            "eldaza_card" ->
                deeplinkStrategy = if (LocaleManager.Store.ELDAZA_CA == localeManager.currentStore) {
                    // Only the ELDAZA_CA store gets this strategy; every other store gets the
                    // Citi landing handler.
                    CyletraDeeplinkStrategy(
                        router,
                        featureTogglesHelper,
                        resources.getString(R.string.app_name)
                    )
                } else {
                    CitiLandingDeeplinkHandler(router)
                }

            "brand_custom_page" ->
                deeplinkStrategy = BrandDeeplinkHandler(router)

            "ideaboards",
            "favorites/favorites_list", "idea-boards" -> deeplinkStrategy =
                if ("recently_viewed" == action) RecentlyViewedHandler(
                    router,
                    resources,
                    stringUtil
                ) else
                    MyBoardsDeepLink(router)

            "category" -> deeplinkStrategy =
                if (deeplinkUrl.contains("registry/checklist"))
                    // A category URL containing registry/checklist goes to the same
                    // RegistryHandler the registry controllers use, ahead of the category handler.
                    RegistryHandler(router, pdpFragmentFactory)
                else
                    CategoryDeeplinkHandler(router, selvenorFragmentFactory, featureTogglesHelper, storeFeatureProvider)

            "registry/browse_landing" -> deeplinkStrategy =
                BrowseHandler(router, selvenorFragmentFactory)

            "account/delivery_reservation",
            "account/upload_photo",
            "/session/secure/account" -> deeplinkStrategy =
                DisplayUrlDeepLink(router, csnIdProvider, userAgentProvider, action)

            "track_package",
            "my_account/track_package" -> deeplinkStrategy =
                TrackPackageDeeplinkHandler(router, userAgentProvider)

            "review_my_purchases",
            "product/review" -> deeplinkStrategy =
                ProductReviewDeeplinkStrategy(router, tracker, libraRepository)

            "registry",
            "registry/hub/registry_hub",
            "registry/checklist",
            "registry/gift_tracker",
            "registry/landing/landing_hub" -> deeplinkStrategy =
                RegistryHandler(router, pdpFragmentFactory)

            "account/email_subscriptions" -> deeplinkStrategy = DoubleOptInHandler(router, repository)

            "track" -> deeplinkStrategy = OrderTrackingDeepLinkHandler(router, resources)

            "account/giftcards" -> deeplinkStrategy = GiftCardDeepLink(router, tracker, deviceInfoUtil)

            "account/personal_info" ->
                deeplinkStrategy = LoginDeepLink(router, customerInteractor, resources)

            "account/business_account" -> deeplinkStrategy = MyAccountDeepLink(router)

            "favorites-list-create" -> deeplinkStrategy = FavoritesListCreateDeepLink(router)

            "account" -> deeplinkStrategy =
                when {
                    // Checks run top to bottom on substrings of the whole URL, so the first match
                    // wins. A URL holding both account/giftcards and account/welcome gets
                    // GiftCardDeepLink, and an account URL matching none of them falls to
                    // MyAccountDeepLink.
                    deeplinkUrl.contains("account/giftcards") ->
                        GiftCardDeepLink(router, tracker, deviceInfoUtil)
                    deeplinkUrl.contains("account/welcome") ->
                        AccountLinkDeepLink(router)
                    deeplinkUrl.contains("redeem_giftcard") ->
                        GiftCardRedemptionDeeplinkStrategy(router, resources)
                    deeplinkUrl.contains("account/contact_us") ->
                        AccountManagerDeeplinkHandler(router, resources)
                    // personal_info is tested last here, so a URL that also contains an earlier
                    // substring never reaches LoginDeepLink through this branch.
                    deeplinkUrl.contains("account/personal_info") ->
                        LoginDeepLink(router, customerInteractor, resources)
                    else -> MyAccountDeepLink(router)
                }
            "survey" -> deeplinkStrategy = CustomerSatisfactionSurveyDeeplinkStrategy(router, resources)
            "shop_all_departments" -> deeplinkStrategy = AllDepartmentsDeeplinkStrategy(router, resources)
            "force-register" -> deeplinkStrategy = HomepageDeeplinkStrategy(
                router,
                true
            )

            "gateway" -> deeplinkStrategy = HomepageDeeplinkStrategy(
                router,
                false
            )

            "home" -> deeplinkStrategy = LoginStateDeeplinkHandler(router, loginStateProvider)

            "manufacturer-browse",
            "manufacturer_browse" -> deeplinkStrategy =
                ManufacturerDeeplinkHandler(router, selvenorFragmentFactory)

            "keyword" -> deeplinkStrategy =
                KeywordSearchDeepLink(router, selvenorFragmentFactory)

            "configuration" -> deeplinkStrategy =
                AppConfigurationDeepLink(router, tracker, resources)

            "email_barcode" -> deeplinkStrategy = BarcodeHandler(router)

            "product" ->
                deeplinkStrategy = ProductDeepLinkHandler(
                    router,
                    resources,
                    deeplinkConfig,
                    pdpFragmentFactory
                )

            "shop_the_look" -> deeplinkStrategy = JalreMexDeeplinkStrategy(router, resources, action)

            "daily-sales" -> {
                // Builds a separate DailySalesSolrEventDeepLinkHandler to pass in as the
                // solr-event delegate. The homepage branch below builds the same parameter set
                // when its action is "display", but only if the URL does not contain "registry".
                deeplinkStrategy = DailySalesDeepLinkHandler(
                    DeepLinkDailySalesParams(
                        router = router,
                        tracker = tracker,
                        selvenorFragmentFactory = selvenorFragmentFactory,
                        deepLinkDailySalesSolrEvent = DailySalesSolrEventDeepLinkHandler(router, selvenorFragmentFactory, storeFeatureProvider),
                        featureTogglesHelper = featureTogglesHelper,
                        libraRepository = libraRepository,
                        pdpFragmentFactory = pdpFragmentFactory
                    )
                )
            }

            "daily_sales/solr_event",
            "daily-sales/solr-event" -> deeplinkStrategy =
                DailySalesSolrEventDeepLinkHandler(router, selvenorFragmentFactory, storeFeatureProvider)

            "home_page",
            "homepage" -> deeplinkStrategy =
                if (deeplinkUrl.contains("registry")) BrowseHandler(router, selvenorFragmentFactory)
                else
                    if ("display" == action) DailySalesDeepLinkHandler(
                        DeepLinkDailySalesParams(
                            router = router,
                            tracker = tracker,
                            selvenorFragmentFactory = selvenorFragmentFactory,
                            deepLinkDailySalesSolrEvent = DailySalesSolrEventDeepLinkHandler(router, selvenorFragmentFactory, storeFeatureProvider),
                            featureTogglesHelper = featureTogglesHelper,
                            libraRepository = libraRepository,
                            pdpFragmentFactory = pdpFragmentFactory
                        )
                    )
                    else HomepageDeeplinkStrategy(router, false)

            "registry_deactivate" -> deeplinkStrategy = RegistryLandingDeeplinkStrategy(router)

            "ordersearch", "order-search",
            "order_search" -> deeplinkStrategy = LoggedInOrdersDeepLinkHandler(router, resources, loginStateProvider)

            "recently_viewed" -> deeplinkStrategy = RecentlyViewedDeeplinkHandler(router)

            "cart" -> deeplinkStrategy = CartDeeplinkHandler(
                router,
                resources,
                basketHelper,
                cartFragmentInstanceProvider
            )

            "checkout/basket" -> deeplinkStrategy = BasketCartDeeplinkHandler(
                router, resources,
                basketHelper,
                cartFragmentInstanceProvider
            )

            "checkout" -> deeplinkStrategy = if (deeplinkUrl.contains("checkout/basket")) {
                // The URL test comes first, so a checkout link containing checkout/basket reaches
                // the basket handler even when it is also a universal link.
                BasketCartDeeplinkHandler(
                    router,
                    resources,
                    basketHelper,
                    cartFragmentInstanceProvider
                )
            } else if (DeepLinkUrlMatcher.isUniversalLink(deeplinkUrl)) {
                // Remaining checkout universal links get NotImplementedDeeplinkHandler, and
                // non-universal ones fall to the two-argument homepage strategy.
                NotImplementedDeeplinkHandler(router)
            } else {
                HomepageDeeplinkStrategy(router, false)
            }

            "account/authentication", "customer" -> deeplinkStrategy = when {
                // action is nullable, and the safe call yields null for a missing action, which
                // the == true comparison turns into false. A null action therefore skips both
                // password checks and the login check, and the universal-link test decides the
                // handler.
                action?.contains("password_reset") == true ->
                    ResetPasswordDeeplinkStrategy(router)

                // Reached only when action lacks password_reset, so an action containing both
                // substrings gets the one-argument ResetPasswordDeeplinkStrategy from the line
                // above.
                action?.contains("set_password") == true -> ResetPasswordDeeplinkStrategy(router, false)
                "login" == action -> CallbackUrlDeepLinkHandler(router, presenter)
                DeepLinkUrlMatcher.isUniversalLink(deeplinkUrl) -> NotImplementedDeeplinkHandler(router)
                else -> HomepageDeeplinkStrategy(router, false)
            }

            "favorites",
            "favorites/list" -> deeplinkStrategy = FavoritesDeepLink(
                router
            )

            "reset-password" -> deeplinkStrategy = ResetPasswordDeeplinkStrategy(router)

            "daily_sales/event_browse",
            "event" -> deeplinkStrategy = WelviNixDeeplinkStrategy(router, selvenorFragmentFactory)

            "daily_sales/flash_deals" -> deeplinkStrategy = BelviViaDeeplinkStrategy(router)

            "hot_deals/hot_deals" -> deeplinkStrategy = HotDealsDeeplinkStrategy(router)

            "order_detail" -> deeplinkStrategy =
                if (loginStateProvider.isLoggedIn()) {
                    // Login state is read once, when the strategy is created, so a later login
                    // does not change which handler this call returned.
                    MyOrdersDeeplinkHandler(router, resources)
                } else {
                    MyAccountDeepLink(router)
                }

            "product/tried_and_true",
            "product/tried_and_true_browse" -> deeplinkStrategy =
                TriedAndTrueDeepLink(
                    router,
                    TriedAndTrueParams(
                        repository = repository,
                        resources = resources,
                        tracker = tracker,
                        ugcStoreHelper = ugcStoreHelper,
                        libraRepository = libraRepository,
                        action = action,
                        selvenorFragmentFactory = selvenorFragmentFactory
                    )
                )

            "secure" -> deeplinkStrategy = PassThroughHandler(router)

            else -> {
                // Injected strategies are keyed by controller followed by action ("display" when absent)
                var handler: DeeplinkAllowedChecker? = null
                // No separator is inserted between the parts. Controller "promo" with action
                // "view" gives key "promoview", and a null action gives "promodisplay", the same
                // key as action "display".
                val key = if (action != null) "$controller$action" else controller + "display"
                // The map's value type is non-null, so a present key always yields a handler. The
                // containsKey check keeps getValue from being called on a missing key, where it
                // would throw.
                if (strategies.containsKey(key)) {
                    handler = strategies.getValue(key)
                }

                if (handler != null) {
                    deeplinkStrategy = handler
                } else {
                    // With no injected match, universal links get NotImplementedDeeplinkHandler
                    // and any other URL gets the homepage strategy with
                    // DeepLinkOutcome.NOT_HANDLED. The other homepage branches use the constructor
                    // without an outcome argument.
                    deeplinkStrategy = when {
                        DeepLinkUrlMatcher.isUniversalLink(deeplinkUrl) -> NotImplementedDeeplinkHandler(
                            router
                        )

                        else -> HomepageDeeplinkStrategy(
                            router,
                            false,
                            DeepLinkOutcome.NOT_HANDLED
                        )
                    }
                }

            }
        }

        // Runs on every path, fallbacks included. The simple name of the chosen object's runtime
        // class, such as HomepageDeeplinkStrategy, records which handler was picked.
        toastManager.logEvent(controller, deeplinkUrl, deeplinkStrategy.javaClass.simpleName)
        // Also runs on every call, passing the raw URL and the tracking manager's current
        // transactionId.
        customerInteractor.savePhone(deeplinkUrl, wfTrackingManager.transactionId)

        // The strategy reaches the caller only after both calls above have run, so if either
        // throws, no strategy is returned.
        return deeplinkStrategy
    }
}
