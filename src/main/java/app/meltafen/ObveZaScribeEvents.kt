package app.meltafen

import app.mvp.BackNavTrackable

/**
 * Interface for communicating the events from the Sales Hub that should be logged to Scribe
 */
interface ObveZaScribeEvents : BackNavTrackable
