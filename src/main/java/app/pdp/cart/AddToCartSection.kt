/*
 * Plugs the add-to-cart section into the section framework by building its component and handing
 * view work to that component's View. bindSection and createFlow each rebuild ComponentHolder's
 * component from the stored shim and the given bundle, so the later call replaces the earlier one.
 * onStart and onDestroyView need a component to have been built already.
 */
package app.pdp.cart

import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.ShimComponent
import d.a.z.addtocart.di.ComponentHolder
import app.section.SectionContract

class AddToCartSection(
    override val id: SectionContract.SectionId,
    private val shim: ShimComponent
) : PDPAddToCartSection {

    override fun onStart() {
        ComponentHolder.component.getView().showLoadingIndicator()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        ComponentHolder.initComponent(shim, bundle)
        ComponentHolder.component.getView().attachChild(child)
    }

    override fun createFlow(
        parent: SectionContract.SectionParent,
        owner: SectionContract.SectionOwner<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor, PDPAddToCartSection.View, PDPAddToCartSection.Repository, PDPAddToCartSection.Router>,
        bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow {
        ComponentHolder.initComponent(shim, bundle)
        return (owner.view as PDPAddToCartSection.View).createChildRouter(parent)
    }

    override fun onDestroyView() {
        ComponentHolder.component.getView().hideContent()
    }
}
