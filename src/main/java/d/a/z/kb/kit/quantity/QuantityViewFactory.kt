package d.a.z.kb.kit.quantity

import android.view.View
import app.kits.SectionFactory
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.section.SectionContract
import app.section.PDPSectionOwner as SectionOwnerImpl
import app.ui.viewholder.QuantityViewHolder
import app.notifications.phone.editnumber.getBaseSku
import d.a.z.kb.kits.items.KitsSectionFactory
import d.a.z.kb.kits.items.pdpKitsQuantitySectionId
import d.a.z.kb.kits.items.KitsSectionViewCreator
import d.a.z.sb.b.quantity.QuantitySection

/**
 * Builds and binds the quantity section view for one kit item.
 */
class QuantityViewFactory(private val sectionCreator: SectionFactory<QuantitySection>, private val ownerCreator: KitsSectionFactory<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter>) : KitsSectionViewCreator {

    override fun createSectionView(parent: SectionContract.SectionParent, item: PdpKitsItem): View? {
        val section = sectionCreator.create(pdpKitsQuantitySectionId)
        // Each call gets a new owner, so no two kit items share delegates.
        val owner = ownerCreator.createSection(item)
        // Rebuilds the owner's parts into a second owner, which becomes the section item's
        // presenter.
        // The section item is keyed by the product's base SKU, not by the full product.
        val sectionItem = SectionContract.SectionItem.ProductSectionItem(SectionOwnerImpl(owner.presenter, owner.interactor, owner.view, owner.repository, owner.router), item.state, item.product.getBaseSku(), item.product)

        // Only a quantity holder is bound; any other flow yields no view.
        val sectionFlow = section.createFlow(parent, owner, sectionItem)
        val viewHolder = sectionFlow as? QuantityViewHolder
        // Returns null if the flow is not a quantity holder. Otherwise bindSection runs before the
        // view is returned.
        val view = viewHolder?.also { section.bindSection(it, sectionItem) }?.itemView
        return view
    }

}
