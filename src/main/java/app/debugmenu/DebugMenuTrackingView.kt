package app.debugmenu

import app.mvp.BackNavTrackable

/**
 * Represents debug menu view instance to be reported.
 */
interface DebugMenuTrackingView : BackNavTrackable
