/*
 * Opens a drag-and-drop popup over a tile and starts a platform drag for it. showDragDropPopup
 * checks the activity's root view for an existing popup and builds a DragDropPopup from the tile's
 * image drawable with two actions. It routes action taps to dragDropPopupActionHandler through
 * DragActionWrapper, starts the drag and then calls popupHandler.
 */
package app.drag.popup

import android.content.ClipData
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.browse.R
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class DragDropPopupHelper(
    private val dragDropPopupActionHandler: (tag: String, view: View) -> Unit,
    private val popupHandler: () -> Unit,
    private val imageViewResId: Int
) {
    fun showDragDropPopup(view: View) {
        val context = view.context
        // The view's context must be a FragmentActivity, or this cast throws.
        val decorView = (context as FragmentActivity)
            .window.decorView.rootView as ViewGroup
        // Only one popup may be shown at a time
        if (decorView.findViewById<View>(R.id.drag_drop_popup_id) == null) {
            // imageViewResId must name a WFSimpleDraweeView inside the given view.
            val tileImage = view.findViewById<View>(imageViewResId) as WFSimpleDraweeView
            val popupView = DragDropPopup(context, tileImage.drawable, view)
            popupView.addAction(context.getString(R.string.browse_read_reviews), "read_reviews_action_tag", true)
            popupView.addAction(context.getString(R.string.browse_view_details), "view_details_action_tag", false)
            popupView.setDragDropPopupActionListener(DragActionWrapper(dragDropPopupActionHandler))
            view.startDragAndDrop(ClipData.newPlainText("", ""), PopupDragShadowBuilder(), view, 0)
            popupHandler.invoke()
        }
    }

    /**
     * Reports a 1 by 1 pixel shadow touched at its corner, so the drag shows almost no shadow.
     */
    class PopupDragShadowBuilder : View.DragShadowBuilder() {
        override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
            outShadowSize.set(1, 1)
            outShadowTouchPoint.set(0, 0)
        }
    }
}
