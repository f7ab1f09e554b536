/*
 * Declares the offer tracker as a BackNavTrackable with no members of its own.
 */
package app.creditcard.rtps.offer

import app.mvp.BackNavTrackable

interface OfferTracker : BackNavTrackable {
}
