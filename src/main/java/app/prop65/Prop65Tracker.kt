/*
 * Declares link-click and display tracking on top of the back-navigation tracking contract.
 */
package app.prop65

import app.mvp.BackNavTrackable

interface Prop65Tracker : BackNavTrackable {
    fun trackLinkClick()
    fun trackDisplay()
}
