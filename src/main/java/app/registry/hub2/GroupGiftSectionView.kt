package app.registry.hub2

import app.mvp.ViperViewBinder
import app.registry.hub.items.RegistryItem

/**
 * View binder for the group-gift section, bound to a ZalreLiaView.
 */
interface GroupGiftSectionView : ViperViewBinder<ZalreLiaView> {
    fun showPriceDetails(item: RegistryItem)
    fun showRemoveItem(item: RegistryItem)
    fun clear()
    fun showCount(count: Int)
}
