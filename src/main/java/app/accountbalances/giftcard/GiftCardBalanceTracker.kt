/*
 * Marks this screen's tracker as BackNavTrackable and adds no methods.
 */
package app.accountbalances.giftcard

import app.mvp.BackNavTrackable

interface GiftCardBalanceTracker : BackNavTrackable
