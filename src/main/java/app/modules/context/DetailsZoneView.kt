package app.modules.context

import android.content.Context
import android.view.View
import app.animation.fade.ShimmerHost.HostState
import app.animation.fade.ShimmerOverlay
import app.browse.brick.JalvoRia
import app.browse.brick.LayoutIds
import app.price.range.PriceComponentFactory
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.price.PriceZoneComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent

/**
 * A group of information views of the ProductCard module.
 * @constructor Builds a DetailsZone for the ProductCard module.
 *
 * @see [[FrameComponent]]
 */
class DetailsZoneView(
    context: Context,
    viewModel: DetailsZoneViewModel
) : FrameComponent(context, null, 0) {

    override val layoutId: Int
        get() = LayoutIds.browse_uicomponents_condensed_detail_zone
    /**
     * Starts with a no-op binding; the init block replaces it with the given view model.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(NoOpDetailsZoneAction)

    init {
        // Assigns an overridden property from the constructor, hence the suppression.
        @Suppress("LeakingThis")
        componentViewModel = viewModel
    }

    /**
     * A DetailsZoneViewModel controls the view models for each of the child views within the view
     * as well as the states of each of those children. In this case, the controller for the following
     * child views: ReviewStars, PriceZone.
     *
     * @see [[ComponentViewModel]]
     */
    open class DetailsZoneViewModel : ComponentViewModel(), ProductCardVerticalComponent.DetailsZoneContract {

        override val detailsZoneResolver: ModuleFactory = FirstContextProviderFactory.INSTANCE

        var reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel? = null

        val priceZoneViewModel = PriceZoneComponent.PriceZoneViewModel()

        /**
         * Review stars show only once a review stars view model has been set.
         */
        fun getReviewStarsVisibility(): Int =
            if (reviewStarsViewModel == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

        override fun attach(context: Context) = notifyAttached(context)

        override fun detach() = notifyStarted()

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)

        override fun reset() = notifyPaused()

        override fun setActive(active: Boolean) {
        }

        override fun dispatch(state: HostState) {
            when (state) {
                is HostState.ContextState -> {
                    // The context is weakly held; if it has already been cleared, nothing is set
                    // up.
                    state.context.get()?.also { context ->

                        priceZoneViewModel.viewModelState.priceZonePriceViewModel = (
                            PriceComponentFactory.buildPriceWithOldPrice("###.#", "", "").apply {
                                // A placeholder price pattern that carries a shimmer overlay for
                                // the loading state.
                                shimmerContract = ShimmerOverlay(context)
                            }
                        )

                        // Uses the ui.drawable JalvoRia, unlike the browse JalvoRia used
                        // elsewhere in this class.
                        priceZoneViewModel.notifyPropertyChanged(app.ui.drawable.JalvoRia.priceZonePriceViewModel)
                    }
                }
                // The idle and active states both blank the price text.
                HostState.IdleState -> priceZoneViewModel.configurePrice(ClearPriceTextAction)
                HostState.ActiveState -> priceZoneViewModel.configurePrice(ClearPriceTextAction)
                HostState.InactiveState -> {
                    // Binding updates fire from the hide callback; when no shimmer is set, none
                    // fire.
                    priceZoneViewModel.shimmerContract?.hide {
                        notifyPropertyChanged(JalvoRia.priceZoneViewModel)
                        notifyPropertyChanged(JalvoRia.reviewStarsVisibility)
                    }
                    // Cleared right away, without waiting for hide to finish.
                    priceZoneViewModel.shimmerContract = null
                }
            }
        }

        override fun release() = notifyStopped()

        /**
         * Clears the old and the current prices and sets the symbol to empty string.
         */
        object ClearPriceTextAction : (PriceComponent.PriceViewModel) -> Unit {
            override fun invoke(priceViewModel: PriceComponent.PriceViewModel) {
                // Null price sub-models are skipped; the currency symbol is always blanked.
                priceViewModel.currentPriceViewModel?.text = ""
                priceViewModel.oldPriceViewModel?.text = ""
                priceViewModel.currencySymbol = ""
            }
        }
    }
}
