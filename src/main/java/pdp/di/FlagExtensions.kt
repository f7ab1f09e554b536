package pdp.di

/**
 * Adds [flag] to the list when [isSet] is true; false or unknown (null) leave the list as it is.
 */
fun <T> MutableList<T>.addFlag(flag: T, isSet: Boolean?) {
    if (isSet == true) add(flag)
}

@JvmName("addFlagTo")
fun <T> addFlag(list: MutableList<T>, flag: T, isSet: Boolean?) = list.addFlag(flag, isSet)

/** Runs [onAbsent] for an absent optional, [onPresent] with the value otherwise. */
fun <T> observeNullable(optional: d.a.z.optional.Optional<T>, onAbsent: () -> Unit, onPresent: (T) -> Unit) {
    if (optional is d.a.z.optional.Optional.Present) onPresent(optional.value) else onAbsent()
}

/** Runs [action] with the value of a present optional. */
fun <T> observe(optional: d.a.z.optional.Optional<T>, action: (T) -> Unit) {
    if (optional is d.a.z.optional.Optional.Present) action(optional.value)
}

/** Runs [onAbsent] for an absent optional, [onPresent] with its value otherwise, as [observeNullable]. */
fun <T> d.a.z.optional.Optional<T>.observe(onAbsent: () -> Unit, onPresent: (T) -> Unit) = observeNullable(this, onAbsent, onPresent)
