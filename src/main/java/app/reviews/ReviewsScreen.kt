package app.reviews

import app.mvp.BackNavTrackable

/**
 * Declares no members of its own; it only adds BackNavTrackable to a screen.
 */
interface ReviewsScreen : BackNavTrackable
