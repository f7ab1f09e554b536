package app.common.optional

import app.pdp.DataState
import d.a.z.optional.Optional

/**
 * Maps a present value with [mapper] and gives [default] when the optional is absent. A present
 * null is handed to the mapper like any other value.
 */
fun <T, R> Optional<T>.mapOrDefault(default: R, mapper: (T) -> R): R = when (this) {
    is Optional.Present -> mapper(value)
    is Optional.Absent -> default
}

/** [mapOrDefault] under the names the product page's callers use. */
fun <T, R> Optional<T>.useOr(default: R, mapper: (T) -> R): R = mapOrDefault(default, mapper)

fun <T, R> Optional<T>.letOrDefault(default: R, mapper: (T) -> R): R = mapOrDefault(default, mapper)

fun <T, R> Optional<T>.fold(default: R, mapper: (T) -> R): R = mapOrDefault(default, mapper)

fun <T, R> Optional<T>.mapOr(default: R, mapper: (T) -> R): R = mapOrDefault(default, mapper)

/** The present value, or [default] when absent. */
fun <T> Optional<T>.valueOrDefault(default: T, mapper: (T) -> T): T = mapOrDefault(default, mapper)

/** A value as an optional: null is absent, anything else present. */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) Optional.Absent() else Optional.Present(this)

fun <T : Any> optionalOf(value: T?): Optional<T> = value.toOptional()

/** Maps a present value; an absent optional stays absent. */
infix fun <T, R> Optional<T>.mapOptional(mapper: (T) -> R): Optional<R> = when (this) {
    is Optional.Present -> Optional.Present(mapper(value))
    is Optional.Absent -> Optional.Absent()
}

/** Maps a present value to another optional; an absent optional stays absent. */
fun <T, R> Optional<T>.flatMap(mapper: (T) -> Optional<R>): Optional<R> = when (this) {
    is Optional.Present -> mapper(value)
    is Optional.Absent -> Optional.Absent()
}

/** Runs [block] with the value when it is present. */
fun <T> Optional<T>.ifPresent(block: (T) -> Unit) {
    if (this is Optional.Present) block(value)
}

fun <T> Optional<T>.whenPresent(block: (T) -> Unit) = ifPresent(block)

@JvmName("whenPresentIn")
fun <T> whenPresent(optional: Optional<T>, block: (T) -> Unit) = optional.ifPresent(block)

/** Runs [block] with a present value, or [ifAbsent] when there is none. */
fun <T> Optional<T>.ifPresentOrElse(ifAbsent: () -> Unit, block: (T) -> Unit) = when (this) {
    is Optional.Present -> block(value)
    is Optional.Absent -> ifAbsent()
}

/** A value as a data state: its [DataState.Data], or [DataState.Empty] for null. */
fun <T : Any> T?.toOptionalState(): DataState<T> = if (this == null) DataState.Empty() else DataState.Data(this)

/** The value, or [default] for null. */
infix fun <T> T?.orElse(default: T): T = this ?: default

/** The value as an optional, present only when it is not null and [predicate] holds for it. */
fun <T : Any> T?.filterNotBlank(predicate: (T) -> Boolean): Optional<T> =
    if (this != null && predicate(this)) Optional.Present(this) else Optional.Absent()

/** The present value, or [default] when absent. */
fun <T> Optional<T>.orDefault(default: T): T = mapOrDefault(default) { it }
