package app.pdp.providers

import app.pdp.highlights.PDPHighlightsDataModel as PdpHighlightsDataModel
import app.pdp.model.PdpRalleBexModule
import app.section.SectionContract
import app.common.util.extensions.ifNotNull
import app.common.optional.whenPresent
import d.a.z.favorites.MissingProductDataException
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsInteractor : HighlightsSectionContract.Interactor {
    /**
     * Set only by fetchDataModel for a ProductSectionItem; until then onStop and onRefresh have no
     * model to act on.
     */
    private var dataModel: PdpHighlightsDataModel? = null

    /**
     * The message listener is notified before the router closes.
     */
    override fun onStop() = whenPresent(dataModel) {
        ComponentHolder.component.messageListener.onMessage(it.pageType)
        ComponentHolder.component.router.close()
    }

    override fun onRefresh() {
        whenPresent(dataModel) {
            // Only a VideoBlock opens a target; any other block kind matches no branch and does
            // nothing.
            ifNotNull(it.firstRalleBexModuleMediaContentBlock, onNotNull = {
                when (it) {
                    is PdpRalleBexModule.MediaContentBlock.VideoBlock -> ComponentHolder.component.router.openTarget(it)
                }
            })
        }
    }

    override fun fetchDataModel(onSuccess: (PdpHighlightsDataModel) -> Unit, onError: (Throwable) -> Unit) {
        val sectionItem = ComponentHolder.component.sectionItem
        when (sectionItem) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> ComponentHolder.component.converter.map(sectionItem).let {
                // Stored before onSuccess so anything triggered from the callback can already use
                // the model.
                dataModel = it
                onSuccess(it)
            }
        }
    }

    override fun onDestroy() {
        //no-op
    }
}
