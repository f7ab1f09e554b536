/*
 * Serves the registry manage target by opening cart, event and product screens on the fragment
 * manager passed to each call. Fragments come from the injected cart, browse and interstitial
 * factories, and the class keeps no other state. The cart opens only once its factory hands back a
 * fragment, while event and product pages are added at once.
 */
package app.navigation

import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.browse.selvenor.EventQuery
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.registry.manage.RegistryManageTarget

internal class ShopNavigation(private val selvenorFragmentFactory: BrowseFragmentFactory, private val resources: Resources, private val cartFragmentInstanceProvider: CartFragmentFactory, private val pdpFragmentFactory: InterstitialFragmentFactory) : RegistryManageTarget {

    override fun openCart(pageContentOpener: EldazaFragmentManager) {
        // As in RegistryNavigation.showRegistryOverview, the fragment is shown only when the
        // factory invokes the lambda.
        cartFragmentInstanceProvider.createCartFragment(
                resources
        ) {
            pageContentOpener.showContentFragment(it)
        }
    }
    
    override fun openEventSelvenor(pageContentOpener: EldazaFragmentManager, eventId: Long) {
        // Always queries a plain EVENT.
        // RegistryNavigation.showEventSelvenor, by contrast, can pick SOLR_EVENT.
        pageContentOpener.addFragment(
                selvenorFragmentFactory.createWelviNixFragment(
                        EventQuery(eventId,  EventQuery.EventType.EVENT),
                )
        )
    }
    
    override fun openProductPage(pageOpener: EldazaFragmentManager, builder: AddToCartArgs.AddToCartArgsBuilder) {
        // The caller's builder goes to the interstitial factory unchanged, so any sku or registry
        // id on it must already be set.
        pageOpener.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
    }
}
