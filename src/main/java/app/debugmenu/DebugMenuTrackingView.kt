package app.debugmenu

import app.mvp.BackNavTrackable

/**
 * Represents debug menu view instance to be reported.
 */
interface DebugMenuTrackingView : BackNavTrackable {

	/**
	 * Track debug menu feature tap.
	 */
	fun trackFeatureTap(featureTrackingKey: String, map: Map<String, String>? = null)
}
