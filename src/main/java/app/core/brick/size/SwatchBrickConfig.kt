package app.core.brick.size

import android.content.Context
import app.databinding26.config.BrickConfig

/**
 * Span size of a swatch tile in the swatches grid: a quarter of the grid's width, so four square
 * swatches sit in a row.
 */
class SwatchBrickConfig : BrickConfig() {

    override fun getSpans(context: Context): Int = MAX_SPANS / SWATCHES_PER_ROW

    companion object {
        private const val SWATCHES_PER_ROW = 4
    }
}
