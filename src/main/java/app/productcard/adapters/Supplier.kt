package app.productcard.adapters

/**
 * Declared as a fun interface, so a Kotlin lambda can be passed wherever a Supplier is expected.
 */
fun interface Supplier<T> {
    /**
     * Gets a result.
     * @return a result
     */
    fun get(): T
}
