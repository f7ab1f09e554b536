package app.ui.lines

/**
 * Determines the style of truncation for a text component.
 */
sealed class TextTruncationStyle {
    /**
     * Limit with no max lines
     */
    object NoLimit : TextTruncationStyle()

    /**
     * Limit text at a maximum number of lines, between 1 and 5 lines
     */
    open class MaxLinesStyle(val lines: Int) : TextTruncationStyle() {
        init {
            // Construction fails with IllegalArgumentException for 0, negative values or more than
            // 5; SingleLineStyle passes 1.
            require(lines in 1..5)
        }
    }

    /**
     * Limit text to a single line
     */
    object SingleLineStyle : MaxLinesStyle(1)
}
