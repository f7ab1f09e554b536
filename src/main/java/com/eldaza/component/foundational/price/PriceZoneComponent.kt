package com.eldaza.component.foundational.price

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.price.range.ZoneRefreshAction
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.ui.drawable.LayoutIds
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import com.eldaza.component.foundational.text.TextComponent

/**
 * The view for the price zone.
 * Its view model state holds the text above and below the price
 * and the view model of the price shown between them.
 */
class PriceZoneComponent(
    context: Context,
    attrs: AttributeSet?,
) : FrameComponent(context, attrs, 0) {

    /**
     * Assignments to componentViewModel go through ZoneRefreshAction bound to this view.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(
        ZoneRefreshAction(this)
    )

    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        // No additional bindings.
    }

    override val layoutId: Int get() = LayoutIds.components_foundational_price_zone

    /**
     * Marker interface with no members. Callers must cast to reach a concrete price view model.
     */
    interface PriceZonePrice
    /**
     * View model of the price zone, holding the [ViewModelState] with the price
     * view model and the text around it.
     */
    open class PriceZoneViewModel : ComponentViewModel(), Supplier<PriceZoneViewModel.ViewModelState> {

        val priceZonePriceViewModel: PriceZonePrice?
            get() = viewModelState.priceZonePriceViewModel

        /**
         * Created on first access and reused afterwards, so every read returns the same mutable
         * instance.
         */
        val viewModelState: ViewModelState by lazy { ViewModelState() }

        override fun get(): ViewModelState = viewModelState

        override fun equals(other: Any?) = equalsByValue(other)

        override fun hashCode() = hashCodeByValue()

        /**
         * Does nothing when the price is null or is another PriceZonePrice type, such as
         * PriceOnPDPViewModel.
         */
        fun configurePrice(config: (PriceComponent.PriceViewModel) -> Unit) {
            (priceZonePriceViewModel as? PriceComponent.PriceViewModel)?.let(config)
        }

        /**
         * [configurePrice] with the price view model as the receiver of [update].
         */
        fun updatePriceDefault(update: PriceComponent.PriceViewModel.() -> Unit) = configurePrice(update)

        /**
         * Both visibilities default to View.GONE, so the text above and below stays hidden until
         * set. The fields are vars, so the data-class hashCode changes after mutation.
         */
        data class ViewModelState (
            var textAbovePriceViewModel: TextComponent.TextViewModel? = null,

            var textBelowPriceViewModel: TextComponent.TextViewModel? = null,

            var priceZonePriceViewModel: PriceZonePrice? = null,

            var textAbovePriceVisibility: Int = View.GONE,

            var textBelowPriceVisibility: Int = View.GONE
        )
    }
}
