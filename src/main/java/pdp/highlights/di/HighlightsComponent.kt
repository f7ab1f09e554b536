/*
 * Dagger component built over HighlightsSectionModule. Because it extends HighlightsDependencies,
 * the graph must also supply the host's analytics, navigator, section view and token. On top of
 * that it adds getters for the section item, converters, collaborators and MVP roles.
 */
package pdp.highlights.di

import pdp.highlights.HighlightsDependencies
import app.pdp.Converter2
import app.pdp.highlights.ContentModel
import app.pdp.highlights.PDPHighlightsDataModel
import app.section.SectionContract
import d.a.z.optional.Optional
import pdp.highlights.ContentViewFactory
import pdp.highlights.HighlightsSectionContract
import dagger.Component
import scribe.page.TrackablePage
import app.tracking.TransactionToken

@Component(
    modules = [HighlightsSectionModule::class]
)
internal interface HighlightsComponent: HighlightsDependencies {
    fun getSectionItem(): SectionContract.SectionItem
    /**
     * Converts a generic data section item into the highlights data model.
     */
    fun getConverter(): Converter2<SectionContract.SectionItem.DataSectionItem<*>, PDPHighlightsDataModel>
    /**
     * Maps the data model to Optional content, so "no content" is a value rather than a null.
     */
    fun getOptionalConverter(): Converter2<PDPHighlightsDataModel, Optional<ContentModel>>
    fun getMessageListener(): HighlightsSectionContract.MessageListener
    fun getContentViewFactory(): ContentViewFactory
    fun getInteractor(): HighlightsSectionContract.Interactor
    fun getRouter(): HighlightsSectionContract.Router
    fun getPresenter(): HighlightsSectionContract.Presenter
}
