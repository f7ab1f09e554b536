/*
 * Routes highlights navigation requests to the navigator from the shared component, looking the
 * component up on every call rather than holding a reference.
 */
package app.pdp.providers

import app.pdp.model.PdpRalleBexModule
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsActions() : HighlightsSectionContract.Router {

    override fun openAllHighlights() {
        ComponentHolder.component.getHighlightsNavigator().openAllHighlights()
    }

    override fun openTarget(video: PdpRalleBexModule.MediaContentBlock.VideoBlock) {
        ComponentHolder.component.getHighlightsNavigator().openTarget(video)
    }
}
