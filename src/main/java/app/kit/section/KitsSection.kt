/*
 * Ties the kits section into the section framework: createFlow and bindSection both initialize
 * KitsComponentHolder with the shims and the current bundle before reaching the view, onStart
 * starts loading through the view, and onDestroyView calls refreshView.
 */
package app.kit.section

import app.pdp.quantity.view.QuantitySectionDependencies
import app.kits.KitsShimComponent
import app.kits.PDPKitsSection
import app.kits.di.KitsComponentHolder
import app.ui.layout.ShimComponent
import app.section.SectionContract

/**
 * PDP bundles section
 */
class KitsSection(
    override val id: SectionContract.SectionId,
    private val shim: KitsShimComponent,
    private val quantityShim: QuantitySectionDependencies,
    private val optionsShim: ShimComponent,
    private val addToCartShim: d.a.z.addtocart.ShimComponent
) : PDPKitsSection {

    override fun onStart() {
        KitsComponentHolder.component.view.hideEmptyState()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // Re-initialized on bind so the component, and the interactor's bundle lookups, use the
        // bundle now being bound before renderState stores the holder.
        KitsComponentHolder.initialize(
            shim,
            quantityShim,
            optionsShim,
            addToCartShim,
            bundle
        )

        KitsComponentHolder.component.view.renderState(child)
    }

    override fun createFlow(
        parent: SectionContract.SectionParent,
        owner: SectionContract.SectionOwner<PDPKitsSection.Presenter, PDPKitsSection.Interactor, PDPKitsSection.View, SectionContract.SectionRepository.NoRepository, PDPKitsSection.Router>,
        bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow {

        KitsComponentHolder.initialize(
            shim,
            quantityShim,
            optionsShim,
            addToCartShim,
            bundle
        )

        // The owner's view is cast to the kits view contract; it inflates the layout or returns
        // NoFlow.
        return (owner.view as PDPKitsSection.View).mapToState(parent)
    }

    override fun onDestroyView() {
        KitsComponentHolder.component.view.refreshView()
    }
}
