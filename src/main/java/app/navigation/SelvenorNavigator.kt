/*
 * Maps registry and browse selections to screens added with addFragment: a registry product
 * detail, category, checklist, keyword and event screens, built by the two injected factories. The
 * class keeps no state beyond those factories.
 */
package app.navigation

import app.browse.BrowseFragmentFactory
import app.browse.selvenor.EventQuery
import app.browse.selvenor.EventQuery.EventType
import app.cart.dialog.EldazaFragmentManager
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.InterstitialFragmentFactory
import app.registry.callbacks.RegistryActionListener
import com.eldaza.models.responses.WFCategory
import com.eldaza.registry.checklist.RegistryChecklistFragment

class SelvenorNavigator(
        private val selvenorFragmentFactory: BrowseFragmentFactory,
        private val pdpFragmentFactory: InterstitialFragmentFactory) : RegistryActionListener {

    /**
     * The event id is stored as the registry id in the PDP args before the factory wraps them.
     */
    override fun onItemSelected(eldazaFragmentManager: EldazaFragmentManager, sku: String, eventId: Int) {
        val builder = AddToCartArgsBuilder(sku)
        builder.setRegistryId(eventId)

        eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
    }

    override fun onCollectionSelected(eldazaFragmentManager: EldazaFragmentManager, categoryId: Long, eventId: Int) {
        // Only the category id is wrapped in a WFCategory, and eventId is passed alongside it to
        // the category fragment.
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createCategoryFragmentAt(WFCategory(categoryId), eventId))
    }

    override fun onCollectionChanged(eldazaFragmentManager: EldazaFragmentManager, registryId: Long, eventId: Int) {
        eldazaFragmentManager.addFragment(RegistryChecklistFragment.newInstance(registryId, eventId))
    }

    override fun onBrandSelected(eldazaFragmentManager: EldazaFragmentManager, brandName: String) {
        // The brand name is passed unchanged as the keyword to createKeywordFragment.
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createKeywordFragment(brandName))
    }

    override fun onCategorySelected(eldazaFragmentManager: EldazaFragmentManager, eventId: Long) {
        // The query is keyed by eventId, always has type EVENT and always passes false as its
        // flag.
        val eventQuery = EventQuery(eventId, EventType.EVENT, false)
        eldazaFragmentManager.addFragment(selvenorFragmentFactory
                .createWelviNixFragment(eventQuery))
    }
}
