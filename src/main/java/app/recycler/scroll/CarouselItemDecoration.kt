/*
 * Gives each carousel item spacing for a horizontal layout filled column by column, numberOfRows
 * items per column. The first and last columns get the outer padding on their outer side, every
 * other gap gets the inner padding, and every item gets a fixed bottom gap.
 */
package app.recycler.scroll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.design.token.Spacing as Spacing2
import kotlin.math.ceil

class CarouselItemDecoration(
    private val outerPadding: Spacing2,
    private val innerPadding: Spacing2,
    private val numberOfRows: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        @Suppress("MagicNumber")
        val itemPosition = parent.getChildAdapterPosition(view)

        val outerPx = outerPadding.resolvePixelSize(parent.context)
        val innerPx = innerPadding.resolvePixelSize(parent.context)
        // Positions 0 to numberOfRows - 1 form the first column, so only they get the outer left
        // padding.
        outRect.left = if (itemPosition <= numberOfRows - 1) outerPx else innerPx

        val itemCount = parent.adapter?.itemCount
        // Index of the first item in the last column
        val endIndex = itemCount?.let {
            // Counts the items in a possibly partial last column. With 7 items and 3 rows:
            // ceil(7/3) = 3 columns, 3 * 3 - 7 = 2 empty slots, 3 - 2 = 1 item, so endIndex = 6.
            // With 6 items: 3 items, endIndex = 3. Without an adapter endIndex is 0, so every item
            // gets the outer right padding.
            val lastColumnItemCount = numberOfRows - (ceil(it.toDouble() / numberOfRows).toInt() * numberOfRows - it)
            it - lastColumnItemCount
        } ?: 0

        outRect.right = if (itemPosition < endIndex) innerPx else outerPx

        outRect.bottom = Spacing2.Spacing500.resolvePixelSize(parent.context)
    }
}
