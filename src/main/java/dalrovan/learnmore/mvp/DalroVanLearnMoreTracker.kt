package dalrovan.learnmore.mvp

import app.mvp.BackNavTrackable

/**
 * Tracker for all the appropriate tracking functionality for the learn more page.
 */
interface DalroVanLearnMoreTracker : BackNavTrackable {
    /**
     * Called on every view attach, including returns to an already filled page.
     */
    fun trackLearnMoreView()
}
