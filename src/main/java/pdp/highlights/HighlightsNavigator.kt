/*
 * Navigation out of highlights: open one video block, or open the full highlights list.
 */
package pdp.highlights

import app.pdp.model.PdpRalleBexModule as PdpMediaModule

interface HighlightsNavigator {

    fun openTarget(videoBlock: PdpMediaModule.MediaContentBlock.VideoBlock)

    fun openAllHighlights()
}
