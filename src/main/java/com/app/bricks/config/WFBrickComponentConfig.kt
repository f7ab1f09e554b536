package com.app.bricks.config

import android.content.Context
import app.bricks.size.BrickEvent
import app.databinding26.config.BrickConfig

/**
 * Span size of a component card in the two-column product grid: half the brick grid's width.
 */
class WFBrickComponentConfig : BrickEvent {
    override fun getSpans(context: Context): Int = BrickConfig.MAX_SPANS / 2
}
