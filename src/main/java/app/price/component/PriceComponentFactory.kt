package app.price.component

import android.content.res.Resources
import app.databinding26.viewmodel.BaseViewModel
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

object PriceComponentFactory {

    /**
     * Picks a builder by the runtime type of the view model and throws IllegalArgumentException
     * for any type not listed.
     */
    fun createPriceComponent(
        priceViewModel: BaseViewModel<PriceDataModel>,
        resources: Resources,
        priceTextFormatter: PriceTextFormatter
    ): PriceComponent.PriceViewModel {
        val component: PriceComponent.PriceViewModel
        // The first matching is-branch wins, so if one item type extends another, the subtype must
        // be checked earlier.
        when (priceViewModel) {
            is PerItemCurrencyPriceItem -> {
                // The currency symbol can be hidden through isShowCurrencySymbol; the
                // PerItemPriceItem builder takes no such flag.
                component = PriceComponentBuilder.buildPriceWithOptionalSymbol(
                    priceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.currentPriceMeasurement
                    ),
                    currency = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.isShowCurrencySymbol
                ).also {
                    // Bottom per-item text is added only when perItemPrice is non-null; every
                    // branch repeats this rule.
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is PerItemPriceItem -> {
                component = PriceComponentBuilder.buildSimplePrice(
                    priceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.currentPriceMeasurement
                    ),
                    currency = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is BasicPriceItem -> {
                // The old price is formatted without a measurement, unlike the per-unit current
                // price.
                component = PriceComponentBuilder.buildPriceWithOldPrice(
                    priceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.currentPriceMeasurement
                    ),
                    oldPrice = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    currency = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is DiscountSalePriceItem -> {
                val currentPrice = priceTextFormatter.formatPerUnitPrice(
                    priceViewModel.currentPrice,
                    priceViewModel.currentPriceMeasurement
                )
                val oldPrice = priceTextFormatter.formatPriceText(priceViewModel.oldPrice)
                // The discount percent is passed as a format argument to a string resource.
                val discountPercent: String = resources.getString(
                    R.string.pricing_percent_discount,
                    priceViewModel.discountPercent
                )
                // Takes the same inputs as the DiscountPriceItem branch but uses the icon builder.
                component = PriceComponentBuilder.buildPriceWithDiscountIcon(
                    priceText = currentPrice,
                    oldPrice = oldPrice,
                    discountText = discountPercent,
                    currency = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.isShowCurrencySymbol,
                    isShowSalePriceIcon = priceViewModel.discountVisibility
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is DiscountPriceItem -> {
                val currentPrice = priceTextFormatter.formatPerUnitPrice(
                    priceViewModel.currentPrice,
                    priceViewModel.currentPriceMeasurement
                )
                val oldPrice = priceTextFormatter.formatPriceText(priceViewModel.oldPrice)
                val discountPercent: String = resources.getString(
                    R.string.pricing_percent_discount,
                    priceViewModel.discountPercent
                )
                component = PriceComponentBuilder.buildPriceWithDiscount(
                    priceText = currentPrice,
                    oldPrice = oldPrice,
                    discountText = discountPercent,
                    currency = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.isShowCurrencySymbol,
                    isShowSalePriceIcon = priceViewModel.discountVisibility
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is OldPricePrefixItem -> {
                // The prefix label shown before the struck-through old price comes from
                // oldPricePrefix.
                component = PriceComponentBuilder.buildPriceWithStrikePrefix(
                    priceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.currentPriceMeasurement
                    ),
                    oldPriceText = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    prefix = priceTextFormatter.getPriceLabel(priceViewModel.oldPricePrefix),
                    currency = priceViewModel.currencySymbol,
                    showCurrencySymbol = priceViewModel.isShowCurrencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            is SimplePriceItem -> {
                component = PriceComponentBuilder.buildPriceFromTexts(
                    priceText = priceTextFormatter.formatPerUnitPrice(
                        priceViewModel.currentPrice,
                        priceViewModel.currentPriceMeasurement
                    ),
                    oldPriceText = priceTextFormatter.formatPriceText(priceViewModel.oldPrice),
                    currency = priceViewModel.currencySymbol
                ).also {
                    priceViewModel.perItemPrice?.let { price ->
                        it.setBottomText(priceTextFormatter.formatPricePerItem(price))
                    }
                }
            }
            else -> {
                // Reached for any view model type not matched above, so no component is ever
                // returned unset.
                throw IllegalArgumentException("Unknown Price ViewModel Type")
            }
        }

        return component
    }
}
