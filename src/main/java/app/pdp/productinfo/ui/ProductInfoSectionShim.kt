/*
 * Adapts the product info section to SectionContract by delegating to the view of the component
 * held in the shared PdpComponentHolder.
 */
package app.pdp.productinfo.ui

import pdp.productinfo.PdpProductInfoSection as PDPProductInfoSection
import pdp.productinfo.ShimComponent
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent as PDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder
import app.section.SectionContract

class ProductInfoSectionShim(override val id: SectionContract.SectionId, private val shim: ShimComponent) : PDPProductInfoSection {
    /**
     * Reads whatever component PdpComponentHolder currently holds, so bindSection or createFlow
     * must initialise it first; the cast throws ClassCastException if another component type is
     * stored.
     */
    override fun onStart() {
        ((PdpComponentHolder.component as PDPProductInfoSectionComponent).view).hideError()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // Initialises the component from the shim and this bundle before its view is used.
        PdpComponentHolder.initComponent(shim, bundle)
        (PdpComponentHolder.component as PDPProductInfoSectionComponent).view.applyAction(child)
    }

    override fun createFlow(parent: SectionContract.SectionParent, owner: SectionContract.SectionOwner<PDPProductInfoSection.Presenter, PDPProductInfoSection.Interactor, PDPProductInfoSection.View, PDPProductInfoSection.Repository, PDPProductInfoSection.Router>, bundle: SectionContract.SectionItem) =
            PdpComponentHolder.initComponent(shim, bundle).let { (owner.view as PDPProductInfoSection.View).createAction2(parent) }

    override fun onDestroyView() = (PdpComponentHolder.component as PDPProductInfoSectionComponent).view.finishScreen()
}
