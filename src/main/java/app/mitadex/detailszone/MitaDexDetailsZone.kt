package app.mitadex.detailszone

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.Bindable
import app.animation.fade.ShimmerHost.HostState
import app.animation.fade.ShimmerOverlay
import app.circlebutton.CircleButtonFactory
import app.ui.lines.TextTruncationStyle
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.range.PriceComponentFactory
import app.productcard.AttributeIds
import app.productcard.R
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.productcard.adapters.Supplier
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import app.ui.components.extensions.stopShimmer
import app.ui.drawable.JalvoRia
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.common.shipping.ShippingComponent
import com.eldaza.component.common.shipping.ShippingComponent.ShippingViewModel
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.price.PriceZoneComponent
import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZoneViewModel
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class MitaDexDetailsZone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameComponent(context, attrs, defStyle) {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding { DetailsZoneViewModel() }

    override val layoutId: Int get() = R.layout.components_common_oob_card_detail_zone

    open class DetailsZoneViewModel(
        override val detailsZoneResolver: ModuleFactory? = null,
    ) : ComponentViewModel(),
        Supplier<DetailsZoneViewModel.ViewModelState>,
        DetailsZoneMarker,
        ProductCardVerticalComponent.ShimmerZone {

        init {
            // Every instance gets full-parent layout and container height before any setter runs.
            applyCommonAttrs(CommonAttrsModifier)
        }

        /**
         * The state is created on first access; its priceZoneViewModel is a val, so one price zone
         * instance serves this model for its whole life.
         */
        val viewModelState: ViewModelState by lazy { ViewModelState() }

        override fun get(): ViewModelState = viewModelState

        @get:Bindable
        val optionsViewModel: TextViewModel?
            get() = viewModelState.optionsViewModel

        @get:Bindable
        val manufacturerNameViewModel: TextViewModel?
            get() = viewModelState.manufacturerNameViewModel

        @get:Bindable
        val nameViewModel: TextViewModel?
            get() = viewModelState.nameViewModel

        @get:Bindable
        val priceZoneViewModel: PriceZoneViewModel
            get() = viewModelState.priceZoneViewModel

        @get:Bindable
        val reviewStarsViewModel: ReviewStarsViewModel?
            get() = viewModelState.reviewStarsViewModel

        @get:Bindable
        val shippingViewModel: ShippingViewModel?
            get() = viewModelState.shippingViewModel

        fun setTextAbovePriceViewModel(viewModel: TextViewModel) {
            // Inside with, viewModelState and notifyPropertyChanged resolve to the price zone view
            // model, so the text and its visibility are stored and announced there, not on this
            // zone.
            with(priceZoneViewModel) {
                viewModelState.textAbovePriceViewModel = viewModel
                notifyPropertyChanged(JalvoRia.textAbovePriceViewModel)
                notifyPropertyChanged(JalvoRia.textAbovePriceVisibility)
            }
        }

        fun setTextBelowPriceViewModel(viewModel: TextViewModel) {
            with(priceZoneViewModel) {
                viewModelState.textBelowPriceViewModel = viewModel
                notifyPropertyChanged(JalvoRia.textBelowPriceViewModel)
                notifyPropertyChanged(JalvoRia.textBelowPriceVisibility)
            }
        }

        /**
         * Replaces the bottom entities with the given view models, in the given order.
         * Bindings are not notified.
         *
         * @param params View models to display as bottom entities
         */
        fun setBottomEntitiesArray(vararg params: ComponentViewModel) {
            // Bindings are not notified here; the change shows only after a later bottomEntities
            // notification, such as the one in setBottomEntities or on InactiveState.
            viewModelState.let { slot ->
                with(slot) {
                    // The list is cleared and refilled in place, so holders of the same instance
                    // see the new entries; empty params leave it empty.
                    bottomEntities.clear()
                    params.forEach { bottomEntities.add(it) }
                }
            }
        }

        /**
         * Replaces the bottom entities with the given view models and notifies bindings.
         *
         * @param params View models to display as bottom entities
         */
        fun setBottomEntities(params: List<ComponentViewModel>) {
            viewModelState.apply {
                // params must not be the bottomEntities list itself: clear runs first and would
                // leave it empty.
                bottomEntities.clear()
                params.forEach { bottomEntities.add(it) }
            }.also {
                notifyPropertyChanged(AttributeIds.bottomEntities)
            }
        }

        /**
         * Sets the shipping information text.
         *
         * @param text Text for the shipping information
         */
        fun setShippingText(text: String, style: ShippingComponent.ShippingStyle) {
            // Get current shipping view model or create a new one if null
            val currentShippingViewModel = shippingViewModel

            // All three shipping setters share one ShippingViewModel, so each writes only its own
            // label and keeps the others. None notifies; the shipping binding refreshes on
            // InactiveState.
            if (currentShippingViewModel != null) {
                // If an existing model is present, update it
                currentShippingViewModel.bindItByLabel(text, style)
            } else {
                // If no model exists, create a new one with the provided text
                ShippingViewModel().apply {
                    bindItByLabel(text, style)
                }.also {
                    viewModelState.shippingViewModel = it
                }
            }
        }

        fun setShippingDetailText(text: String, style: ShippingComponent.ShippingStyle) {
            // Get current shipping view model or create a new one if null
            val currentShippingViewModel = shippingViewModel

            if (currentShippingViewModel != null) {
                // If an existing model is present, update it
                currentShippingViewModel.bindShippingTextLabel(text, style)
            } else {
                // If no model exists, create a new one with the provided text
                ShippingViewModel().apply {
                    bindShippingTextLabel(text, style)
                }.also {
                    viewModelState.shippingViewModel = it
                }
            }
        }

        fun setShippingNoteText(text: String, style: ShippingComponent.ShippingStyle) {
            val currentShippingViewModel = shippingViewModel

            if (currentShippingViewModel != null) {
                currentShippingViewModel.bindShipsInTimeLabel(text, style)
            } else {
                ShippingViewModel().apply {
                    bindShipsInTimeLabel(text, style)
                }.also {
                    viewModelState.shippingViewModel = it
                }
            }
        }

        /**
         * Sets the text of the manufacturer name view model with the given truncation style.
         * If the view model already exists, its text and truncation style are updated;
         * otherwise a new one is created.
         *
         * @param name The text to display
         * @param truncationStyle How to handle text that exceeds display space:
         *  - SingleLineStyle: truncate after one line
         *  - MaxLinesStyle: truncate after specified number of lines
         * @param stateHandler Optional lambda to customize text appearance and properties
         */
        fun setNameText(
            name: String,
            truncationStyle: TextTruncationStyle,
            stateHandler: ((TextViewModel) -> Unit)? = null,
        ) {
            // Update existing text view model or create a new one if none exists
            manufacturerNameViewModel?.let { existingViewModel ->
                applyTruncationStyle(existingViewModel, truncationStyle)
                existingViewModel.text = name
            } ?: run {
                TextComponentFactory.prepare()
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.paragraph, FontStyle.Regular)),
                ).also { newViewModel ->
                    applyTruncationStyle(newViewModel, truncationStyle)
                    newViewModel.text = name
                    viewModelState.manufacturerNameViewModel = newViewModel
                }
            }

            // Apply custom state handler if provided
            stateHandler?.let { handler ->
                manufacturerNameViewModel?.let { handler(it) }
            }
        }

        /**
         * Sets the text of the name view model with the given truncation style.
         * If the view model already exists, its text and truncation style are updated;
         * otherwise a new one is created.
         *
         * @param name The text to display
         * @param truncationStyle How to handle text that exceeds display space:
         *  - SingleLineStyle: truncate after one line
         *  - MaxLinesStyle: truncate after specified number of lines
         * @param stateHandler Optional lambda to customize text appearance and properties
         */
        fun setManufacturerNameText(
            name: String,
            truncationStyle: TextTruncationStyle,
            stateHandler: ((TextViewModel) -> Unit)? = null,
        ) {
            // Update existing text view model or create a new one if none exists
            nameViewModel?.let { viewModel ->
                applyTruncationStyle(viewModel, truncationStyle)
                viewModel.text = name
            } ?: run {
                TextComponentFactory.prepare()
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size2000, FontStyle.Regular)),
                ).also { newViewModel ->
                    applyTruncationStyle(newViewModel, truncationStyle)
                    newViewModel.text = name
                    viewModelState.nameViewModel = newViewModel
                }
            }

            stateHandler?.let { handler ->
                nameViewModel?.let { handler(it) }
            }
        }

        /**
         * Sets the text for options with optional custom configuration.
         *
         * @param option The text to display as options
         * @param stateHandler Optional lambda to customize text appearance and properties
         */
        fun setOptionsText(
            option: String,
            stateHandler: ((TextViewModel) -> Unit)? = null,
        ) {
            // Update existing text view model or create a new one if none exists
            optionsViewModel?.let {
                it.text = option
            } ?: run {
                TextComponentFactory.prepare()
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.paragraph, FontStyle.Regular)),
                ).also { newViewModel ->
                    newViewModel.text = option
                    viewModelState.optionsViewModel = newViewModel
                }
            }

            // Apply custom state handler if provided
            stateHandler?.let { handler ->
                optionsViewModel?.let { handler(it) }
            }
        }

        /**
         * Sets the price value for the current price zone.
         *
         * @param value The price object to display
         */
        fun setPriceZonePrice(value: PriceZoneComponent.PriceZonePrice) {
            // viewModelState here is the price zone's own state, and the notification goes to the
            // price zone.
            viewModelState.priceZoneViewModel.apply {
                viewModelState.priceZonePriceViewModel = value
                notifyPropertyChanged(JalvoRia.priceZonePriceViewModel)
            }
        }

        /**
         * Configures the review stars component with a rating and review count.
         *
         * @param count The total number of reviews to display
         * @param reviewRating The average rating value
         * @param stateHandler Optional lambda to customize review stars appearance and properties
         */
        fun setReviewCount(
            count: String,
            reviewRating: Float,
            stateHandler: ((ReviewStarsViewModel) -> Unit)? = null,
        ) {
            // apply returns the non-null model, so a new small dark stars model is made only when
            // none exists.
            reviewStarsViewModel?.apply {
                reviewCount = count
                setReviewRating(reviewRating)
            } ?: ReviewStarsFactory.createSmallDarkStars().apply {
                reviewCount = count
                setReviewRating(reviewRating)
                // Qualified so the new model is stored in this zone's state even though apply's
                // receiver is the stars model.
                this@DetailsZoneViewModel.viewModelState.reviewStarsViewModel = this
            }

            // Notify binding system of property changes
            listOf(
                AttributeIds.reviewCount,
                AttributeIds.reviewCountVisibility,
                AttributeIds.reviewStarsViewModel,
                AttributeIds.reviewStarsVisibility,
            ).forEach { notifyPropertyChanged(it) }

            // Apply custom state handler if provided
            stateHandler?.let { handler ->
                reviewStarsViewModel?.let { handler(it) }
            }
        }

        /**
         * Replaces the AR tag view model with a new circle button.
         */
        fun resetArTagViewModel() {
            // Any previous AR tag model is dropped for a fresh one on each call, without
            // notification.
            val arTagBtnViewModel = CircleButtonFactory.createGrayArrowButton()

            viewModelState.apply {
                arTagViewModel = arTagBtnViewModel
            }
        }

        fun applyTruncationStyle(
            viewModel: TextViewModel,
            truncationStyle: TextTruncationStyle,
        ) {
            // Any other truncation style leaves the model's ellipsize and maxLines as they were.
            when (truncationStyle) {
                is TextTruncationStyle.MaxLinesStyle -> {
                    viewModel.ellipsizeEnd = true
                    viewModel.maxLines = truncationStyle.lines
                }
                is TextTruncationStyle.SingleLineStyle -> {
                    viewModel.ellipsizeEnd = true
                    viewModel.maxLines = 1
                }
                else -> {
                }
            }
        }

        override fun onStateChanged(state: HostState) {
            with(state) {
                when (this) {
                    is HostState.ContextState -> {
                        // If the context is already gone, no filler text or shimmer is set up.
                        val ctx = context.get() ?: return
                        // Name and price get fixed filler text, each with its own ShimmerOverlay
                        // on this context.
                        setNameText("#############", TextTruncationStyle.NoLimit, stateHandler = {
                            shimmerContract = ShimmerOverlay(ctx)
                        })

                        PriceComponentFactory.buildPriceWithOldPrice("###.#", "", "").apply {
                            shimmerContract = ShimmerOverlay(ctx)
                        }.also { setPriceZonePrice(it) }
                    }

                    HostState.IdleState, HostState.ActiveState -> {
                        // Blanks the name, both prices and the currency symbol so no filler text
                        // remains visible.
                        setNameText("", TextTruncationStyle.NoLimit)
                        priceZoneViewModel.updatePriceDefault {
                            currentPriceViewModel?.text = ""
                            oldPriceViewModel?.text = ""
                            currencySymbol = ""
                        }
                    }

                    HostState.InactiveState -> {
                        // Once the name shimmer is hidden, refresh the zones bound to the loaded content
                        manufacturerNameViewModel?.shimmerContract?.hide {
                            notifyPropertyChanged(AttributeIds.bottomEntities)
                            notifyPropertyChanged(AttributeIds.optionsViewModel)
                            notifyPropertyChanged(AttributeIds.optionsVisibility)
                            notifyPropertyChanged(AttributeIds.manufacturerNameViewModel)
                            notifyPropertyChanged(AttributeIds.manufacturerNameVisibility)
                            notifyPropertyChanged(AttributeIds.shippingViewModel)
                            notifyPropertyChanged(AttributeIds.shippingVisibility)
                        }
                        // The price shimmer is released before its reference is cleared.
                        priceZoneViewModel.updatePriceDefault {
                            shimmerContract?.stopShimmer()
                            shimmerContract = null
                        }
                        // Cleared only after hide has been called, since hide is reached through
                        // this reference.
                        manufacturerNameViewModel?.shimmerContract = null
                    }
                }
            }
        }

        /**
         * Equality and hash are by value and must stay paired, so two zones with equal content
         * compare equal.
         */
        override fun equals(other: Any?): Boolean = equalsByValue(other)
        override fun hashCode(): Int = hashCodeByValue()

        /**
         * Each instance gets its own bottomEntities ArrayList and its own PriceZoneViewModel;
         * namesOrderModel starts at ProductFirst.
         */
        data class ViewModelState(
            var namesOrderModel: NamesOrder = NamesOrder.ProductFirst,
            var optionsViewModel: TextViewModel? = null,
            var nameViewModel: TextViewModel? = null,
            var manufacturerNameViewModel: TextViewModel? = null,
            val priceZoneViewModel: PriceZoneViewModel = PriceZoneViewModel(),
            var reviewStarsViewModel: ReviewStarsViewModel? = null,
            var shippingViewModel: ShippingViewModel? = null,
            var arTagViewModel: CircleImageButtonComponent.CircleImageButtonViewModel? = null,
            var bottomEntities: MutableList<ComponentViewModel> = ArrayList(),
        )

    }

    /**
     * Order of product and manufacturer names within the zone.
     */
    enum class NamesOrder {
        /**
         * Description that the Product names will be displayed first
         */
        ProductFirst,

        /**
         * Description that the Manufacturer names will be displayed first
         */
        ManufacturerFirst,
    }

    object DetailsZoneViewFactory {

        private const val prefix = "mitaDexDetailsZone"

        /**
         * Builds a full-width spacer whose height is the compact spacing in pixels; the
         * LinearLayout params assume a LinearLayout parent.
         */
        fun createDetailsZoneView(context: Context): View {
            val productCardSpacerDimen = SpacingStyle.CompactSpacing.spacing.resolvePixelSize(context)
            return View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    productCardSpacerDimen,
                )
            }
        }
    }
}
