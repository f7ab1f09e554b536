/*
 * Pushes the order detail fragment for an item through the host fragment's manager. The screen is
 * titled from a string resource, and the completion listener is forwarded to it.
 */
package app.registry.cyrotro.actionable

import app.databinding12.R
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment

class CyroTroActionableRouterImpl(private val fragment: CyroTroActionableItemsFragment) : CyroTroActionableRouter {
    override fun openOrderDetail(dataModel: RegistryCyroTroItem, afterItemStatusChangeListener: CyroTroNavigationListener) {
        // If the fragment manager is null, nothing is pushed and the listener is never handed on.
        fragment.eldazaFragmentManager?.pushContent(
            CyroTroOrderDetailFragment.create(
                dataModel,
                fragment.getString(R.string.registry_common_cyrotro_order_details),
                afterItemStatusChangeListener
            )
        )
    }
}
