/*
 * Builds a LoadingView that sizes to its content and is centred in a FrameLayout; each getView
 * call returns a new view, which it does not add to this layout.
 */
package valrivia.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.eldaza.component.viewbase.LoadingView

internal class LoadingStateView(context: Context) : FrameLayout(context) {

    fun getView(): LoadingView = LoadingView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }
}
