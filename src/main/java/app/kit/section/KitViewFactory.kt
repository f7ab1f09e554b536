/*
 * Builds the adapter's view for each position by handing the router's section parent and the kit
 * at that position to the creator.
 */
package app.kit.section

import android.view.View
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.items.KitsSectionAdapter
import d.a.z.kb.kits.items.KitsSectionViewCreator

internal class KitViewFactory(private val creator: KitsSectionViewCreator, private val router: KitsSectionView, private val kitItems: List<PdpKitsItem>) :
        (KitsSectionAdapter.KitsItem, Int) -> View {
    override fun invoke(item: KitsSectionAdapter.KitsItem, position: Int): View {
        // A null result from the creator becomes an empty View in the view holder's context, so
        // the adapter always gets a view.
        return creator.createSectionView(router.sectionParent, kitItems[position]) ?: View(router.viewHolder.itemView.context)
    }
}
