/*
 * Fills a PriceFromRangeActions target from a SinglePrice2 model when invoked as a function. The
 * current price goes into the max-text slot, styled as sale or normal. The old and RRP prices are
 * set only when present, and two muted text components carry their prefix labels.
 */
package app.price.component

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.price.range.PriceFromRangeActions
import app.price.range.PriceWasRrpComponent.PriceStyle
import app.price.view.SinglePrice2
import app.textcomponent.style.SpacedTextStyle

/**
 * Initializes WasRrpPriceComponent
 */
class WasRrpPriceInitializer(
    private val priceViewModel: SinglePrice2,
    private val priceTextFormatter: PriceTextFormatter,
) :
    (PriceFromRangeActions) -> Unit {

    override fun invoke(priceFromRangeActions: PriceFromRangeActions) {
        priceFromRangeActions.setCurrencySymbol(priceViewModel.currencySymbol)

        // isOnSale only picks the style of the main price. It does not change which texts are set.
        val priceStyle = if (priceViewModel.isOnSale)
            PriceStyle.SalePrice
        else
            PriceStyle.NormalPrice

        priceFromRangeActions.setPriceMaxTextWithCallback(
            priceTextFormatter.formatPerUnitPrice(
                priceViewModel.currentPrice,
                priceViewModel.currentPriceMeasurement
            ),
            priceStyle
        )

        // A null oldPrice skips the previous-price text entirely, but its prefix label below is
        // still created.
        priceViewModel.oldPrice?.let {
            priceFromRangeActions.setPricePreviousText(
                priceTextFormatter.formatPerUnitPrice(
                    it,
                    priceViewModel.oldPriceMeasurement
                )
            )
        }

        // rrpPrice follows the same rule: null leaves the RRP text unset, while its prefix label
        // is still built.
        priceViewModel.rrpPrice?.let {
            priceFromRangeActions.setPriceRRP(
                priceTextFormatter.formatPerUnitPrice(
                    it,
                    priceViewModel.rrpPriceMeasurement
                )
            )
        }

        // Called once per invocation, before the two createTextComponent calls below.
        TextComponentFactory.prepare()
        // The current-view slot receives the old-price prefix label, not the current price. Both
        // labels share the muted colour, Size1000 and regular style.
        priceFromRangeActions.setPriceCurrentView(
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).also {
                it.text = priceTextFormatter.getPriceLabel(priceViewModel.oldPricePrefix)
            }
        )
        priceFromRangeActions.setPriceMaxView(
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).also {
                it.text = priceTextFormatter.getPriceLabel(priceViewModel.rrpPricePrefix)
            }
        )
    }
}
