package app.ui.base.util.extensions

/** Negative, zero or positive as this number is below, equal to or above [other]. */
fun Int.compare(other: Int): Int = compareTo(other)
