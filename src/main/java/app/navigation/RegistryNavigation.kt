/*
 * Each shim call receives the fragment manager to act on, so one instance serves any screen.
 * Fragments come from the browse, interstitial and cart factories or from registry fragment
 * factory methods. The class keeps no state beyond its injected dependencies and one constant.
 * Only the cart route is indirect: its fragment reaches the manager through a callback from the
 * cart factory.
 */
package app.navigation

import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.browse.selvenor.EventQuery
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.registry.RegistryFragmentShim
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.registry.profile.RegistryEditProfileFragment
import com.eldaza.registry.quickview.RegistryQuickViewFragment
import com.eldaza.registry.settings.RegistrySettingsFragment
import com.eldaza.registry.settings.giftoptions.GiftOptionsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Routes each registry screen request to a fragment on the given manager. Methods differ in
 * whether they push, add, attach or show the fragment. The shim's member names are not what each
 * opens: its members pair with these bodies in the order both declare them (showZalreLia opens the
 * sale tab, showRegistryOverview the cart, showListSettings an event, ...).
 */
internal class RegistryNavigation(private val selvenorFragmentFactory: BrowseFragmentFactory, private val pdpFragmentFactory: InterstitialFragmentFactory, private val resources: Resources, private val cartFragmentInstanceProvider: CartFragmentFactory) : RegistryFragmentShim{
    override fun showRegistryByName(pageContentOpener: EldazaFragmentManager, url: String, title: String){
        pageContentOpener.pushContent(DisplayUrlFragment.createForUrl(url, title))
    }

    /**
     * This route and showRegistrySummary differ only in the collection key they pass to the same
     * fragment.
     */
    override fun showRegistry(pageContentOpener: EldazaFragmentManager, providerId: Int) {
        val shopFragment = RegistryBrowseCollectionsFragment.newInstance("curated-collections", providerId)
        pageContentOpener.addFragment(shopFragment)
    }
    
    /**
     * No fragment is created. The manager only receives SALE_TAB, which is 2.
     */
    override fun showZalreLia(pageContentOpener: EldazaFragmentManager) {
        pageContentOpener.setToolbarHeight(SALE_TAB)
    }
    
    override fun showCyroTro(
            pageContentOpener: EldazaFragmentManager,
            dataModel: RegistryCyroTroItem,
            eventName: String,
            navigationListener: CyroTroNavigationListener
    ) {
        val orderDetailFragment =
                CyroTroOrderDetailFragment.create(dataModel, eventName, navigationListener)
        pageContentOpener.pushContent(orderDetailFragment)
    }
    
    /**
     * The registry id is set on the builder before the interstitial factory wraps it, so the
     * product page it creates carries that id.
     */
    override fun showOutOfStockItems(
            pageContentOpener: EldazaFragmentManager,
            sku: String,
            registryId: Int
    ) {
        pageContentOpener.addFragment(
            pdpFragmentFactory.createBuilder(
                AddToCartArgs.AddToCartArgsBuilder(sku).apply {
                    setRegistryId(registryId)
                })
            .newInstance())
    }
    
    override fun showRegistryProduct(
        pageContentOpener: EldazaFragmentManager,
        registryDataModel: RegistryProductDataModel,
        registryModel: RegistryModel
    ) {
        // This route attaches the fragment rather than adding or pushing it, as do the
        // gift-options and edit-profile routes.
        pageContentOpener.attachContent(RegistryQuickViewFragment.newInstance(registryDataModel, registryModel))
    }
    
    override fun showRegistryDetails(pageContentOpener: EldazaFragmentManager, registryId: Int) {
        // The registry id is assigned to the new instance before it is attached.
        val fragment = GiftOptionsFragment().apply { this.registryId = registryId }
        pageContentOpener.attachContent(fragment)
    }
    
    override fun showRegistryItem(
            pageContentOpener: EldazaFragmentManager,
            id: Long,
            name: String
    ) {
        pageContentOpener.addFragment(
                selvenorFragmentFactory.createManufacturerFragment(id, name))
    }
    
    override fun showListSettings(
            pageContentOpener: EldazaFragmentManager,
            eventId: Long,
            isEternalSale: Boolean
    ) {
        // The event type comes from takeIf: with isEternalSale true, SOLR_EVENT passes the check.
        // With false, takeIf yields null and the elvis falls back to EVENT. The third query
        // argument is always false.
        pageContentOpener.addFragment(
                selvenorFragmentFactory.createWelviNixFragment(
                        EventQuery(eventId,  EventQuery.EventType.SOLR_EVENT.takeIf {
                            isEternalSale
                        } ?: EventQuery.EventType.EVENT, false
                        ),
                )
        )
    }
    
    override fun showEditProfileFor(
            pageContentOpener: EldazaFragmentManager,
            dataModel: RegistryModel,
            listener: ProfileUpdateListener
    ) {
        // The second argument is a fixed string that is passed as is.
        val fragment = RegistryEditProfileFragment.newInstance(
                dataModel,
                "RG_MANAGE_EDITPROFILE",
                listener
        )
        pageContentOpener.attachContent(fragment)
    }
    
    override fun showList(
            pageContentOpener: EldazaFragmentManager,
            registryId: Long,
            checkListTab: Int
    ) {
        pageContentOpener.addFragment(
                RegistryChecklistFragment.newInstance(registryId, checkListTab)
        )
    }
    
    override fun showEditProfile(pageContentOpener:EldazaFragmentManager){
        // Takes no arguments and always opens the landing fragment on its DEFAULT tab.
        pageContentOpener.addFragment(
                RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT)
        )
    }
    
    override fun showRegistryOptions(pageContentOpener: EldazaFragmentManager, registryId: Int) {
        pageContentOpener.addFragment(RegistrySettingsFragment.newInstance(registryId))
    }
    
    override fun showRegistryOverview(pageContentOpener: EldazaFragmentManager) {
        // The cart fragment is shown only when the factory calls this lambda with it. Nothing
        // reaches the manager until that happens.
        cartFragmentInstanceProvider.createCartFragment(
                resources
        ) {
            pageContentOpener.showContentFragment(it)
        }
    }
    
    override fun showRegistrySummary(pageContentOpener: EldazaFragmentManager, providerId: Int) {
        val shopFragment = RegistryBrowseCollectionsFragment.newInstance("shop-by-style", providerId)
        pageContentOpener.addFragment(shopFragment)
    }
    
    /**
     * Private to this class. Only showZalreLia reads it.
     */
    private companion object {
        const val SALE_TAB = 2
    }
}
