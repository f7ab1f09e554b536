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
     * The element at index, or null where the array has none.
     */
    @JvmStatic
    fun <T> getOrNull(array: Array<T>, index: Int): T? = array.getOrNull(index)

    /**
     * Hands an error that no subscriber can take any more to RxJava's global error handler.
     */
    @JvmStatic
    fun onError(error: Throwable) {
        RxJavaPlugins.onError(error)
    }

    /**
     * The size of a collection, or defaultSize for any other iterable, to presize a list built
     * from it.
     */
    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, defaultSize: Int): Int =
        if (iterable is Collection<*>) iterable.size else defaultSize

    /**
     * A failed kotlin.Result holding the error, boxed, for Java callers that hand it on as a Result.
     */
    @JvmStatic
    fun createFailure(error: Throwable): Any = Result.failure<Any?>(error)

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** The permissions to ask for, in the order given. */
    fun toPermissionList(vararg permissions: String): List<String> = permissions.toList()

    /**
     * A read-only list of the items in their order, as kotlin.collections.listOf.
     */
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)

    /** The product's sales event id as tracking text (the product page tracker's event_id). */
    @JvmStatic
    fun getEventIdString(product: com.eldaza.models.responses.WFProduct): String = product.eventId.toString()

    /**
     * The value as tracking text: its toString, or "null" for null, as String.valueOf.
     */
    @JvmStatic
    fun toTrackingValue(value: Any?): String = value.toString()

    /**
     * Natural order where null comes first, as kotlin.comparisons.compareValues.
     */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * A read-only map of the pairs in their order, as kotlin.collections.mapOf.
     */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /** Every byte left in the stream, as kotlin.io's readBytes. */
    @JvmStatic
    fun readFully(input: java.io.InputStream): ByteArray = input.readBytes()

    /**
     * A read-only set of the items in their order, as kotlin.collections.setOf.
     */
    @JvmStatic
    fun <T> setOf(vararg items: T): Set<T> = kotlin.collections.setOf(*items)

    /**
     * The initial capacity for a hash map that is to hold expectedSize entries without growing, as
     * Kotlin's own collection builders size it.
     */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /**
     * The Kotlin class of a Java class, the key type of maps that Kotlin code looks up by
     * model::class.
     */
    @JvmStatic
    fun toClassKey(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin

    /**
     * A read-only map of the pairs in their order (mapOf under the name the request keys call).
     */
    @JvmStatic
    fun <K, V> mapOfPair(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /**
     * A read-only map of the one pair (kotlin.collections.mapOf of a pair, under the name the request keys call).
     */
    @JvmStatic
    fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    /**
     * A generated component builder's check that a required module was set, as Dagger's
     * Preconditions.checkBuilderRequirement.
     */
    @JvmStatic
    fun <T> checkRequirement(requirement: T?, clazz: Class<T>) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)
    }

    /**
     * Whether the array holds an element equal to element, as kotlin.collections.contains.
     */
    @JvmStatic
    fun <T> contains(array: Array<out T>, element: T): Boolean = array.contains(element)
}
