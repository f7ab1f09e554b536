package app.ugc.triedandtrue

import app.mvp.BackNavTrackable

/**
 * Taps on the tried-and-true screen: the call-us banner, FAQ answers and the terms link.
 */
interface TriedAndTrueTracker : BackNavTrackable {
    fun trackCallUsLaunch()

    fun trackTapEvent(action: String?)

    fun trackTermsClick()
}
