/*
 * Connects the highlights section to the section framework. Both createFlow and bindSection first
 * initialize the shared component from the dependencies and the section item, and only then create
 * or bind the view. Start and view destruction are forwarded to the section view, whose
 * showContent destroys the presenter.
 */
package app.pdp.providers

import app.section.SectionContract
import pdp.highlights.HighlightsDependencies
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsSection(
    override val id: SectionContract.SectionId,
    private val shim: HighlightsDependencies
) : HighlightsSectionContract {

    override fun onStart() {
        ComponentHolder.component.getSectionView().showEmpty()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // This has to come before showViewState, because that call starts the presenter, which
        // reads the section item from the component.
        ComponentHolder.initialize(shim, bundle)
        ComponentHolder.component.getSectionView().showViewState(child)
    }

    override fun createFlow(
        parent: SectionContract.SectionParent,
        owner: SectionContract.SectionOwner<HighlightsSectionContract.Presenter,
            HighlightsSectionContract.Interactor,
            HighlightsSectionContract.View,
            SectionContract.SectionRepository.NoRepository,
            HighlightsSectionContract.Router
        >,
        bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow {
        ComponentHolder.initialize(shim, bundle)
        // The owner's view is cast to the highlights view, so any other view type throws
        // ClassCastException.
        return (owner.view as HighlightsSectionContract.View).createViewModel(parent)
    }

    override fun onDestroyView() {
        ComponentHolder.component.getSectionView().showContent()
    }
}
