package app.fullscreen.dialog.host

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The content of a fullscreen dialog: a frame holding the shown view, full width, and full height
 * only while fullscreen.
 */
internal class FullscreenDialogContent {
    var view: View? = null
    var fullscreen: Boolean = false
        set(value) {
            field = value
            frame?.let { applyHeight(it) }
        }
    private var frame: FrameLayout? = null

    fun create(context: Context): View {
        val container = FrameLayout(context)
        view?.let { shown ->
            // A view still shown elsewhere is taken from its old parent first.
            (shown.parent as? ViewGroup)?.removeView(shown)
            container.addView(shown, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        frame = container
        applyHeight(container)
        return container
    }

    fun release() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        frame = null
    }

    private fun applyHeight(container: FrameLayout) {
        val height = if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams = (container.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also {
            it.height = height
        }
        container.requestLayout()
    }
}
