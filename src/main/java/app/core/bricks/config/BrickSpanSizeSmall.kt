package app.core.bricks.config

import android.content.Context
import app.databinding26.config.BrickConfig

/**
 * Span size of a brick that takes a third of the brick grid's width.
 */
class BrickSpanSizeSmall : BrickConfig() {
    override fun getSpans(context: Context): Int = MAX_SPANS / 3
}
