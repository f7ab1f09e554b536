package app.jalremex.photodetail

import app.mvp.BackNavTrackable

/**
 * Tracker interface for the PhotoDetail Viper use case
 */
interface PhotoDetailTracking : BackNavTrackable
