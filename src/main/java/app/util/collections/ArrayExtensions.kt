package app.util.collections

/**
 * The element at [index], or null when the index is outside the array.
 */
fun <T> Array<out T>.itemAtOrNull(index: Int): T? = getOrNull(index)
