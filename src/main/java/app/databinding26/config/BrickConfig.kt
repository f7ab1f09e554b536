package app.databinding26.config

import android.content.Context
import app.bricks.size.BrickEvent

/**
 * Span size of a brick that takes the whole width of the brick grid.
 */
open class BrickConfig : BrickEvent {

    override fun getSpans(context: Context): Int = MAX_SPANS

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        /**
         * Number of columns of the brick grid. It divides by 2, 3 and 4, so half, third and
         * quarter width bricks line up.
         */
        const val MAX_SPANS = 240
    }
}
