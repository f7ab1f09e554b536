package editroom.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between neighbouring grid tiles: half of it on every side of each tile, so
 * a tile gives up [spacing] of its column's width.
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val halfSpacing = spacing / 2
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
    }
}
