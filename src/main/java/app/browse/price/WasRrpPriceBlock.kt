/*
 * Configures a price-range component for the was/RRP layout when invoked with its
 * PriceFromRangeActions. It sets the currency label, the sale price as the max text, the list
 * price as the previous text when positive, and the suggested retail price as RRP. It then adds
 * two muted text labels built from the was_uk and rrp_uk strings.
 */
package app.browse.price

import app.core.browse.R
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.price.range.PriceFromRangeActions
import app.price.range.PriceWasRrpComponent.PriceStyle as WasRrpPriceStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle

class WasRrpPriceBlock(
    private val browseConfig: BrowseConfig,
    private val isProductInSale: Boolean,
    private val dataModel: BaseProductDataModel
) : Function1<PriceFromRangeActions, Unit> {

    override fun invoke(priceRangeActions: PriceFromRangeActions) {
        priceRangeActions.setCurrencySymbol(browseConfig.priceFormatter.currencyLabel)
        // isProductInSale picks SalePrice over NormalPrice styling for the salePrice text.
        val priceStyle = if(isProductInSale) WasRrpPriceStyle.SalePrice else WasRrpPriceStyle.NormalPrice
        priceRangeActions.setPriceMaxTextWithCallback(browseConfig.priceFormatter.formatPriceDisplay(dataModel.salePrice), priceStyle)
        // A listPrice of 0.0 or less leaves the previous-price text unset, while the RRP below is
        // set unconditionally, even at 0.0.
        if(dataModel.listPrice > 0.0){
            priceRangeActions.setPricePreviousText(browseConfig.priceFormatter.formatPriceDisplay(dataModel.listPrice))
        }
        priceRangeActions.setPriceRRP(browseConfig.priceFormatter.formatPriceDisplay(dataModel.suggestedRetailPrice))
        // prepare() is called once here, and both labels are then created with the same muted
        // Size1000 regular style.
        TextComponentFactory.prepare()
        val apply = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        ).apply { this.text = browseConfig.resources.getString(R.string.was_uk) }
        priceRangeActions.setPriceCurrentView(apply)
        val apply2 = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        ).apply { this.text = browseConfig.resources.getString(R.string.rrp_uk) }
        priceRangeActions.setPriceMaxView(apply2)
    }
}
