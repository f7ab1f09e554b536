package d.a.z.kb.kit.delegates

import android.view.View
import app.kits.SectionFactory
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import pdp.options.view.OptionsRecyclerHolder
import app.section.SectionContract
import app.section.PDPSectionOwner as SectionOwnerImpl
import app.ui.layout.OptionsSectionContract
import app.notifications.phone.editnumber.getBaseSku
import d.a.z.kb.kits.items.KitsSectionFactory
import d.a.z.kb.kits.items.pdpKitsOptionsSectionId
import d.a.z.kb.kits.items.KitsSectionViewCreator

/**
 * Builds and binds the options section view for one kit item.
 */
class KitSectionViewFactory(private val sectionCreator: SectionFactory<OptionsSectionContract>, private val ownerCreator: KitsSectionFactory<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, SectionContract.SectionRepository.NoRepository, OptionsSectionContract.Router>) : KitsSectionViewCreator {

    override fun createSectionView(parent: SectionContract.SectionParent, item: PdpKitsItem): View? {
        val section = sectionCreator.create(pdpKitsOptionsSectionId)
        // Each call gets a new owner, so no two kit items share delegates.
        val owner = ownerCreator.createSection(item)
        // Rebuilds the owner's parts into a second owner, which becomes the section item's
        // presenter.
        // The section item is keyed by the product's base SKU, not by the full product.
        val sectionItem = SectionContract.SectionItem.ProductSectionItem(SectionOwnerImpl(owner.presenter, owner.interactor, owner.view, owner.repository, owner.router), item.state, item.product.getBaseSku(), item.product)

        // Only an options holder is bound; any other flow yields no view.
        val sectionFlow = section.createFlow(parent, owner, sectionItem)
        val viewHolder = sectionFlow as? OptionsRecyclerHolder
        // Returns null if the flow is not an options holder. Otherwise bindSection runs before the
        // view is returned.
        val view = viewHolder?.also { section.bindSection(it, sectionItem) }?.itemView
        return view
    }

}
