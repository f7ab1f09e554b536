package app.modules.context

import android.content.Context
import android.view.View
import app.animation.fade.ShimmerHost.HostState
import app.animation.fade.ShimmerLayout
import app.browse.brick.JalvoRia
import app.browse.brick.LayoutIds
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A group of information views of the ProductCard module.
 * @constructor Builds a ImageZone for the ProductCard module.
 *
 * @see [[FrameComponent]]
 */
class ImageZoneView(
    context: Context,
    viewModel: ImageZoneViewModel
) : FrameComponent(context, null, 0) {

    override val layoutId: Int
        get() = LayoutIds.browse_uicomponents_condensed_image_zone
    /**
     * No-op binding until the init block assigns the view model.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(NoOpImageZoneAction)

    init {
        // Assigns an overridden property during construction, hence the suppression.
        @Suppress("LeakingThis")
        componentViewModel = viewModel
    }

    /**
     * A ImageZoneViewModel controls the view models for each of the child views within the view
     * as well as the states of each of those children.
     *
     * @see [[ComponentViewModel]]
     */
    open class ImageZoneViewModel : ComponentViewModel(), ProductCardVerticalComponent.ImageZoneContract {

        override val imageZoneResolver: ModuleFactory = SecondContextProviderFactory.INSTANCE

        open var imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()

        var flagViewModel: TextComponent.TextViewModel? = null

        // The flag is only shown once there is no loading shimmer left on the image.
        open fun getFlagVisibility(): Int = flagViewModel
            ?.takeIf { imageViewModel.shimmerContract?.isLoading()?.not() ?: true }
            ?.let {
                View.VISIBLE
            } ?: View.GONE

        override fun attach(context: Context) = notifyAttached(context)

        override fun detach() = notifyStarted()

        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = System.identityHashCode(this)

        override fun reset() = notifyPaused()

        override fun setActive(active: Boolean) {
        }

        override fun dispatch(state: HostState) {
            when (state) {
                is HostState.ContextState -> state.context.get()?.also { context ->
                    imageViewModel.shimmerContainer = this
                    imageViewModel.shimmerContract = ShimmerLayout(context = context)
                }
                // The idle and active states both drop the shimmer and refresh the flag.
                HostState.IdleState -> clearViews()
                HostState.ActiveState -> clearViews()
                HostState.InactiveState -> {
                    // no-op
                }
            }
        }

        override fun clearViews() {
            // Hides the loading view before the reference is dropped; when none is set, only the
            // notifications run.
            imageViewModel.shimmerContract?.let { it.hide {} }
            imageViewModel.shimmerContract = null
            // With the shimmer gone, getFlagVisibility returns VISIBLE whenever a flag view model
            // is set.
            notifyPropertyChanged(JalvoRia.flagViewModel)
            notifyPropertyChanged(JalvoRia.flagVisibility)
        }

        override fun release() = notifyStopped()
    }
}
