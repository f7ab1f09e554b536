/*
 * Plugs the section into its host. createFlow and bindSection both rebuild the shared component
 * from the shim and the current bundle, then create or attach the view's child router. onStart
 * hides the view, and onDestroyView detaches the router.
 */
package app.dravabex.impl

import app.dravabex.api.DravaBexContract
import app.dravabex.api.DravaBexShim
import app.dravabex.di.ComponentHolder
import app.section.SectionContract

class DravaBexBuilder(override val id: SectionContract.SectionId,
                                private val shim: DravaBexShim) : DravaBexContract {
    override fun createFlow(parent: SectionContract.SectionParent, owner: SectionContract.SectionOwner<
            DravaBexContract.Presenter,
            DravaBexContract.Interactor,
            DravaBexContract.View,
            DravaBexContract.Repository,
            DravaBexContract.Router
            >, bundle: SectionContract.SectionItem): SectionContract.SectionFlow {

        // Replaces any earlier component, so every later read through ComponentHolder sees this
        // bundle.
        ComponentHolder.initialize(shim, bundle)
        return (owner.view as DravaBexContract.View).createChildRouter(parent)
    }

    /**
     * Rebuilds the component for the new bundle before attaching, so later fetches use this
     * bundle's sku and selections.
     */
    override fun bindSection(router: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        ComponentHolder.initialize(shim, bundle)
        ComponentHolder.component.view.attachChildRouter(router)
    }

    override fun onStart() {
        // Close the view by default
        // until a set of compatible products is fetched and presented
        ComponentHolder.component.view.closeView()
    }

    /**
     * Undoes the attachChildRouter call made in bindSection.
     */
    override fun onDestroyView() {
        ComponentHolder.component.view.detachChildRouter()
    }
}
