package app.common.optional

import d.a.z.optional.Optional

/**
 * Maps a present value with [mapper] and gives [default] when the optional is absent. A present
 * null is handed to the mapper like any other value.
 */
fun <T, R> Optional<T>.mapOrDefault(default: R, mapper: (T) -> R): R = when (this) {
    is Optional.Present -> mapper(value)
    is Optional.Absent -> default
}
