package app.recycler.layout

/**
 * Describes the size of the items in the recyclerView
 */
sealed class ItemSize {
    /**
     * Items should not be sized independently of their content
     */
    object WrapContentSize : ItemSize()

    /**
     * All items in the carousel have the same height.
     *
     * @param height The height to use when sizing items.
     */
    data class FixedItemSize(val height: Int) : ItemSize() {
        /**
         * Prints as "Custom", not the class name; FixedItemSize(48) prints "Custom(height=48)".
         */
        override fun toString(): String = "Custom(height=$height)"
    }
}
