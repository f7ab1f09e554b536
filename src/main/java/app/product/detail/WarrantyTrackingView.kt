/*
 * Adds a tap-tracking call to back-navigation tracking.
 */
package app.product.detail

import app.mvp.BackNavTrackable

interface WarrantyTrackingView : BackNavTrackable {
	fun trackTap()
}
