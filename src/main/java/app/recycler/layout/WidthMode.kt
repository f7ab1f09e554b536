package app.recycler.layout

/**
 * Describes how the carousel items be sized with respect to the number of columns associated with the carousel
 */
sealed class WidthMode {

    /**
     * Layout items are sized to match other items in their carousel
     */
    object AutoWidth : WidthMode()

    /**
     * Layout items are sized by a minimum width and a number of columns.
     */
    class CustomWidth() : WidthMode() {
        val minimumWidth: Int = 0
        val numberOfColumns: Int? = null

        /**
         * Value equality on both fields, so two separately created CustomWidth instances compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CustomWidth) {
                return false
            }
            if (minimumWidth != other.minimumWidth) {
                return false
            }
            if (numberOfColumns != other.numberOfColumns) {
                return false
            }
            return true
        }

        /**
         * Kept consistent with equals. A null column count adds 0, so minimumWidth 0 with no
         * columns hashes to 0.
         */
        override fun hashCode(): Int =
            minimumWidth.hashCode() * 31 + (numberOfColumns?.hashCode() ?: 0)

        /**
         * Prints as "Custom", not the class name.
         */
        override fun toString(): String =
            "Custom(minimumWidth=$minimumWidth, numberOfColumns=$numberOfColumns)"
    }
}
