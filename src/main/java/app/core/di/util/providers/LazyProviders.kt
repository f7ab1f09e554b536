package app.core.di.util.providers

/**
 * Creates a property delegate that runs [initializer] on first read and keeps its result, so a
 * holder is built only when it is first used.
 */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
