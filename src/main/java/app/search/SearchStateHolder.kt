package app.search

import app.mvp.BackNavTrackable

/**
 * Adds no members beyond those of BackNavTrackable.
 */
interface SearchStateHolder: BackNavTrackable
