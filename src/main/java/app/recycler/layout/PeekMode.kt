package app.recycler.layout

/**
 * Describes how much the list should peek
 */
sealed class PeekMode {

    /**
     * List should not peek
     */
    object NoPeek : PeekMode()

    /**
     * The Peek View width value.
     */
    sealed class PeekBase : PeekMode()

    /**
     * Peek item by percentage of display width
     * @param peekModePercent represents the percentage of next slide peaking into view with default value of 50%.
     */
    class PercentPeek() : PeekBase() {
        /**
         * Every instance carries 0.5, half the display width.
         */
        val peekModePercent: Double = 0.5
    }


    /**
     * This should be a constant value that a peek item can be scrolled into view.
     *
     * @param peekModeFixed Peek the items by fixed value.
     */
    class FixedPeek() : PeekBase() {
        /**
         * Every instance carries 0.
         */
        val peekModeFixed: Int = 0
    }
}
