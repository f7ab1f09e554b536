/*
 * Holds one spacing value per side and compares paddings only by those four values, whatever their
 * subclass.
 */
package app.ui.common.attrs

import app.design.token.Spacing as Spacing2
import app.ui.components.extensions.combineHash

sealed class Padding(
    val start: Spacing2,
    val top: Spacing2,
    val end: Spacing2,
    val bottom: Spacing2
) {
    /**
     * Any Padding subclass qualifies, so an EdgePadding with every side Spacing0 equals
     * NO_PADDING.
     */
    override fun equals(other: Any?): Boolean {
        if (!(other is Padding)) return false
        val that = other
        if (!(this.start == that.start)) return false
        if (!(this.top == that.top)) return false
        if (!(this.end == that.end)) return false
        if (!(this.bottom == that.bottom)) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeds with 31 and combines the sides in the order start, top, end, bottom, the same
        // sides equals checks.
        return 31.combineHash(start).combineHash(top).combineHash(end).combineHash(bottom)
    }

    companion object {
        val NO_PADDING: UniformPadding = UniformPadding(padding = Spacing2.Spacing0)

        fun none(): Padding = NO_PADDING
    }
}
