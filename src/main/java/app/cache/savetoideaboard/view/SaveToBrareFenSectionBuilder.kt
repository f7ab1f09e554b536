/*
 * Connects the save section to the section framework by rebuilding the global component and
 * passing lifecycle calls to the component's view. bindSection() and createFlow() both call
 * ComponentHolder.initialize() with the shim and the incoming bundle before they touch the
 * component. Each bind therefore swaps the component that every other class reads.
 */
package app.cache.savetoideaboard.view

import app.daltevel.save.SaveComponent
import app.daltevel.save.SaveContract
import app.daltevel.save.SaveContract.SaveActions
import app.daltevel.save.SaveContract.SaveDataView
import app.daltevel.save.SaveContract.SavePresenterView
import app.daltevel.save.SaveContract.SaveView
import pdp.savetoideaboard.di.ComponentHolder
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository.NoRepository

class SaveToBrareFenSectionBuilder (
    override val id: SectionId,
    private val shim: SaveComponent
) : SaveContract {
    override fun onDestroyView() {
        // Nothing here rebuilds the component first, so this acts on whichever bundle was
        // initialized last.
        ComponentHolder.component.view().refresh2()
    }

    override fun onStart() {
        ComponentHolder.component.view().close()
    }

    override fun bindSection(
        child: SectionFlow,
        bundle: SectionItem
    ) {
        ComponentHolder.initialize(shim, bundle)
        ComponentHolder.component.view().setFlow(child)
    }

    override fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<SaveView, SavePresenterView, SaveActions, NoRepository, SaveDataView>,
        bundle: SectionItem
    ): SectionFlow {
        ComponentHolder.initialize(shim, bundle)
        return (owner.view as SaveActions).createFlow(parent)
    }
}
