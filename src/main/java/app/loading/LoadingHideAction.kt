/*
 * Ends loading when invoked. If the component's model is a LoadingComponent.ViewModel, its
 * animated view completes and animation is switched off. The container's background then moves
 * onto the embedded view, and completion runs last.
 */
package app.loading

import android.view.View
import android.widget.FrameLayout
import app.foundational.loading.LoadingComponent

/**
 * Handles hiding the loading view.
 */
class LoadingHideAction(
    private val loadingView: LoadingComponent,
    private val embeddedView: View,
    private val container: FrameLayout,
    private val completion: () -> Unit
): () -> Unit {

    override fun invoke() {
        with(loadingView.componentViewModel) {
            (this as? LoadingComponent.ViewModel)?.apply {
                animatedView?.completeAnimation()
                setAnimated(false)
            }
        }

        embeddedView.background = container.background
        container.background = null
        completion()
    }
}
