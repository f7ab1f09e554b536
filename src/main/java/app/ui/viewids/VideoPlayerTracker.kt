package app.ui.viewids

import app.mvp.BackNavTrackable

/**
 * The presenter passes its position argument to every call, whatever the parameter is named.
 */
interface VideoPlayerTracker : BackNavTrackable {

    /**
     * Track the play event
     */
    fun trackStart(percentComplete: Int)

    /**
     * Track video buffering event.
     */
    fun trackBuffer(percentComplete: Int, bufferPercent: Int)

    /**
     * track restarts
     */
    fun trackRestart(percentComplete: Int)

    /**
     * track resumes
     */
    fun trackResume(percentComplete: Int)

    /**
     * track a pause event for when the media is paused
     */
    fun trackPause(percentComplete: Int)

    /**
     * track a stop event
     */
    fun trackStop(percentComplete: Int)

    /**
     * Called only on an unforced change to sound on.
     */
    fun trackVolumeOn(percentComplete: Int)

    /**
     * Called only on an unforced change to sound off.
     */
    fun trackVolumeOff(currentPosition: Int)
}
