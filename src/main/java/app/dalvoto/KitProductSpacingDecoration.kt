package app.dalvoto

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Adds inner padding between grid cells, leaving the outer edges of the grid without padding.
 */
class KitProductSpacingDecoration(
    private val innerPadding: Int,
    private val totalColumns: Int,
    itemCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Counts all rows, a partial last row included: 7 items in 3 columns give 3.
     */
    private val totalRows: Int = ceil(itemCount.toFloat() / totalColumns).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // With 3 columns, position 4 is column 1 and row 1.
        val column = itemPosition % totalColumns
        val row = floor(itemPosition.toFloat() / totalColumns).toInt()

        // Padding goes on both sides of each inner edge: with 3 columns, item 0 gets right padding
        // only and item 1 gets left and right.
        outRect.left = if (column == 0) 0 else innerPadding
        outRect.top = if (row == 0) 0 else innerPadding
        outRect.right = if (column == totalColumns - 1) 0 else innerPadding
        outRect.bottom = if (row == totalRows - 1) 0 else innerPadding
    }
}
