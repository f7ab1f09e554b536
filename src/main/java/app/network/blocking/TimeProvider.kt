package app.network.blocking

/**
 * Interface representing a provider for the current time in milliseconds.
 */
interface TimeProvider {
    /**
     * Returns the current time in milliseconds.
     *
     * @return The current time in milliseconds.
     */
    fun currentTimeMillis(): Long
}
