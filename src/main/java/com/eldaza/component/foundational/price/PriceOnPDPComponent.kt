/*
 * Provides the product-page price view and the view model that holds what it shows. The view model
 * keeps text view models for the currency prefix, raised currency symbol, sale price, previous
 * sale price, list price and per-square-unit price, plus integer visibility flags. The visibility
 * flags start from an AbstractPriceVisibility passed to the view model's constructor, and the text
 * models start as null. Because the view model implements PriceZoneComponent.PriceZonePrice, it
 * can serve as the price held in a price zone's state. Equality and hashing compare the bound
 * values, including the derived raised-symbol visibility.
 */
package com.eldaza.component.foundational.price

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.price.range.AbstractPriceVisibility
import app.price.range.NoOpViewModelUpdater
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import com.eldaza.component.foundational.text.TextComponent

/**
 * Price component view for PDP
 */
class PriceOnPDPComponent(
    context: Context,
    attrs: AttributeSet?,
) : FrameComponent(context, attrs, 0) {

    /**
     * The binding is built with NoOpViewModelUpdater, whereas the price zone view passes
     * ZoneRefreshAction(this).
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(NoOpViewModelUpdater)

    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        // No additional bindings.
    }

    /**
     * Selects the layout this frame inflates for the price.
     */
    override val layoutId: Int get() = LayoutIds.components_foundational_pdp_price

    /**
     * The priceComponent argument is read only by the initializers of the four visibility
     * properties and is not kept as a field.
     */
    open class PriceOnPDPViewModel(priceComponent : AbstractPriceVisibility) :
        ComponentViewModel(), PriceZoneComponent.PriceZonePrice {
        /**
         * Each bindable pairs a starting value with the array of binding ids tied to the property.
         */
        var currencyPrefixViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.currencyPrefixViewModel)
        )
        var raisedCurrencySymbolViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.raisedCurrencySymbolViewModel)
        )
        var salePriceViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.salePriceViewModel)
        )
        /**
         * Seeded from priceComponent when the view model is built, like the other three visibility
         * properties.
         */
        var previousSalePriceVisibility:Int by bindable(
            priceComponent.previousSalePriceVisibility,
            intArrayOf(JalvoRia.previousSalePriceVisibility)
        )
        var previousSalePricePrefixViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.previousSalePricePrefixViewModel)
        )
        var previousSalePriceViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.previousSalePriceViewModel)
        )
        var listPricePrefixVisibility:Int by bindable(
            priceComponent.listPricePrefixVisibility,
            intArrayOf(JalvoRia.listPricePrefixVisibility)
        )
        var listPricePrefixViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.listPricePrefixViewModel)
        )
        var listPriceVisibility:Int by bindable(
            priceComponent.listPriceVisibility,
            intArrayOf(JalvoRia.listPriceVisibility)
        )
        var listPriceViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.listPriceViewModel)
        )
        /**
         * This per-square-unit text is paired with its own visibility below, seeded the same way
         * as the other visibilities.
         */
        var salePricePerSquareUnitsViewModel: TextComponent.TextViewModel? by bindable(
            null,
            intArrayOf(JalvoRia.salePricePerSquareUnitsViewModel)
        )
        var salePricePerSquareUnitsVisibility:Int by bindable(
            priceComponent.salePricePerSquareUnitsVisibility,
            intArrayOf(JalvoRia.salePricePerSquareUnitsVisibility)
        )

        // Hidden when the raised currency symbol has no text.
        val raisedCurrencySymbolVisibility: Int
            get() {
                // isNullOrEmpty treats a null view model, a null text and "" alike. For example,
                // text "" gives GONE and "$" gives VISIBLE. This value is computed on each read
                // and has no binding id of its own.
                return if (raisedCurrencySymbolViewModel?.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        /**
         * Equal only to another PriceOnPDPViewModel, which may be a subclass, whose thirteen
         * compared values all match: eight text view models and five visibilities.
         */
        override fun equals(other: Any?): Boolean {
            return other is PriceOnPDPViewModel &&
                this.currencyPrefixViewModel == other.currencyPrefixViewModel &&
                this.raisedCurrencySymbolViewModel == other.raisedCurrencySymbolViewModel &&
                this.raisedCurrencySymbolVisibility == other.raisedCurrencySymbolVisibility &&
                this.previousSalePriceVisibility == other.previousSalePriceVisibility &&
                this.salePriceViewModel == other.salePriceViewModel &&
                this.previousSalePricePrefixViewModel == other.previousSalePricePrefixViewModel &&
                this.previousSalePriceViewModel == other.previousSalePriceViewModel &&
                this.listPricePrefixVisibility == other.listPricePrefixVisibility &&
                this.listPricePrefixViewModel == other.listPricePrefixViewModel &&
                this.listPriceVisibility == other.listPriceVisibility &&
                this.listPriceViewModel == other.listPriceViewModel &&
                this.salePricePerSquareUnitsViewModel == other.salePricePerSquareUnitsViewModel &&
                this.salePricePerSquareUnitsVisibility == other.salePricePerSquareUnitsVisibility
        }

        /**
         * Hashes the same thirteen values that equals compares, so equal view models get equal
         * hashes. The order differs slightly from equals, which does not affect that rule.
         */
        override fun hashCode(): Int {
            // 31 seeds the fold, and each following line mixes one more value into the running
            // result.
            var result = combineHash(31, this.currencyPrefixViewModel)
            result = combineHash(result, this.raisedCurrencySymbolViewModel)
            result = combineHash(result, this.raisedCurrencySymbolVisibility)
            result = combineHash(result, this.salePriceViewModel)
            result = combineHash(result, this.previousSalePriceVisibility)
            result = combineHash(result, this.previousSalePricePrefixViewModel)
            result = combineHash(result, this.previousSalePriceViewModel)
            result = combineHash(result, this.listPricePrefixVisibility)
            result = combineHash(result, this.listPricePrefixViewModel)
            result = combineHash(result, this.listPriceVisibility)
            result = combineHash(result, this.listPriceViewModel)
            result = combineHash(result, this.salePricePerSquareUnitsViewModel)
            result = combineHash(result, this.salePricePerSquareUnitsVisibility)
            // Any change to a compared value can change the hash, so a hash taken before a change
            // cannot be used to find the view model afterwards.
            return result
        }
    }
}
