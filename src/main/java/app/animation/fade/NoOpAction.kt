package app.animation.fade

/**
 * Shared completion that does nothing, for callers of hide that need no callback.
 */
internal val NoOpAction: () -> Unit = { }
