package app.account.tracking

import app.mvp.BackNavTrackable

/**
 * Tracker for the account events.
 */
interface AccountTracker: BackNavTrackable {
}
