package app.di.providers

import io.reactivex.plugins.RxJavaPlugins
import kotlin.math.roundToInt

/**
 * Small helpers shared by the providers.
 */
object CollectionUtils {

    /**
     * Rounds to the nearest whole number; ties round up.
     */
    @JvmStatic
    fun floatToInt(value: Float): Int = value.roundToInt()

    /**
     * Hands an error that no subscriber can take any more to RxJava's global error handler.
     */
    @JvmStatic
    fun onError(error: Throwable) {
        RxJavaPlugins.onError(error)
    }

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /**
     * The size of a collection, or [default] for any other iterable; used as a capacity hint.
     */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
