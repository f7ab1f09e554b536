package d.a.z.favorites.fetch

/**
 * No-op error logger.
 */
object ErrorLogger : (Throwable) -> Unit {
    /**
     * Swallows every throwable; nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) = Unit
}
