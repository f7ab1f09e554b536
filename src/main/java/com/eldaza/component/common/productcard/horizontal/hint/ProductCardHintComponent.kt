/*
 * Defines a horizontal product card showing an image, a one-line name, a price and a muted
 * similar-item line, with shimmer placeholders while content loads. The view model builds default
 * image and text child models, keeps private string copies in step through its setters, and
 * exposes its children through open getters. attach gives each child a ShimmerOverlay, and
 * onRendered ends the image shimmer and refreshes the 3D tag visibility. reset ends the text and
 * price shimmers, and detach blanks the displayed text. Equality and hashing use the four child
 * models.
 */
package com.eldaza.component.common.productcard.horizontal.hint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import app.click.listener.ComponentCardView
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerOverlay
import app.productcard.AttributeIds
import app.core.components.res.DimenResources
import app.productcard.LayoutResources
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.image.url.RenderCallback
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.FontStyle.Regular
import app.design.token.TextStyle.Size1000
import app.ui.components.extensions.stopShimmer
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent

open class ProductCardHintComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ComponentCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int get() = LayoutResources.components_common_product_card_hint

    /**
     * Serves as the click handler, long-click predicate, shimmer controller and image render
     * callback for the card.
     */
    open class ProductCardHintViewModel : ComponentViewModel(), ViewActionProvider, ViewPredicateProvider, ShimmerController, RenderCallback {

        companion object {
            const val UP = "UP"
            const val DOWN = "DOWN"
            const val LEFT = "LEFT"
            const val RIGHT = "RIGHT"
            const val NONE = "NONE"
        }

        override val onViewAction: (View) -> Unit get() = onClick
        /**
         * Long clicks report false unless onLongClick is replaced, because the default handler
         * returns false.
         */
        override fun matchesView(): (View) -> Boolean = onLongClick
        /**
         * Filled by attach and null until then, so calling reset before attach does nothing.
         */
        private var shimmerVMs: List<ComponentViewModel?>? = null
        private var threeDTagVisible: Boolean = false
        private var imageIreId = ""
        private var imageUrl = ""
        /**
         * The name and similar-item strings are declared above the bindable defaults that read
         * them, so they already hold an empty string when those defaults are built. If they were
         * moved below, the defaults would read null.
         */
        private var name = ""
        private var similarItemText = ""
        private var sku = ""
        @get:JvmName("productCardImageViewModelValue")
        private var productCardImageViewModel: ImageComponent.ImageViewModel by bindableProperty(
                defaultValue = ImageComponentFactory.createImage().apply {
                    imageIreId = this.imageIreId
                    imageUrl = this.imageUrl
                    // The corner radius is copied once from this model when the default image is
                    // built. The image is square, using the hint image size for both sides.
                    commonAttrs.cornerRadius = this@ProductCardHintViewModel.commonAttrs.cornerRadius
                    commonAttrs.layoutWidth =  DimenResources.components_common_product_card_hint_image_size
                    commonAttrs.layoutHeight = DimenResources.components_common_product_card_hint_image_size
                },
                attributes = intArrayOf(AttributeIds.productCardImageViewModel)
        )

        open fun getProductCardImageViewModel() = productCardImageViewModel
        @get:JvmName("nameTextViewModelValue")
        private var nameTextViewModel: TextComponent.TextViewModel by bindableProperty(
                defaultValue = TextComponentFactory.run {
                    // In each default text model, prepare runs before createTextComponent.
                    prepare()
                    createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                        text = this@ProductCardHintViewModel.name
                        ellipsizeEnd = true
                        // The name is limited to one line and ellipsized at the end.
                        maxLines = 1
                    }
                },
                attributes = intArrayOf(AttributeIds.nameTextViewModel)
        )
        open fun getNameTextViewModel() = nameTextViewModel
        @get:JvmName("priceViewModelValue") @set:JvmName("priceViewModelValue")
        private var priceViewModel: PriceComponent.PriceViewModel? by bindableProperty(
                defaultValue = null,
                attributes = intArrayOf(AttributeIds.priceViewModel)
        )
        open fun getPriceViewModel() = priceViewModel
        @get:JvmName("similarItemTextViewModelValue")
        private var similarItemTextViewModel: TextComponent.TextViewModel by bindableProperty(
                defaultValue = TextComponentFactory.run {
                    prepare()
                    createTextComponent(SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size1000, Regular))).apply {
                        text = this@ProductCardHintViewModel.similarItemText
                        // The text is ellipsized, but no line limit is set here.
                        ellipsizeEnd = true
                    }
                },
                attributes = intArrayOf(AttributeIds.similarItemTextViewModel)
        )
        open fun getSimilarItemTextViewModel() = similarItemTextViewModel

        private var onClick: (View) -> Unit = {}
        private var onLongClick: (View) -> Boolean = { false }

        /**
         * Visible only when the 3D flag is set and the image either has no shimmer contract or
         * still reports loading. For a missing contract the safe call yields null, and null !=
         * false is true. After onRendered clears the contract, the tag shows whenever the flag is
         * set.
         */
        open fun getThreeDTagVisibility() = if(threeDTagVisible && (getProductCardImageViewModel().shimmerContract?.isLoading() != false)){
            View.VISIBLE
        }else View.GONE

        /**
         * Each setter writes both the child view model and the private copy, so the two stay in
         * step.
         */
        open fun setImageIreId(imageIreId: String){
            getProductCardImageViewModel().imageIreId = imageIreId
            this.imageIreId = imageIreId
        }

        open fun setName(value: String){
            getNameTextViewModel().text = value
            name = value
        }

        open fun getSku() = sku

        /**
         * The sku is only stored; no child view model shows it.
         */
        open fun setSku(value: String){
            sku = value
        }

        open fun setItemText(value: String){
            getSimilarItemTextViewModel().text = value
            similarItemText = value
        }

        open fun setPriceViewModel(value: PriceComponent.PriceViewModel?){
            priceViewModel = value
        }

        override fun attach(context: Context) {
            // Price may be null, so the list holds nullable entries and the loop below skips null
            // entries through a safe call. The list is captured at this point, so a price model
            // set after attach gets no shimmer handling from reset.
            shimmerVMs = listOf(getPriceViewModel(), getNameTextViewModel(), getSimilarItemTextViewModel())
            // The image gets a container and an overlay but is left out of shimmerVMs, so its
            // shimmer ends in onRendered rather than in reset.
            getProductCardImageViewModel().shimmerContainer = this
            getProductCardImageViewModel().shimmerContract = ShimmerOverlay(context)
            shimmerVMs?.forEach {
                it?.shimmerContract = ShimmerOverlay(context)
            }
        }

        override fun detach() {
            // Going through setName and setItemText clears both the child text and the private
            // copies.
            setName("")
            getPriceViewModel()?.apply {
                // The price parts are cleared in place, and the price model itself stays attached.
                currentPriceViewModel?.text = ""
                oldPriceViewModel?.text = ""
                discountViewModel?.text = ""
                currencySymbol = ""
            }
            setItemText("")
        }

        /**
         * Compares the image, name, price and similar-item models; the sku and the 3D flag take no
         * part.
         */
        override fun equals(other: Any?): Boolean {
            return other is ProductCardHintViewModel
                    && getProductCardImageViewModel() == other.getProductCardImageViewModel()
                    && getNameTextViewModel() == other.getNameTextViewModel()
                    && getPriceViewModel() == other.getPriceViewModel()
                    && getSimilarItemTextViewModel() == other.getSimilarItemTextViewModel()

        }

        override fun onRendered() {
            // Stops and drops the image shimmer, then notifies threeDTagVisibility so that bound
            // views re-read getThreeDTagVisibility with the contract now null.
            getProductCardImageViewModel().shimmerContract?.stopShimmer()
            getProductCardImageViewModel().shimmerContract = null
            notifyPropertyChanged(AttributeIds.threeDTagVisibility)
        }

        override fun setActive(isFocused: Boolean) {

        }

        override fun release() {}

        override fun hashCode(): Int {
            // Combines the same four models as equals, seeded with 31.
            return combineHash(
                    combineHash(
                            combineHash(
                                    combineHash(31, getProductCardImageViewModel()),
                                    getNameTextViewModel()
                            ),
                            getPriceViewModel()
                    ),
                    getSimilarItemTextViewModel()
            )
        }

        override fun reset() {
            // Stops and clears the shimmer on the price, name and similar-item models captured at
            // attach. The image shimmer is left to onRendered.
            shimmerVMs?.forEach{
                it?.shimmerContract?.stopShimmer()
                it?.shimmerContract = null
            }
        }
    }
}
