/*
 * Turns clicks in the kits adapter into kits presenter calls. Each call uses the adapter position
 * to find the kit in kitItems and ignores the adapter's own item argument, so the two lists must
 * stay aligned.
 */
package app.kit.section

import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.items.KitsSectionAdapter

internal class KitItemClickListener(private val router: KitsSectionView, private val kitItems: List<PdpKitsItem>) : KitsSectionAdapter.ItemInteractions {
    override fun onViewDetailsClick(item: KitsSectionAdapter.KitsItem, position: Int) {
        // A view-details click deselects the kit at that position. A position outside kitItems
        // throws IndexOutOfBoundsException.
        router.kitsPresenter.onKitDeselected(kitItems[position])
    }

    override fun onItemClick(item: KitsSectionAdapter.KitsItem, position: Int) {
        router.kitsPresenter.onKitSelected(kitItems[position])
    }

    override fun onRatingTouched(item: KitsSectionAdapter.KitsItem, position: Int) {
        router.kitsPresenter.onKitUpdated(kitItems[position])
    }
}
