/*
 * Declares the screen's tracker, adding nothing to the back-navigation tracking contract.
 */
package app.ugc.reviewerinfo

import app.mvp.BackNavTrackable

interface ReviewerInfoTracker : BackNavTrackable {
}
