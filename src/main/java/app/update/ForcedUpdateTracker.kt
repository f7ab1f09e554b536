package app.update

import app.mvp.BackNavTrackable

/**
 * Tracking events for the update screen. The presenter chooses modal or soft-upgrade display by
 * update type.
 */
interface ForcedUpdateTracker : BackNavTrackable {

    /**
     * Tracks that the Update Modal has been displayed.
     */
    fun trackModalShown()

    /**
     * Tracks that the Soft Upgrade Modal has been displayed.
     */
    fun trackSoftUpgradeShown()

    /**
     * Tracks that the Update Now button has been tapped.
     */
    fun trackUpdateNowTapped()

    /**
     * Tracks that the Remind Me button has been tapped.
     */
    fun trackRemindLaterTapped()

    /**
     * Tracks that in app update button has been tapped.
     */
    fun trackInAppUpdateTapped()
}
