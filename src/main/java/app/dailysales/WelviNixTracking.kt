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

}
