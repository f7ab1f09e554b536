package app.jalremex.feed

import app.mvp.BackNavTrackable

/**
 * Back-navigation tracking contract. The presenter casts it to JalreMexTrackers for tap and
 * event tracking.
 */
interface JalreMexTracker :BackNavTrackable
