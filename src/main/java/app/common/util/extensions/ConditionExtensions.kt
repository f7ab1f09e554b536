package app.common.util.extensions

/**
 * Runs action with the value when it is true; gives the value back either way.
 */
inline fun Boolean.ifTrue(action: (Boolean) -> Unit): Boolean {
    if (this) action(this)
    return this
}

/**
 * Runs action with the value when it is false; gives the value back either way.
 */
inline fun Boolean.ifFalse(action: (Boolean) -> Unit): Boolean {
    if (!this) action(this)
    return this
}

/**
 * Runs action with the value when there is one; gives the value back either way.
 */
inline fun <T> T?.ifNotNull(action: (T) -> Unit): T? {
    if (this != null) action(this)
    return this
}

/** The call form of [ifNotNull] that takes the value as its first argument. */
@JvmName("ifNotNullOf")
inline fun <T> ifNotNull(value: T?, action: (T) -> Unit): T? = value.ifNotNull(action)

/** The call form of [isNull]. */
@JvmName("isNullValue")
fun isNull(value: Any?): Boolean = value.isNull

/** Whether there is no value. */
val Any?.isNull: Boolean
    get() = this == null
