/*
 * Turns one kit item into an Android view. It creates an add-to-cart section under the fixed kits
 * id, gets an owner for the item from the factory, builds the section's flow and binds it.
 */
package app.kit.section.delegate

import android.view.View
import app.notifications.phone.editnumber.getBaseSku
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.pa.addtocart.view.AddToCartViewHolder
import app.kits.SectionFactory
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.items.KitsSectionFactory
import d.a.z.kb.kits.items.pdpKitsAddToCartSectionId
import d.a.z.kb.kits.items.KitsSectionViewCreator
import app.section.SectionContract
import app.section.SectionContract.SectionItem.ProductSectionItem
import app.section.SectionContract.SectionParent
import app.section.PDPSectionOwner as SectionOwnerImpl

class KitSectionViewCreator(private val sectionCreator: SectionFactory<PDPAddToCartSection>,
                            private val ownerDelegateCreator: KitsSectionFactory<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor,
                                    PDPAddToCartSection.View, PDPAddToCartSection.Repository, PDPAddToCartSection.Router>) :
        KitsSectionViewCreator {
    override fun createSectionView(parent: SectionParent, item: PdpKitsItem): View? {
        // Each call creates a new section, so views for different kits do not share one.
        val section = sectionCreator.create(pdpKitsAddToCartSectionId)
        val owner = ownerDelegateCreator.createSection(item)
        // Copies the owner's five parts into a new SectionOwnerImpl and pairs it with the kit's
        // state, the product's base SKU and the product.
        val sectionItem = ProductSectionItem(SectionOwnerImpl(owner.presenter, owner.interactor, owner.view, owner.repository, owner.router),
                item.state, item.product.getBaseSku(), item.product)
        // createFlow gets the factory's owner, while the section item carries the copy made above.
        val flow = section.createFlow(parent, owner, sectionItem)
        // Only an AddToCartViewHolder flow is bound and returned. Any other flow gives null, which
        // KitViewFactory turns into an empty view.
        return if (flow is AddToCartViewHolder) {
            section.bindSection(flow, sectionItem)
            flow.itemView
        } else {
            null
        }
    }
}
