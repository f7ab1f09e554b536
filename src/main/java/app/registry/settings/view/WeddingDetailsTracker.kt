/*
 * Analytics for the wedding details page view and the saved wedding date, extending
 * BackNavTrackable.
 */
package app.registry.settings.view

import app.mvp.BackNavTrackable
import java.util.Date

internal interface WeddingDetailsTracker : BackNavTrackable {
    fun trackPageView()
    fun trackWeddingDate(weddingDate: Date)
}
