/*
 * Holds either no value (Absent) or exactly one value (Present), covariant in T.
 */
package d.a.z.optional

sealed class Optional<out T> {
    class Absent<out T> : Optional<T>()
    data class Present<out T>(val value: T) : Optional<T>()
}
