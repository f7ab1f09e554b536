package pdp.di

/**
 * Adds [flag] to the list when [isSet] is true; false or unknown (null) leave the list as it is.
 */
fun <T> MutableList<T>.addFlag(flag: T, isSet: Boolean?) {
    if (isSet == true) add(flag)
}

@JvmName("addFlagTo")
fun <T> addFlag(list: MutableList<T>, flag: T, isSet: Boolean?) = list.addFlag(flag, isSet)
