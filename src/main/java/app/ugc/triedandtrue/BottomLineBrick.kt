/*
 * Static brick that inflates the ugc_bottom_line layout with sixteen-dp padding from the factory;
 * its holder is a plain BrickViewHolder and binding does nothing, so the row shows no data.
 */
package app.ugc.triedandtrue

import android.view.View
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import app.ugc.R

class BottomLineBrick(
    brickPaddingFactory: BrickPaddingFactory,
) : Brick(BrickConfig(), brickPaddingFactory.createPadding(R.dimen.sixteen_dp)) {

    private val layout: Int = R.layout.ugc_bottom_line

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return BrickViewHolder(itemView)
    }

    override fun getLayout(): Int {
        return layout
    }

    override fun bindViewHolder(brickViewHolder: BrickViewHolder) {
        // no-op
    }
}
