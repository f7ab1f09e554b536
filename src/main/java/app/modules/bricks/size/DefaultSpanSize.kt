package app.modules.bricks.size

import app.databinding26.config.BrickConfig

/**
 * The default span size: the whole width of the brick grid.
 */
class DefaultSpanSize : BrickConfig()
