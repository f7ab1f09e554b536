package app.dialogs

import app.mvp.BackNavTrackable

/**
 * Tracking events of the industry toggle dialog.
 */
internal interface IndustryTracker : BackNavTrackable {

    fun trackScreenShown()

    fun trackRefresh()

    fun trackSelection()

    fun trackDismiss()

    fun trackCancel()

    fun trackConfirm()

    fun trackCustomIndustry()
}
