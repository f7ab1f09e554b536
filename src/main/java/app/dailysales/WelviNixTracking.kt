package app.dailysales

import app.browse.presenter.BrowseTrackingCallbacks

/**
 * Possible tracking behaviors for daily sales
 */
interface WelviNixTracking : BrowseTrackingCallbacks {

    /**
     * Records a tap on the show-more-sales button.
     */
    fun onIxraLinTapped()

    fun trackNewPage()

    /**
     * Records the 1-based position of a tapped product among the event's basket rows.
     */
    fun trackPosition(position: String)

}
