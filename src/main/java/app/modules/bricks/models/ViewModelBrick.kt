package app.modules.bricks.models

import androidx.annotation.LayoutRes
import app.bricks.size.BrickEvent
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickValue

/**
 * Data binding brick built from a layout and its binding variables; see [Brick2].
 */
open class ViewModelBrick(
    @LayoutRes layoutId: Int,
    spanSize: BrickEvent,
    padding: BrickValue,
    variables: Map<Int, Any?>
) : Brick2(layoutId, spanSize, padding, variables) {

    open class BrickBuilder(@LayoutRes layoutId: Int) : Brick2.BrickBuilder(layoutId) {
        override fun create(): ViewModelBrick = ViewModelBrick(layoutId, spanSize, padding, variables)

        override fun build(): ViewModelBrick = super.build() as ViewModelBrick
    }

    class Builder(@LayoutRes layoutId: Int) : BrickBuilder(layoutId)
}
