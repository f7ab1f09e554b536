/*
 * Tracking contract for this screen's display and product taps, plus back navigation.
 */
package app.belvivia.landing

import app.mvp.BackNavTrackable
import app.countdown.BelviViaProductDataModel

internal interface BelviViaTracker : BackNavTrackable {
    fun trackDisplay()
    fun trackProductTap(belviViaProduct: BelviViaProductDataModel)
}
