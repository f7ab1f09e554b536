package app.core.bricks.size

import android.content.Context
import app.databinding26.config.BrickConfig

/**
 * Span size of a brick that takes half of the brick grid's width.
 */
class BrickSpanSizeMedium : BrickConfig() {
    override fun getSpans(context: Context): Int = MAX_SPANS / 2
}
