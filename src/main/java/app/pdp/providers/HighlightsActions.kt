package app.pdp.providers

import app.pdp.model.PdpRalleBexModule
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsActions() : HighlightsSectionContract.Router {

    /**
     * The navigator is resolved from ComponentHolder at call time, not held here.
     */
    override fun close() {
        ComponentHolder.component.navigator.close()
    }

    override fun openTarget(video: PdpRalleBexModule.MediaContentBlock.VideoBlock) {
        ComponentHolder.component.navigator.openTarget(video)
    }
}
