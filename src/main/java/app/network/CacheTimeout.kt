package app.network

/**
 * Add this annotation to interface methods to set the timeouts, in seconds,
 * used for their requests.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CacheTimeout(val seconds: Int = 10)
