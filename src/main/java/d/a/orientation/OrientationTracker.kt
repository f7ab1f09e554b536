/*
 * Reports orientation changes to WfTrackingManager as a "ChangeOrientation" event and remembers
 * the last reported value so that repeats are not sent.
 */
package d.a.orientation

import android.content.res.Configuration
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager

class OrientationTracker(private val wfTrackingManager: WfTrackingManager) {

    // Last tracked orientation; undefined until the first change.
    private var currentOrientation = Configuration.ORIENTATION_UNDEFINED

    fun onOrientationChanged(currentOrientation: Int) {
        // Undefined values are skipped and leave the stored orientation as it was.
        if (currentOrientation != this.currentOrientation && currentOrientation != Configuration.ORIENTATION_UNDEFINED) {
            // Anything other than portrait is reported as "Landscape"; e.g. going from portrait to
            // landscape sends one event, and a second landscape call sends nothing.
            val orientation = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) "Portrait" else "Landscape"

            val customAttributes = mapOf("Orientation" to orientation)
            wfTrackingManager.trackEventWithPayload("ChangeOrientation", TrackingAction.OTHER, null, customAttributes, wfTrackingManager.transactionId)
            this.currentOrientation = currentOrientation
        }
    }
}
