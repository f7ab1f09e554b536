package app.cyletra.approval

import app.mvp.BackNavTrackable

/**
 * Tracker for the Approval page
 */
interface ApprovalTracker : BackNavTrackable
