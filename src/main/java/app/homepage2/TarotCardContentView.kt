package app.homepage2

import app.mvp.BackNavTrackable

/**
 * A marker interface that adds nothing beyond BackNavTrackable.
 */
interface TarotCardContentView : BackNavTrackable
