/*
 * Builds the fixed list of tab fragments for a registry screen once, in the constructor, so
 * `tabFragments` is complete as soon as the object exists. The all-items tab receives the whole
 * registry model. The actionable-items tab receives only an endpoint made from the registry id and
 * URL. Both tabs receive the same controlled-shipping flag.
 */
package app.registry.cyrotro.cells

import android.content.res.Resources
import app.cart.dialog.EldazaBaseFragment
import app.databinding12.R
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.model.RegistryEndpoint
import app.registry.product.RegistryModel
import com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment
import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment
import java.util.ArrayList

class CyroTroTabsBuilder(
    private val registryDataModel: RegistryModel,
    private val controlledShippingEnabled: Boolean,
    private val resources: Resources,
    private val afterItemStatusChangeListener: CyroTroNavigationListener
) {

    val tabFragments: List<EldazaBaseFragment>

    init {
        val fragments = ArrayList<EldazaBaseFragment>()

        // Both tab titles are formatted with a count argument of 0.
        val allItemsTitle = resources.getString(R.string.registry_cyrotro_all, 0)
        val tabTitle = CyroTroAllItemsFragment()
        tabTitle.setTitle(allItemsTitle)
        tabTitle.setRegistryDataModel(registryDataModel)
        tabTitle.controlledShippingEnabled = controlledShippingEnabled
        fragments.add(tabTitle)

        val waitingTitle = resources.getString(R.string.registry_cyrotro_waiting_for_you, 0)
        val fragment2 = CyroTroActionableItemsFragment()
        fragment2.setTitle(waitingTitle)
        // This tab gets a `RegistryEndpoint` built from just the id and URL, unlike the first tab,
        // which holds the full model.
        fragment2.setInitialState(
            RegistryEndpoint(
                registryDataModel.registryId,
                registryDataModel.registryUrl
            )
        )
        fragment2.controlledShippingEnabled = controlledShippingEnabled
        fragments.add(fragment2)

        // The insertion order fixes the tab order: the all-items tab is at index 0 and the waiting
        // tab is at index 1.
        tabFragments = fragments
    }
}
