/*
 * Builds an ErrorView that sizes to its content and is centred in a FrameLayout; each getView call
 * returns a new view, which it does not add to this layout.
 */
package valrivia.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.eldaza.errors.view.ErrorView

internal class ErrorStateView(context: Context) : FrameLayout(context) {

    fun getView(): ErrorView = ErrorView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }
}
