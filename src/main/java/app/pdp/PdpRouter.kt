package app.pdp

import scribe.page.TrackablePage

/**
 * The old product page's router, written from the two actions that read it (`SharedImageTransitionAction`,
 * `ShowFragmentAction`): the page tracker that the fragments it shows are tracked under. No file of the first
 * commit constructs it.
 */
class PdpRouter(private val scribeTracker: TrackablePage) {
    companion object {
        @JvmStatic
        fun getScribeTracker(router: PdpRouter): TrackablePage = router.scribeTracker
    }
}
