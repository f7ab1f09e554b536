/*
 * Connects the concierge section to the section framework. bindSection and createFlow each rebuild
 * the global component from the shim and the bundle. The lifecycle callbacks forward to the view
 * of whichever component is current. onStart and onDestroyView read the lateinit component, so
 * they throw if neither bindSection nor createFlow has run first.
 */
package concierge.impl

import app.ids3.ConciergeDependencies
import app.ids3.PDPConciergeSection
import app.pdp.concierge.di.ConciergeComponentHolder
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository

class ConciergeSectionNode(override val id: SectionId, private val shim: ConciergeDependencies)
    : PDPConciergeSection {

    override fun onStart() {
        ConciergeComponentHolder.component.view.onRetry()
    }

    override fun bindSection(child: SectionFlow, bundle: SectionItem) {
        ConciergeComponentHolder.initialize(shim, bundle)
        ConciergeComponentHolder.component.view.attachChild(child)
    }

    override fun createFlow(
            parent: SectionParent,
            owner: SectionOwner<PDPConciergeSection.Presenter, PDPConciergeSection.Interactor, PDPConciergeSection.View, SectionRepository.NoRepository, PDPConciergeSection.Router>,
            bundle: SectionItem
    ): SectionFlow {
        ConciergeComponentHolder.initialize(shim, bundle)
        // The child router is built by the owner's view, not by the component's view.
        return (owner.view as PDPConciergeSection.View).buildChildRouter(parent)
    }

    override fun onDestroyView() {
        ConciergeComponentHolder.component.view.onDismiss()
    }
}
