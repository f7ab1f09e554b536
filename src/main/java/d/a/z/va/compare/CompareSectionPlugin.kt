/*
 * Plugs the compare section into the product details host by building the section's component and
 * sending lifecycle callbacks to the presenter actions. createFlow and bindSection both rebuild
 * the shared component from the shim and the given bundle. The component from the last of these
 * calls is the one every other compare class resolves.
 */
package d.a.z.va.compare

import app.product.details.ProductDetailsComponent
import app.product.details.ProductDetailsContract
import app.product.details.ProductDetailsContract.ProductDetailsDataView
import app.product.details.ProductDetailsContract.ProductDetailsDisplay
import app.product.details.ProductDetailsContract.ProductDetailsPresenterActions
import app.product.details.ProductDetailsContract.ProductDetailsViewActions
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import app.section.SectionContract.SectionRepository.NoRepository
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent

/**
 * The shim is the host component that PDPCompareSectionModule pulls every dependency from.
 */
class CompareSectionPlugin(override val id: SectionId, private val shim: ProductDetailsComponent) : ProductDetailsContract {
    override fun createFlow(parent: SectionParent, owner: SectionOwner<ProductDetailsViewActions, ProductDetailsDataView,
            ProductDetailsPresenterActions, NoRepository, ProductDetailsDisplay>, bundle: SectionItem): SectionFlow {
        // Must come before any component lookup, and it replaces the component for all other
        // classes in this section.
        ComponentHolder.initialize(shim, bundle)
        // Throws ClassCastException if the owner's view is not ProductDetailsPresenterActions.
        return (owner.view as ProductDetailsPresenterActions).createSection(parent)
    }

    override fun bindSection(child: SectionFlow, bundle: SectionItem) {
        ComponentHolder.initialize(shim, bundle)
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            // Attaches the child to presenter actions taken from the component built on the line
            // above.
            presenterActions().attachView(child)
        }
    }

    override fun onStart() {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            // The host's start callback is forwarded as onStop on the presenter actions.
            presenterActions().onStop()
        }
    }

    override fun onDestroyView() {
        with(ComponentHolder.component as PdpCompareSectionComponent) {
            // Destroying the view forwards onLoadRequested to the presenter actions.
            presenterActions().onLoadRequested()
        }
    }
}
