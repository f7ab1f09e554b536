package app.dravabex.text

/**
 * A text value that is either empty or a replacement for a given text
 */
sealed class TextValue private constructor(
    /**
     * The actual text value, null when empty
     */
    val value: String?
) {

    /**
     * Represents an empty value
     */
    class Empty private constructor(): TextValue(null)

    /**
     * Represents a value that replaces the text to modify
     */
    class Replacement internal constructor(value: String, private val textToModify: String) : TextValue(value)
}
