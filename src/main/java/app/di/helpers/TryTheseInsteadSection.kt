/*
 * Registers the try-these-instead carousel as a concierge section and drives its view through the
 * section lifecycle. createFlow and bindSection each rebuild the component in
 * TryTheseInsteadComponentHolder from the shim and the bound item before touching the view.
 * onStart and onDestroyView only read that component, so they depend on an earlier create or bind.
 * createFlow asks the owner's view for a new SectionFlow; the other three use the component's view
 * to render, start and clear.
 */
package app.di.helpers

import concierge.contract.ConciergeContract
import concierge.contract.ConciergeContract.ConciergeEvent
import concierge.contract.ConciergeContract.ConciergeInput
import concierge.contract.ConciergeContract.ConciergeOutput
import concierge.contract.ConciergeContract.ConciergeView
import app.core.product.concierge.ConciergeShimComponent
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository.NoRepository

class TryTheseInsteadSection(override val id: SectionId, private val shim: ConciergeShimComponent) :
    ConciergeContract {

    override fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<ConciergeInput, ConciergeOutput, ConciergeView, NoRepository, ConciergeEvent>,
        bundle: SectionItem
    ): SectionFlow {
        // After this rebuild, every later lookup through the holder, including the lambdas in the
        // helper delegates, resolves against the graph for this bundle.
        TryTheseInsteadComponentHolder.initComponent(shim, bundle)

        val view = owner.view as ConciergeView
        return view.createState(parent)
    }

    override fun bindSection(child: SectionFlow, bundle: SectionItem) {
        TryTheseInsteadComponentHolder.initComponent(shim, bundle)

        // This view comes from the freshly rebuilt component, not from the owner as in createFlow.
        val view = (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).view()
        view.render(child)
    }

    override fun onStart() {
        val view = (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).view()
        view.start()
    }

    override fun onDestroyView() {
        val view = (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).view()
        view.clearViews()
    }
}
