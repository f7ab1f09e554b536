/*
 * Snaps a horizontal carousel so an item's start lands near the list's start edge, optionally
 * leaving a peek of the item before it. findSnapView picks the target: the first visible item when
 * at least half of it shows, otherwise the next one. It never snaps while the first item or the
 * last item is visible. calculateDistanceToFinalSnap then gives the scroll distance for that view,
 * less the peek size. Both methods share one horizontal OrientationHelper.
 */
package app.recycler.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.recycler.layout.Alignment
import app.recycler.layout.PeekMode

class CarouselSnapHelper(private val config: Alignment.CustomAlignment) : LinearSnapHelper() {
    /**
     * Created lazily from the first layout manager seen, then reused by both methods.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val isHorizontalScroll = layoutManager.canScrollHorizontally()

        if (isHorizontalScroll) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            // Distance from the target's decorated start to the content start after padding. With
            // a start of 120 and padding of 16, the offset is 104.
            var offset: Int = horizontalHelper!!.getDecoratedStart(targetView) - horizontalHelper!!.startAfterPadding
            val peekMode = config.peek
            val targetViewSize = horizontalHelper!!.getDecoratedMeasurement(targetView)

            // PercentPeek is a fraction of the target's width, e.g. 0.1 * 300 = 30 px. PeekBase
            // throws here, so only the three concrete modes can be used.
            val peekSize = when (peekMode) {
                PeekMode.NoPeek -> 0
                is PeekMode.FixedPeek -> peekMode.peekModeFixed
                is PeekMode.PercentPeek -> (peekMode.peekModePercent * targetViewSize).toInt()
                is PeekMode.PeekBase -> throw IllegalStateException("This should be handled via a derived class.")
            }
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            // When the first item is visible, no peek is taken, so the list aligns flush at its
            // start. A layout manager that is not a LinearLayoutManager yields null, which is not
            // 0, so the peek is applied. Continuing the example, 104 - 30 = 74 px of scroll puts
            // the start at 46.
            if (linearLayoutManager?.findFirstVisibleItemPosition() != 0) {
                offset -= peekSize
            }
            out[0] = offset
            return out
        } else {
            // Vertical scrolling gets a zero distance, so nothing moves; out[1] stays 0 in both
            // branches.
            out[0] = 0
            return out
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var result: View? = null
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                }
                if (layoutManager !is LinearLayoutManager) {
                    return super.findSnapView(layoutManager)
                }

                // Despite its name this is the index of the last item, e.g. 9 for 10 items.
                val totalItemCount = layoutManager.itemCount - 1
                val inBound = layoutManager.findLastVisibleItemPosition() == totalItemCount
                val anyNotVisible = layoutManager.findFirstVisibleItemPosition() == -1
                val atStart = layoutManager.findFirstVisibleItemPosition() == 0

                // Any of these cases returns null, which tells SnapHelper not to snap: no visible
                // item, last item visible, or first item visible.
                if (!anyNotVisible && !inBound && !atStart) {
                    val view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                    // The end is measured from the RecyclerView's left edge. A 300 px item ending
                    // at 160 snaps to itself; one ending at 100 falls through to the next
                    // position.
                    val performSnap = horizontalHelper!!.getDecoratedEnd(view) >= horizontalHelper!!.getDecoratedMeasurement(view) / 2 &&
                        horizontalHelper!!.getDecoratedEnd(view) > 0 // test for negative start and not end
                    if (performSnap) {
                        result = view
                        return result
                    }
                    if (totalItemCount != layoutManager.findLastVisibleItemPosition()) {
                        result = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition() + 1)
                    }
                }
            }
        } else {
            return super.findSnapView(layoutManager)
        }
        return result
    }
}
