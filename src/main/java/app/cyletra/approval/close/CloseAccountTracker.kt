/*
 * Close-account tracker, typed as a BackNavTrackable.
 */
package app.cyletra.approval.close

import app.mvp.BackNavTrackable

interface CloseAccountTracker : BackNavTrackable
