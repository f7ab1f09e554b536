package com.eldaza.component.common.oobproductcard.vertical.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerHost
import app.mitadex.detailszone.MitaDexDetailsZone
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.productcard.adapters.ViewModelOwner
import app.design.token.Spacing
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.ui.common.attrs.UIComponentCommonAttrs
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import app.ui.productcard.CardFactory
import app.ui.productcard.imagezone.ImageZoneBuilder
import java.lang.ref.WeakReference

/**
 * Vertical product card: an image zone above a details zone, both bound from the card's view
 * model by the inflated layout. A tap on the card runs the functions registered with
 * [Card.applyToViews] on this view.
 */
class ProductCardVerticalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<ProductCardVerticalComponent, ComponentViewModel> { }

    override val layoutId: Int
        get() = LayoutResources.components_common_card_container_vertical

    /**
     * The card's image zone: the module that renders it.
     */
    interface ImageZoneHost {
        val imageZoneResolver: ModuleFactory?
    }

    /**
     * An image zone that is also its shimmer's host: it drops the image's shimmer in clearViews.
     */
    interface ImageZoneContract : ImageZoneHost, ShimmerHost {
        fun clearViews()
    }

    /**
     * A details zone that is also its shimmer's host: the card's shimmer state is dispatched to it.
     */
    interface DetailsZoneContract : ShimmerZone, ShimmerHost {
        override fun onStateChanged(state: ShimmerHost.HostState) = dispatch(state)
    }

    /**
     * The card's details zone: the module that renders it, told of the card's shimmer state.
     */
    interface ShimmerZone {
        val detailsZoneResolver: ModuleFactory?
        fun onStateChanged(state: ShimmerHost.HostState)
    }

    /**
     * Holds the card's two zones, its click action, its long-click filter and the functions to run
     * on the card view it is bound to.
     */
    open class ViewModel(
        val imageZone: ImageZoneHost,
        val detailsZone: ShimmerZone,
    ) : ComponentViewModel(), ViewActionProvider, ViewPredicateProvider, ShimmerHost {

        override var onViewAction: (View) -> Unit = { view -> viewApplicators.forEach { it(view) } }

        /** The zones as the view models the layout renders, when they are view models. */
        val imageZoneViewModel: ViewModelOwner?
            get() = imageZone as? ViewModelOwner
        val detailsZoneViewModel: ViewModelOwner?
            get() = detailsZone as? ViewModelOwner

        /** Start and end padding around the details zone. */
        open val detailZonePaddingStart: Spacing
            get() = Spacing.Spacing0
        open val detailZonePaddingEnd: Spacing
            get() = Spacing.Spacing0

        private var viewFilter: (View) -> Boolean = { false }

        private val viewApplicators = mutableListOf<(View) -> Unit>()

        /**
         * Set once the card's details are filled in. The card's tap does not wait on it (the action provider's
         * default): the browse and search results' cards, which never set it, open their product when tapped.
         */
        var detailsEnabled: Boolean = false
            @JvmName("updateDetailsEnabled") set(value) {
                field = value
                notifyPropertyChanged(AttributeIds._all)
            }

        /**
         * A loading placeholder's zones shimmer while this is true, and go idle when it is false.
         */
        var shimmerEnabled: Boolean = false
            set(value) {
                field = value
                dispatch(if (value) ShimmerHost.HostState.ActiveState else ShimmerHost.HostState.IdleState)
            }

        override val layoutHeight: Int
            get() = commonAttrs.layoutHeight

        override val layoutWidth: Int
            get() = commonAttrs.layoutWidth

        override fun matchesView(): (View) -> Boolean = viewFilter

        fun setViewFilter(viewFilter: (View) -> Boolean) {
            this.viewFilter = viewFilter
        }

        /**
         * Each function runs, in the order added, on the card view that is tapped (the card's click action).
         */
        fun applyToViews(applicator: (View) -> Unit) {
            viewApplicators += applicator
        }

        /**
         * The image zone is attached to its shimmer and the details zone gets the context state.
         */
        fun onAttach(context: Context) {
            (imageZone as? ShimmerController)?.attach(context)
            detailsZone.onStateChanged(ShimmerHost.HostState.ContextState(WeakReference(context)))
        }

        /**
         * As a shimmer placeholder (a [app.components.render.ShimmerComponentList] item), each
         * state goes to both zones: the image zone when it is a shimmer host, and the details zone.
         */
        override fun dispatch(state: ShimmerHost.HostState) {
            (imageZone as? ShimmerHost)?.dispatch(state)
            detailsZone.onStateChanged(state)
        }

        override fun reset() = notifyPaused()

        override fun setActive(isActive: Boolean) = Unit

        override fun release() = notifyStopped()

        override fun equals(other: Any?): Boolean =
            other is ViewModel &&
                other.imageZone == imageZone &&
                other.detailsZone == detailsZone

        override fun hashCode(): Int = combineHash(combineHash(31, imageZone), detailsZone)
    }

    /**
     * A card of one of the [CardFactory.CardLayout] sizes, configured through the product card
     * callbacks. The configurators reach the zones only when they are of the types the callbacks
     * take.
     */
    class Card(
        val cardLayout: CardFactory.CardLayout,
        imageZone: ImageZoneHost,
        detailsZone: ShimmerZone,
    ) : ViewModel(imageZone, detailsZone), ProductCardHorizontalCallbacks {

        override val detailZonePaddingStart: Spacing
            get() = cardLayout.detailZonePaddingStart
        override val detailZonePaddingEnd: Spacing
            get() = cardLayout.detailZonePaddingEnd

        override fun configureViewModel(configurator: ImageZoneBuilder.FavoritesViewModel.() -> Unit) {
            (imageZone as? ImageZoneBuilder.FavoritesViewModel)?.configurator()
        }

        override fun configureDetailsViewModel(configurator: MitaDexDetailsZone.DetailsZoneViewModel.() -> Unit) {
            (detailsZone as? MitaDexDetailsZone.DetailsZoneViewModel)?.configurator()
        }

        override fun configureDetails(configurator: UIComponentCommonAttrs.() -> Unit) {
            applyCommonAttrs(configurator)
        }

        override fun setDetailsEnabled(enabled: Boolean) {
            detailsEnabled = enabled
        }

        override fun equals(other: Any?): Boolean =
            other is Card && other.cardLayout.cardWidth == cardLayout.cardWidth && super.equals(other)

        override fun hashCode(): Int = combineHash(super.hashCode(), cardLayout.cardWidth)
    }
}
