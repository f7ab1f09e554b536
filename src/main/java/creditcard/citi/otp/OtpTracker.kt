package creditcard.citi.otp

import app.mvp.BackNavTrackable

/**
 * OtpPresenterImpl casts this to OtpTrackerImpl for every tracking call.
 */
interface OtpTracker : BackNavTrackable
