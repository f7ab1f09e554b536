/*
 * Shows a current price, an old price with an optional prefix, a discount and an optional bottom
 * line from a bindable view model. The model takes its starting visibilities, currency symbol and
 * orientation from a PriceVariation, and it notifies the binding as texts are replaced. After each
 * layout pass the view checks whether the old price or discount text was truncated. If it was, the
 * view switches the model to a vertical orientation.
 */
package com.eldaza.component.foundational.price

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.Bindable
import com.eldaza.component.foundational.text.TextComponent
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import ui.components.ids.ViewIds as BR
import app.ui.drawable.ComponentIds
import app.ui.drawable.LayoutIds
import app.price.range.PriceVariation
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle

class PriceComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Layout line indices start at 0, so this is the second rendered line.
         */
        const val ELLIPSIS_LINE_NUMBER = 1
    }

    @get:Bindable
    @set:Bindable
    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding { this }

    /**
     * The old price text is checked first, despite the name. Its layout is returned when both its
     * text and layout exist. Otherwise the discount text's layout is returned under the same
     * conditions. The result is null when neither view is found or neither has a layout yet.
     */
    fun getDiscountTextLayout(): Layout? {
        val discountTextView = findViewById<TextComponent>(ComponentIds.discount_text)
        val oldPriceTextView = findViewById<TextComponent>(ComponentIds.old_price_text)

        if (oldPriceTextView?.getText() != null) {
            oldPriceTextView?.getLayout()?.let { return it }
        }
        if (discountTextView?.getText() != null) {
            discountTextView?.getLayout()?.let { return it }
        }
        return null
    }

    public override fun onLayout(
        hasSizeChanged: Boolean,
        currentLeft: Int,
        currentTop: Int,
        currentRight: Int,
        currentBottom: Int
    ) {
        // Children are laid out first so the text layouts checked below reflect the current size.
        super.onLayout(hasSizeChanged, currentLeft, currentTop, currentRight, currentBottom)

        // Update the orientation of the PriceViewModel if the discount text overflow the layout.
        (componentViewModel as? PriceViewModel)?.apply {
            val discountLayout = getDiscountTextLayout()
            // A count above zero means characters were cut from that line. This method only sets
            // VERTICAL and never restores the previous orientation.
            if (discountLayout != null && discountLayout.getEllipsisCount(ELLIPSIS_LINE_NUMBER) > 0) {
                this.orientation = LinearLayout.VERTICAL
            }
        }
    }

    override val layoutId: Int get() {
        return LayoutIds.components_foundational_price
    }

    override fun bindViewModel(viewModel: UIComponentViewModel, bindingId: Int) {
        // Intentionally does nothing for this component.
    }

    /** A view model used to render the [PriceComponent] */
    class PriceViewModel(
        /** Price variation supplying the initial visibilities, currency symbol and orientation */
        priceComponent: PriceVariation,
    ) : UIComponentViewModel(),
        PriceZoneComponent.PriceZonePrice {
        /** A view model for the current price text */
        @get:Bindable
        var currentPriceViewModel: TextComponent.TextViewModel? by bindableProperty(value = null, BR.currentPriceViewModel)

        /** A view model for the old price text */
        @get:Bindable
        var oldPriceViewModel: TextComponent.TextViewModel? by bindableProperty(value = null, BR.oldPriceViewModel)

        /** A view model for the discount text */
        @get:Bindable
        var discountViewModel: TextComponent.TextViewModel? by bindableProperty(value = null, BR.discountViewModel)

        var oldPricePrefixViewModel: TextComponent.TextViewModel? by bindableProperty(value = null, BR.oldPricePrefixViewModel)

        /**
         * These visibilities start from the PriceVariation and are separate properties from the
         * text models they belong to.
         */
        var oldPriceVisibility by bindableProperty(priceComponent.oldPriceVisibility, BR.oldPriceVisibility)

        var oldPricePrefixVisibility by bindableProperty(priceComponent.oldPricePrefixVisibility, BR.oldPricePrefixVisibility)

        var discountVisibility by bindableProperty(priceComponent.discountVisibility, BR.discountVisibility)

        var currencySymbol: String by bindableProperty(priceComponent.currencySymbol, BR.currencySymbol)

        /**
         * Computed, not stored: GONE while no bottom text model is set, VISIBLE otherwise. With no
         * setter of its own, it must be notified whenever bottomTextViewModel changes.
         */
        @get:Bindable
        val bottomTextVisibility: Int
            get() = if (null == bottomTextViewModel) View.GONE else View.VISIBLE

        @get:Bindable
        var bottomTextViewModel: TextComponent.TextViewModel? = null
            /**
             * The private setter makes every change go through setBottomText, which raises both
             * notifications.
             */
            private set

        var orientation by bindableProperty(priceComponent.orientation, BR.orientation)

        /**
         * The default builds a muted, regular text model that holds textValue and allows up to 80
         * lines. A caller-supplied model ignores textValue, and passing null hides the bottom
         * line.
         */
        @JvmOverloads
        fun setBottomText(
            textValue: String,
            bottomTextViewModel: TextComponent.TextViewModel? = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)),
            ).apply {
                text = textValue
                maxLines = 80
            },
        ) {
            this.bottomTextViewModel = bottomTextViewModel
            notifyPropertyChanged(BR.bottomTextViewModel)
            notifyPropertyChanged(BR.bottomTextVisibility)
        }

        /**
         * This plain field raises no change notification and is excluded from equals and hashCode.
         */
        var currencySymbolColor: TextColor.FontColor = TextColor.FontColor.DefaultLabelFontColor

        /**
         * Compares ten values: five text models, three visibilities, the currency symbol and the
         * orientation.
         */
        override fun equals(obj: Any?): Boolean {
            if (obj !is PriceViewModel) {
                return false
            }
            return this.currentPriceViewModel == obj.currentPriceViewModel &&
                this.oldPriceViewModel == obj.oldPriceViewModel &&
                this.discountViewModel == obj.discountViewModel &&
                this.oldPriceVisibility == obj.oldPriceVisibility &&
                this.discountVisibility == obj.discountVisibility &&
                this.oldPricePrefixViewModel == obj.oldPricePrefixViewModel &&
                this.oldPricePrefixVisibility == obj.oldPricePrefixVisibility &&
                this.currencySymbol == obj.currencySymbol &&
                this.bottomTextViewModel == obj.bottomTextViewModel &&
                this.orientation == (obj as PriceViewModel).orientation
        }

        /**
         * Combines the same ten values as equals, from a seed of 31, so equal models hash alike.
         */
        override fun hashCode(): Int {
            var hash = 31
            hash = combineHash(hash, currentPriceViewModel)
            hash = combineHash(hash, oldPriceViewModel)
            hash = combineHash(hash, discountViewModel)
            hash = combineHash(hash, bottomTextViewModel)
            hash = combineHash(hash, oldPricePrefixViewModel)
            hash = combineHash(hash, oldPriceVisibility)
            hash = combineHash(hash, oldPricePrefixVisibility)
            hash = combineHash(hash, discountVisibility)
            hash = combineHash(hash, currencySymbol)
            hash = combineHash(hash, orientation)
            return hash
        }
    }
}
