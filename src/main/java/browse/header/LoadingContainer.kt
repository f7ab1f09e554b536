package browse.header

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.eldaza.component.viewbase.LoadingView

/**
 * Container that holds a loading view laid out in its center.
 */
class LoadingContainer(
    context: Context
) : FrameLayout(context) {

    /**
     * Loading view of this container, centered by its layout params
     */
    var loadingView: LoadingView = LoadingView(context).apply {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }
}
