/*
 * Sends PDP video tracking events. Each track method builds the event name VID-<video id>-<suffix>
 * and passes it to trackVideoEvent, with TAP for player controls and OTHER for buffer percentages.
 * trackVideoEvent attaches a one-entry payload holding the video location and sends the event on
 * page PDP with the manager's transaction id.
 */
package app.ui.viewids

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * PdpVideoTracker is the tracker implementation for the PDP video player.
 */
class PdpVideoTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val videoLocation: VideoLocation
) : BackNavTracker(wfTrackingManager, trackingInfo), VideoPlayerTracker {

    override fun trackVolumeOn(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-UNMUTED", TrackingAction.TAP)
    }

    override fun trackVolumeOff(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-MUTED", TrackingAction.TAP)
    }

    override fun trackStart(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-PAUSED_THEN_PLAYED", TrackingAction.TAP)
    }

    override fun trackRestart(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-PLAYED", TrackingAction.TAP)
    }

    override fun trackResume(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-REPLAYED", TrackingAction.TAP)
    }

    override fun trackPause(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-ENDED", TrackingAction.TAP)
    }

    override fun trackStop(currentVideo: Int) {
        trackVideoEvent("VID-$currentVideo-PAUSED", TrackingAction.TAP)
    }

    /**
     * Example: video 7 at 50 percent yields VID-7-RI-50.
     */
    override fun trackBuffer(currentVideo: Int, bufferPercent: Int) {
        trackVideoEvent("VID-$currentVideo-RI-$bufferPercent", TrackingAction.OTHER)
    }

    fun trackVideoEvent(videoEvent: String, trackingAction: TrackingAction) {
        // Capacity 1 because the payload holds only the location entry.
        val infoMap = HashMap<String, String>(1)
        infoMap["VIDEOLOCATION"] = videoLocation.location
        wfTrackingManager
            .trackEventWithPayload(
                videoEvent,
                trackingAction,
                "PDP",
                infoMap,
                wfTrackingManager.transactionId
            )
    }
}
