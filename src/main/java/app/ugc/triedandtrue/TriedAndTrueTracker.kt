package app.ugc.triedandtrue

import app.mvp.BackNavTrackable

/**
 * Marker type; it declares no members beyond BackNavTrackable.
 */
interface TriedAndTrueTracker : BackNavTrackable
