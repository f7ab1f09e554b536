/*
 * Renders the details zone of a horizontal product card and holds its view model, which keeps
 * name, manufacturer, review stars, price and bottom entities in lazily built state objects. The
 * name setters create a text model on first use and reuse it afterwards, sending property-change
 * notifications by attribute id so the bound layout redraws. The model is also a shimmer host. A
 * context state fills in placeholder content and attaches overlays, idle and active states blank
 * that content, and the inactive state hides the overlays and drops them. The view binds its
 * component model through a binding delegate and inflates a fixed layout.
 */
package app.productcard.horizontal.detailszone

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerHost
import app.animation.fade.ShimmerOverlay
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.range.PriceComponentFactory
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.ui.lines.TextTruncationStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import com.eldaza.component.foundational.price.PriceComponent.PriceViewModel
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class DetailsZoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameComponent(context, attrs, defStyleAttr) {

    object DetailsZoneSpacerFactory {
        private const val prefix = "detailsZoneBase"

        /**
         * Returns a blank full-width view for a LinearLayout, whose height is the compact spacing
         * token converted to pixels for the given context.
         */
        fun createSpacer(context: Context): View {
            val height = SpacingStyle.CompactSpacing.spacing.resolvePixelSize(context)
            return View(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height,
                    )
            }
        }
    }

    open class DetailsZoneViewModel(
        open val namesOrder: NamesOrder = NamesOrder.ProductFirst,
        override val detailsZoneResolver: ModuleFactory? = null,
    ) : ComponentViewModel(),
        ShimmerHost,
        ProductCardHorizontalComponent.DetailsZone {
        /**
         * Chosen once per model; it is read into the base state on first access.
         */
        enum class NamesOrder {
            ProductFirst,
            ManufacturerFirst,
        }


        /**
         * Lazy, so namesOrder is read on first access rather than during construction, which lets
         * a subclass override of namesOrder take effect; the value is then captured once.
         */
        val baseViewModelState: BaseViewModelState by lazy { BaseViewModelState(namesOrder) }

        /**
         * Wraps the same base instance, so changes made through baseViewModelState show up here
         * and count toward equals.
         */
        open val viewModelState: ViewModelState by lazy { ViewModelState(baseViewModelState) }

        data class BaseViewModelState(
            val namesOrder: NamesOrder,
            var nameViewModel: TextViewModel? = null,
            var manufacturerNameViewModel: TextViewModel? = null,
            var reviewStarsViewModel: ReviewStarsViewModel? = null,
            var bottomEntities: MutableList<ComponentViewModel> = mutableListOf(),
        )

        data class ViewModelState(
            val base: BaseViewModelState,
            var priceViewModel: PriceViewModel? = null,
        )

        open fun getManufacturerNameViewModel(): TextViewModel? = baseViewModelState.manufacturerNameViewModel

        open fun getNameViewModel(): TextViewModel? = baseViewModelState.nameViewModel

        override fun setManufacturerName(name: String) {
            updateManufacturerName(name, TextTruncationStyle.NoLimit)
        }

        /**
         * On the first call it builds a muted-colour text model and stores it in the base state.
         * It also notifies the visibility attribute, because the model goes from null to set.
         * Later calls restyle the existing model and replace its text.
         */
        open fun updateManufacturerName(
            name: String,
            truncationStyle: TextTruncationStyle,
        ) {
            val manufacturerNameViewModel = getManufacturerNameViewModel()
            if (manufacturerNameViewModel == null) {
                TextComponentFactory.deprecated.apply {
                    val style = SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            TextColor.FontColor.MutedLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular,
                        ),
                    )

                    val newNameViewModel = createTextComponent(style)
                    newNameViewModel.apply {
                        applyTruncationStyle(newNameViewModel, truncationStyle)
                        newNameViewModel.text = name
                    }
                    baseViewModelState.manufacturerNameViewModel = newNameViewModel
                    notifyPropertyChanged(AttributeIds.manufacturerNameViewModel)
                    notifyPropertyChanged(AttributeIds.manufacturerNameVisibility)
                }
            } else {
                manufacturerNameViewModel.apply {
                    applyTruncationStyle(manufacturerNameViewModel, truncationStyle)
                    manufacturerNameViewModel.text = name
                }
            }
            notifyPropertyChanged(AttributeIds.manufacturerNameViewModel)
        }

        /**
         * MaxLines and SingleLine styles turn on end ellipsis and set the line cap; for example,
         * MaxLinesStyle with lines = 2 gives maxLines 2. Any other style, such as NoLimit, leaves
         * ellipsis and maxLines as they were, so a reused model keeps its earlier cap.
         */
        open fun applyTruncationStyle(
            viewModel: TextViewModel,
            truncationStyle: TextTruncationStyle,
        ) {
            if (truncationStyle is TextTruncationStyle.MaxLinesStyle) {
                viewModel.ellipsizeEnd = true
                viewModel.maxLines = truncationStyle.lines
            } else if (truncationStyle is TextTruncationStyle.SingleLineStyle) {
                viewModel.ellipsizeEnd = true
                viewModel.maxLines = 1
            }
        }

        /**
         * Follows the same flow as updateManufacturerName, but uses the default label colour and
         * sends no visibility notification; setName routes here with NoLimit.
         */
        open fun updateName(
            name: String,
            truncationStyle: TextTruncationStyle,
        ) {
            val nameViewModel = getNameViewModel()
            if (nameViewModel == null) {
                TextComponentFactory.deprecated.apply {
                    val style = SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular,
                        ),
                    )

                    val newNameViewModel = createTextComponent(style)
                    newNameViewModel.apply {
                        applyTruncationStyle(newNameViewModel, truncationStyle)
                        newNameViewModel.text = name
                    }
                    baseViewModelState.nameViewModel = newNameViewModel
                    notifyPropertyChanged(AttributeIds.nameViewModel)
                }
            } else {
                nameViewModel.apply {
                    applyTruncationStyle(nameViewModel, truncationStyle)
                    nameViewModel.text = name
                }
            }
            notifyPropertyChanged(AttributeIds.nameViewModel)
        }

        override fun setName(name: String) {
            updateName(name, TextTruncationStyle.NoLimit)
        }

        open fun getPriceViewModel(): PriceViewModel? = viewModelState.priceViewModel

        override fun setPriceViewModel(priceViewModel: PriceViewModel?) {
            viewModelState.priceViewModel = priceViewModel
        }

        /**
         * Compares only viewModelState, which covers names order, text models, stars, bottom
         * entities and price. detailsZoneResolver and inherited state are ignored, and hashCode
         * follows the same rule.
         */
        override fun equals(other: Any?): Boolean = viewModelState == (other as? DetailsZoneViewModel)?.viewModelState

        override fun hashCode(): Int = viewModelState.hashCode()

        /**
         * Replaces the contents of the existing list in argument order instead of swapping in a
         * new list, so holders of bottomEntities see the change; calling with no arguments leaves
         * it empty.
         */
        override fun setBottomEntities(vararg viewModels: ComponentViewModel) {
            baseViewModelState.bottomEntities.clear()
            viewModels.forEach {
                baseViewModelState.bottomEntities.add(it)
            }
            notifyPropertyChanged(AttributeIds.bottomEntities)
        }

        override fun setActive(value: Boolean) {
        }

        /**
         * Host states not listed here fall through to the empty branch and change nothing.
         */
        override fun dispatch(state: ShimmerHost.HostState) {
            when (state) {
                is ShimmerHost.HostState.ContextState -> {
                    // Placeholder content shown under the shimmer overlay
                    setName("#### ##### #####")
                    // Replaces any existing price model with a new placeholder one, so a price set
                    // earlier is gone until setPriceViewModel is called again.
                    viewModelState.priceViewModel = PriceComponentFactory.buildPriceWithOldPrice(
                        "###.##",
                        "#####.##",
                        "#",
                    )

                    // Overlays are attached only if the state's context reference still yields a
                    // context; otherwise the placeholders show without a shimmer.
                    state.context.get()?.let { providedContext ->
                        getNameViewModel()?.withContext(providedContext)
                        getPriceViewModel()?.withContext(providedContext)
                    }
                }
                ShimmerHost.HostState.IdleState,
                ShimmerHost.HostState.ActiveState,
                ->
                    resetContextState()
                ShimmerHost.HostState.InactiveState ->
                    handleInactiveState()
                else -> {}
            }
        }

        private fun TextViewModel.withContext(context: Context) {
            shimmerContract = ShimmerOverlay(context)
        }

        private fun PriceViewModel.withContext(context: Context) {
            shimmerContract = ShimmerOverlay(context)
        }

        /**
         * Clears the name through setName, which notifies. The price text and currency symbol are
         * blanked in place, and the same price model object is kept.
         */
        private fun resetContextState() {
            setName("")
            getPriceViewModel()?.let {
                it.currentPriceViewModel?.text = ""
                it.oldPriceViewModel?.text = ""
                it.currencySymbol = ""
            }
        }

        /**
         * Hides each overlay with callbacks that send property notifications, then clears both
         * shimmer contracts so a later context state attaches fresh overlays.
         */
        private fun handleInactiveState() {
            getNameViewModel()?.apply {
                shimmerContract?.hide {
                    notifyPropertyChanged(AttributeIds.manufacturerNameViewModel)
                    notifyPropertyChanged(AttributeIds.manufacturerNameVisibility)
                }
            }
            getPriceViewModel()?.apply {
                shimmerContract?.hide {
                    notifyPropertyChanged(AttributeIds.bottomEntities)
                }
            }
            getNameViewModel()?.shimmerContract = null
            getPriceViewModel()?.shimmerContract = null
        }

        /**
         * Each lifecycle call goes through the ShimmerHost defaults, which dispatch the matching
         * host state to this model.
         */
        override fun attach(context: Context) {
            super.attach(context)
        }

        override fun detach() {
            super.detach()
        }

        override fun reset() {
            notifyPaused()
        }

        override fun release() {
            notifyStopped()
        }
    }

    /**
     * Assigning a component model goes through the binding delegate, which is created with an
     * initializer that leaves the model unchanged.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(ComponentViewModelInitializer)

    override val layoutId: Int get() = LayoutResources.components_common_oob_card_details_zone_horizontal
}
