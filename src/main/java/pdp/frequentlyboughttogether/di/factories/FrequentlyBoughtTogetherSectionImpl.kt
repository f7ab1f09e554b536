/*
 * Connects the host's section lifecycle to the shared component: createFlow and bindSection
 * rebuild it from the shim and the incoming item, while onStart and onDestroyView only forward to
 * its view. Those two read ComponentHolder.component, so one of the rebuilding calls must run
 * first, otherwise reading the lateinit property throws.
 */
package pdp.frequentlyboughttogether.di.factories

import app.section.SectionContract
import pdp.frequentlybought.dagger.ComponentHolder
import pdp.frequentlyboughttogether.Dependencies
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class FrequentlyBoughtTogetherSectionImpl(override val id: SectionContract.SectionId, private val shim: Dependencies) : FrequentlyBoughtTogetherSection {
    override fun onStart() {
        ComponentHolder.component.view.startView()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        ComponentHolder.initialize(shim, bundle)
        ComponentHolder.component.view.addChildView(child)
    }

    override fun createFlow(parent: SectionContract.SectionParent, owner: SectionContract.SectionOwner<FrequentlyBoughtTogetherSection.Presenter, FrequentlyBoughtTogetherSection.Interactor, FrequentlyBoughtTogetherSection.View, FrequentlyBoughtTogetherSection.Repository, SectionContract.SectionRouter.NoRouter>, bundle: SectionContract.SectionItem): SectionContract.SectionFlow {
        ComponentHolder.initialize(shim, bundle)
        // The child comes from the owner's view, not from the component's view.
        return (owner.view as FrequentlyBoughtTogetherSection.View).createChild(parent)
    }

    override fun onDestroyView() {
        ComponentHolder.component.view.stopView()
    }
}
