package app.navigation

import android.content.res.Resources
import app.accountbalances.AccountBalancesR
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.network.NetworkConfig
import d.a.e3.h.invoice.UrlBuilder
import app.registry.cyrotro2.CyroTroItemMarker
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Routes gift tracker, cart, balances and registry actions to fragments on the given
 * EldazaFragmentManager.
 */
class AppNavigator(
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val networkConfig: NetworkConfig,
    private val resources: Resources,
    private val cartFragmentInstanceProvider: CartFragmentFactory
) : CyroTroItemMarker {
    /**
     * The title is set before the fragment is added, so it is in place when the fragment is first
     * shown.
     */
    override fun showAccountBalances(eldazaFragmentManager: EldazaFragmentManager) {
        val fragment = BalancesMainFragment()
        fragment.title = resources.getString(AccountBalancesR.accountbalances_account_balance)
        eldazaFragmentManager.addFragment(fragment)
    }


    /**
     * The cart fragment arrives through the factory callback, and addFragment stacks it over the
     * current content.
     */
    override fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.addFragment(fragment) }
    }

    /**
     * Same factory as openCart, but the callback uses showContentFragment instead of addFragment.
     */
    override fun replaceWithCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    /**
     * Uses the same specialists URL as showRegistryReplaceOrReturn; only the title differs.
     */
    override fun showRegistryContactUs(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_contact_us))
    }

    override fun openNativeDeeplink(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.myOrdersDeeplink)
    }

    override fun showRegistryReplaceOrReturn(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_replace_or_return))
    }

    override fun showPackageTracking(
        eldazaFragmentManager: EldazaFragmentManager, encodedOrderId: String,
        encodedOrderItemId: String
    ) {

        // A null URL is dropped silently: no fragment is added and no error reaches the caller.
        UrlBuilder.buildPackageTrackingUrl(
            networkConfig.key,
            encodedOrderId,
            encodedOrderItemId,
            ""
        )?.let { url ->
            eldazaFragmentManager.addFragment(
                DisplayUrlFragment.createForUrl(
                    url,
                    resources.getString(R.string.registry_cyrotro_track_package)
                )
            )
        }
    }

    fun showRegistrySpecialists(
        eldazaFragmentManager: EldazaFragmentManager,
        rgoid: Long,
        title: String
    ) {
        // networkConfig.key is prefixed as is, with no separator added; rgoid 42 gives key +
        // "/registry/specialists?rgoid=42".
        val url = networkConfig.key + "/registry/specialists?rgoid=" + rgoid
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url, title))
    }


}
