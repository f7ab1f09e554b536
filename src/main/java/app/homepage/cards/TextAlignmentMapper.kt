/*
 * Maps an alignment string to an Android gravity: exactly "center" gives Gravity.CENTER, and any
 * other value, such as "Center", gives NO_GRAVITY.
 */
package app.homepage.cards

import android.view.Gravity

internal class TextAlignmentMapper {
    internal companion object {
        private const val CENTER = "center"
        private const val MAX_LENGTH_OF_PRICE = 6

        internal fun toGravity(textAlignment: String): Int = when (textAlignment) {
            CENTER -> Gravity.CENTER
            else -> Gravity.NO_GRAVITY
        }
    }
}
