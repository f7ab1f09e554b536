/*
 * Frame for browse loading progress that exposes a loading indicator sized to its content.
 */
package app.browse.loading.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.eldaza.component.viewbase.LoadingView

/**
 * View for the Browse Loading Progress indicated in the view
 */
class BrowseLoadingProgressView(context: Context) : FrameLayout(context) {

    /**
     * These are FrameLayout params, so centering applies only inside a FrameLayout parent.
     */
    var loadingView: LoadingView = LoadingView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }
}
