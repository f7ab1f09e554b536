package app.util

object MapUtils {
    /** A map of the given pairs, in their order; a later pair of the same key wins. */
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
