package app.deeplink

import android.net.Uri
import d.a.buildinfo.BuildConfigProvider
import app.deeplink2.DeepLinkConfig

open class DeeplinkUrls(private val deeplinkConfig: DeepLinkConfig) {

    companion object {
        private const val JOSS_CLOSEOUT = "daily-sales/the-outlet"
        private const val WF_CLOSEOUT = "daily-sales/closeout"
        private const val UPCOMING_SALES = "upcoming"
        private const val REGISTRY_MANAGE = "registry/manage"
    }

    val dailySalesDeeplink: String

    val myOrdersDeeplink: String

    val jalreMexDeepklink: String

    private val shopAllDepartemtslink: String

    val homepageDeeplink: String

    private val registryDeeplink: String

    val registryManageDeeplink: String

    private val syriDorDeeplink: String

    val reviewMyPurchasesDeeplink: String

    val pushPreferencesDeeplink: String

    init {
        dailySalesDeeplink = buildDeeplink("daily-sales")
        myOrdersDeeplink = buildDeeplink("order-search")
        jalreMexDeepklink = buildDeeplink("shop_the_look")
        shopAllDepartemtslink = buildDeeplink("shop_all_departments")
        homepageDeeplink = buildDeeplink("homepage")
        registryDeeplink = buildDeeplink("registry")
        registryManageDeeplink = buildDeeplink(REGISTRY_MANAGE)
        syriDorDeeplink = buildDeeplink("daily-sales/$UPCOMING_SALES")
        reviewMyPurchasesDeeplink = buildDeeplink("review_my_purchases")
        pushPreferencesDeeplink = buildDeeplink("notification-preferences")
    }

    /**
     * The endpoint is appended exactly as given, with no encoding, so callers must encode any
     * query values themselves.
     */
    fun buildDeeplink(deeplinkEndPoint: String): String {
        return "${deeplinkConfig.scheme1}://$deeplinkEndPoint"
    }

    /**
     * Each value goes through Uri.encode, so a listName of Living Room becomes Living%20Room and
     * an ampersand inside a value cannot start a new parameter.
     */
    open fun buildFavoritesListUrl(listId: Long, customerId: String, listName: String, sku: String): String {
        return buildDeeplink("favorites/list?sku=" +
                Uri.encode(sku) +
                "&listId=" +
                Uri.encode(listId.toString()) +
                "&customerId=" +
                Uri.encode(customerId) +
                "&listName=" +
                Uri.encode(listName))
    }

    open fun buildWelviNixUrl(sku: String, eventId: Long): String {
        return buildDeeplink("daily-sales/event/$eventId/product/$sku")
    }

    /**
     * The provider's isEldaza() result picks between the two closeout paths.
     */
    open fun buildCloseoutUrl(buildConfigProvider: BuildConfigProvider): String {
        // A true flag selects daily-sales/closeout, and a false flag selects
        // daily-sales/the-outlet.
        return if (buildConfigProvider.isEldazaFlavor) buildDeeplink(WF_CLOSEOUT) else buildDeeplink(JOSS_CLOSEOUT)
    }
}
