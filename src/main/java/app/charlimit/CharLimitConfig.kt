/*
 * Sealed holder of a text field's input type, line bounds, gravity and hard and soft character
 * limits, plus feedback-form defaults.
 */
package app.charlimit

sealed class CharLimitConfig(
    val inputType: Int,
    val minLines: Int,
    val maxLines: Int,
    val gravity: Int,
    val maxChars: Int,
    val charsSoftLimit: Int,
) {
    companion object {
        const val MAXIMUM_CHARS_FOR_USER_FEEDBACK = 500
        const val SOFT_LIMIT_CHARS_FOR_USER_FEEDBACK = 450
        const val AMOUNT_LINES_FOR_USER_FEEDBACK = 14
    }
}
