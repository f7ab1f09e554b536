/*
 * Screen tracking contract that also inherits BackNavTrackable's back-navigation tracking.
 */
package app.displaypdf

import app.mvp.BackNavTrackable

interface PdfTracker : BackNavTrackable {
    fun trackScreen(screen: String)
}
