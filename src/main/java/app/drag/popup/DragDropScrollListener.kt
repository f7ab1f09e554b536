/*
 * Forwards RecyclerView scroll state changes. The tracking callback runs on every change, and the
 * popup callback also runs when the list starts settling after a fling.
 */
package app.drag.popup

import androidx.recyclerview.widget.RecyclerView

class DragDropScrollListener(
    private val dragDropPopupOnScrollCallback: () -> Unit,
    private val elementInViewTrackingOnScrollCallback: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        elementInViewTrackingOnScrollCallback.invoke()
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            dragDropPopupOnScrollCallback.invoke()
        }
    }
}
