/*
 * Marker interface that adds nothing beyond BackNavTrackable.
 */
package app.cyletra.address

import app.mvp.BackNavTrackable

interface Tracker : BackNavTrackable {

}
