/*
 * Tracker contract for this flow, adding nothing beyond BackNavTrackable.
 */
package app.creditcard.tracking

import app.mvp.BackNavTrackable

interface CreditCardTracker : BackNavTrackable
