/*
 * Maps a price view model to a design-system PriceComponent.PriceViewModel by checking its runtime
 * type and calling the matching builder on the aliased range PriceComponentFactory. Every branch
 * formats the current price together with its measurement through PriceTextFormatter. Five of the
 * seven branches also format an old price, and the two discount branches read a percent string
 * from resources. After building, each branch adds the formatted per-item price as bottom text
 * when one is present. A view model of any other type ends in an IllegalArgumentException.
 */
package app.price.component

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel
import app.price.range.PriceComponentFactory as PriceComponentBuilder
import app.price.view.BasicPriceItem
import app.price.view.DiscountPriceItem
import app.price.view.DiscountSalePriceItem
import app.price.view.OldPricePrefixItem
import app.price.view.PerItemCurrencyPriceItem
import app.price.view.PerItemPriceItem
import app.price.view.SimplePriceItem
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.jossandmain.R

/**
 * This object is stateless. Its name matches the builder object, which is why the builder is
 * imported under the PriceComponentBuilder alias.
 */
object PriceComponentFactory {

    /**
     * Resources is read only in the two discount branches, while priceTextFormatter is used by
     * every branch.
     */
    fun createPriceComponent(
        priceViewModel: BaseViewModel<PriceDataModel>,
        resources: Resources,
        priceTextFormatter: PriceTextFormatter
    ): PriceComponent.PriceViewModel {
        // Declared without a value. Kotlin accepts the final return because every branch either
        // assigns it exactly once or throws.
        val component: PriceComponent.PriceViewModel
        // Branches are tested top to bottom and the first matching is-check wins. A model that
        // satisfies several checks is built by the earlier branch, so reordering the branches can
        // change the output.
        when (priceViewModel) {
            is PerItemCurrencyPriceItem -> {
                // Builds the current price plus a symbol whose visibility follows
                // showCurrencySymbol. No old price is shown for this type.
                component = PriceComponentBuilder.buildPriceWithOptionalSymbol(
                    currentPriceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.measurement
                    ),
                    currencySymbol = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.showCurrencySymbol
                ).also {
                    // A null perItemPrice leaves the bottom text unset. Otherwise the price is
                    // formatted per item and attached to the component just built.
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is PerItemPriceItem -> {
                // Uses the same per-unit current price as above, but the symbol is passed without
                // a visibility flag and there is no old price.
                component = PriceComponentBuilder.buildSimplePrice(
                    currentPriceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.measurement
                    ),
                    currencySymbol = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is BasicPriceItem -> {
                // Adds an old price formatted by formatPriceText, with no measurement, unlike the
                // current price.
                component = PriceComponentBuilder.buildPriceWithOldPrice(
                    currentPriceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.measurement
                    ),
                    oldPriceText = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    currencySymbol = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is DiscountSalePriceItem -> {
                // This branch and the DiscountPriceItem branch compute identical texts. They
                // differ only in calling buildPriceWithDiscountIcon instead of
                // buildPriceWithDiscount.
                val currentPrice = priceTextFormatter.formatPerUnitPrice(
                    priceViewModel.currentPrice,
                    priceViewModel.measurement
                )
                val oldPrice = priceTextFormatter.formatPriceText(priceViewModel.oldPrice)
                // pricing_percent_discount is used as a format string filled with discountPercent,
                // so its placeholder must accept that value's type.
                val discountPercent: String = resources.getString(
                    R.string.pricing_percent_discount,
                    priceViewModel.discountPercent
                )
                component = PriceComponentBuilder.buildPriceWithDiscountIcon(
                    currentPriceText = currentPrice,
                    oldPriceText = oldPrice,
                    discountText = discountPercent,
                    currencySymbol = priceViewModel.currencySymbol,
                    showDiscount = priceViewModel.showCurrencySymbol,
                    discountVisibility = priceViewModel.discountVisibility
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is DiscountPriceItem -> {
                val currentPrice = priceTextFormatter.formatPerUnitPrice(
                    priceViewModel.currentPrice,
                    priceViewModel.measurement
                )
                val oldPrice = priceTextFormatter.formatPriceText(priceViewModel.oldPrice)
                val discountPercent: String = resources.getString(
                    R.string.pricing_percent_discount,
                    priceViewModel.discountPercent
                )
                component = PriceComponentBuilder.buildPriceWithDiscount(
                    currentPriceText = currentPrice,
                    oldPriceText = oldPrice,
                    discountText = discountPercent,
                    currencySymbol = priceViewModel.currencySymbol,
                    showDiscount = priceViewModel.showCurrencySymbol,
                    discountVisibility = priceViewModel.discountVisibility
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is OldPricePrefixItem -> {
                // The old price gets a prefix label, which getPriceLabel resolves from
                // oldPricePrefix. Symbol visibility follows showCurrencySymbol.
                component = PriceComponentBuilder.buildPriceWithStrikePrefix(
                    currentPriceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.measurement
                    ),
                    oldPriceText = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    oldPricePrefixText = priceTextFormatter.getPriceLabel(priceViewModel.oldPricePrefix),
                    currencySymbol = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.showCurrencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is SimplePriceItem -> {
                // Passes the current and old price texts plus the symbol, with no visibility flag
                // and no prefix.
                component = PriceComponentBuilder.buildPriceFromTexts(
                    currentPriceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.measurement
                    ),
                    oldPriceText = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    currencySymbol = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            else -> {
                // Reached for any model not matched above, including BaseViewModel subtypes that
                // have no branch here.
                throw IllegalArgumentException("Unknown Price ViewModel Type")
            }
        }

        return component
    }
}
