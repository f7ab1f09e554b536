package app.bricks.config

import android.content.Context
import app.bricks.size.BrickEvent
import app.databinding26.config.BrickConfig

/**
 * Span size of a brick shown in a grid of [columnCount] columns: each brick takes one column, so
 * with 3 columns it spans a third of the brick grid.
 */
class BrickSpanConfig(private val columnCount: Int) : BrickEvent {

    override fun getSpans(context: Context): Int = BrickConfig.MAX_SPANS / columnCount

    override fun equals(other: Any?): Boolean = other is BrickSpanConfig && other.columnCount == columnCount

    override fun hashCode(): Int = columnCount
}
