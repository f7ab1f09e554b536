package app.lists.items

/**
 * Comparator class  that will provide comparable names from shortest to longest.
 */
class NameLengthComparator<T> : Comparator<T>  {
    /**
     * Both arguments must be Strings at runtime, or the cast throws ClassCastException. Equal
     * lengths compare as 0.
     */
    override fun compare(p0: T, p1: T): Int {
        return (p0 as String).length.compareTo((p1 as String).length)
    }

}
