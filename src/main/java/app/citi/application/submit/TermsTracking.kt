/*
 * Marker interface: back-navigation tracking with nothing added on top.
 */
package app.citi.application.submit

import app.mvp.BackNavTrackable

internal interface TermsTracking : BackNavTrackable {
}
