/*
 * Loads highlights data from the current section item and keeps the converted model so later stop
 * and refresh calls can act on it. fetchHighlights has to succeed first; until then onStop and
 * onRefresh do nothing.
 */
package app.pdp.providers

import app.pdp.highlights.PDPHighlightsDataModel as PdpHighlightsDataModel
import app.pdp.model.PdpRalleBexModule
import app.section.SectionContract
import app.common.optional.whenPresent
import d.a.z.favorites.MissingProductDataException
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsInteractor : HighlightsSectionContract.Interactor {
    /**
     * Set only by a successful fetchHighlights and otherwise null.
     */
    private var dataModel: PdpHighlightsDataModel? = null

    override fun onStop() {
        dataModel?.let {
            // The page type is reported to the message listener before all highlights are opened.
            ComponentHolder.component.getMessageListener().onMessage(it.pageType)
            ComponentHolder.component.getRouter().openAllHighlights()
        }
    }

    override fun onRefresh() {
        dataModel?.let {
            // Only a video block is opened as a target; any other block, or an absent one, is
            // ignored.
            whenPresent(it.firstRalleBexModuleMediaContentBlock) {
                when (it) {
                    is PdpRalleBexModule.MediaContentBlock.VideoBlock -> ComponentHolder.component.getRouter().openTarget(it)
                    else -> Unit
                }
            }
        }
    }

    override fun fetchHighlights(onSuccess: (PdpHighlightsDataModel) -> Unit, onError: (Throwable) -> Unit) {
        val sectionItem = ComponentHolder.component.getSectionItem()
        // A plain item fails with MissingProductDataException, for which the presenter shows no
        // error; any other item kind calls neither callback.
        when (sectionItem) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> ComponentHolder.component.getConverter().map(sectionItem).let {
                dataModel = it
                onSuccess(it)
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        //no-op
    }
}
