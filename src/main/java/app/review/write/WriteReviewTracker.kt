package app.review.write

import app.mvp.BackNavTrackable

/**
 * The interactor casts this to WriteReviewUgcTracker before tracking, so other implementations
 * fail there.
 */
interface WriteReviewTracker : BackNavTrackable
