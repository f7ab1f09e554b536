/*
 * When the component's model is a LoadingComponent.ViewModel, cancels its animated view and then
 * turns animation on. Any other model is ignored.
 */
package app.loading

import app.foundational.loading.LoadingComponent

class LoadingShowAction(
    private val loadingView: LoadingComponent
): () -> Unit {


    override fun invoke() {
        with(loadingView.componentViewModel) {
            (this as? LoadingComponent.ViewModel)?.apply {
                animatedView?.cancelAnimation()
                setAnimated(true)
            }
        }
    }
}
