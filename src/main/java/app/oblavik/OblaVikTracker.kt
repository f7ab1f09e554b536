package app.oblavik

import app.mvp.BackNavTrackable

/**
 * Tracker for the change industry screen.
 */
interface OblaVikTracker : BackNavTrackable
