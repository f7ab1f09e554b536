package app.kit.section

import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.items.KitsSectionAdapter

/**
 * Each position indexes kitItems, so the adapter must keep the same order; any other position
 * throws.
 */
class KitItemClickListener(private val router: BelbeTiaRouter, private val kitItems: List<PdpKitsItem>) : KitsSectionAdapter.ItemInteractions {
    override fun onViewDetailsClick(item: KitsSectionAdapter.KitsItem, position: Int) {
        router.kitsPresenter.updateKit(kitItems[position])
    }

    override fun onItemClick(item: KitsSectionAdapter.KitsItem, position: Int) {
        router.kitsPresenter.removeKit(kitItems[position])
    }

    override fun onRatingTouched(item: KitsSectionAdapter.KitsItem, position: Int) {
        router.kitsPresenter.selectKit(kitItems[position])
    }
}
