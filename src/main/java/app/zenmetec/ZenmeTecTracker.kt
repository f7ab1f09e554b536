package app.zenmetec

import app.mvp.BackNavTrackable

/**
 * ZenmeTecPresenterImpl casts this to ZenmeTecTrackerImpl to reach its tracking manager.
 */
interface ZenmeTecTracker : BackNavTrackable
