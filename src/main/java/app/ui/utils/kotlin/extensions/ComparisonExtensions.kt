package app.ui.utils.kotlin.extensions

/** Whether this number equals [other]. */
fun Int.isEqual(other: Int): Boolean = this == other
