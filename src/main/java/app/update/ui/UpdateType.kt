package app.update.ui

/**
 * Kind of update prompt: a hard update offers no dismiss action, a soft one does.
 */
enum class UpdateType {
    /**
     * SOFT gets a dismiss action; HARD leaves dismissViewModel null.
     */
    HARD, SOFT
}
