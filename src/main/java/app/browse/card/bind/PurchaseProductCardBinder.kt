/*
 * Fills a medium product card view model that also carries purchase details, using one product
 * data model, the browse config and the interaction callbacks. Image, text, listener, RRP,
 * shipping and open-box logic match the horizontal binder. Badge, price, stock-status, review-star
 * and autoship work is handed to PurchaseCardHelper and PriceBinder. Lightning deals change the
 * layout: price and review stars are hidden, and the percent-sold label can appear for them and
 * for closeouts.
 */
package app.browse.card.bind

import android.view.View
import app.core.browse.R
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.browse.price.ProductCardBinder
import app.browse.card.bind.ProductCardBinder as PurchaseCardHelper
import d.a.f0.a.a.price.PriceBinder
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.core.foundational.text.R as FoundationalTextR
import com.eldaza.component.foundational.progressbar.ProgressBarComponent

/**
 * Binds medium product card with purchase info (pricing, percent sold, etc.)
 */
class PurchaseProductCardBinder(
    private val dataModel: BaseProductDataModel,
    private val browseConfig: BrowseConfig,
    private val interactions: BrowseView3
) : (ProductCardMediumViewModel) -> Unit {

    override fun invoke(viewModel: ProductCardMediumViewModel) {
        ProductCardBinder.setCommonUICardProperties(viewModel.commonAttrs)
        viewModel.imageViewModel = ProductCardBinder.getImageViewModel(dataModel)
        viewModel.manufacturerText = ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources)
        viewModel.onClick = ProductCardBinder.makeClickListener(interactions, dataModel)
        viewModel.onLongClick = ProductCardBinder.makeFavoriteListener(interactions, dataModel)
        viewModel.productNameText = dataModel.productNameText

        // RRP is only shown on the UK store
        val isUkStore = browseConfig.localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)
        // Same RRP rule as the horizontal binder: UK store and a suggestedRetailPrice above 0.0.
        if (isUkStore && dataModel.suggestedRetailPrice > 0.0) {
            viewModel.rrpPriceVisibility = View.VISIBLE
            TextComponentFactory.prepare()
            val rrpText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                    0,
                    0,
                    FoundationalTextR.drawable.components_foundational_text_default_redacted_background,
                    16
                )
            )
            rrpText.text = browseConfig.priceFormatter.currencyLabel + dataModel.suggestedRetailPrice
            rrpText.textGravity = 80
            viewModel.rrpTextViewModel = rrpText
            viewModel.rrpLabelText = browseConfig.resources.getString(R.string.browse_rrp_uk)
        } else {
            viewModel.rrpPriceVisibility = View.GONE
        }

        // Badge, price and stock status are bound in this order by passing the same dataModel,
        // viewModel and config to each helper; no result is assigned from these calls.
        PurchaseCardHelper.bindBadge(dataModel, viewModel, browseConfig)
        PriceBinder.bindPrice(dataModel, viewModel, browseConfig)
        PurchaseCardHelper.bindStockStatus(dataModel, viewModel, browseConfig)

        viewModel.favIconVisibility = ProductCardBinder.getDisplayPriceVisibility(dataModel)
        viewModel.favoriteButtonViewModel = ProductCardBinder.createFavoriteButtonViewModel(dataModel, interactions)
        viewModel.reviewStarsViewModel = PurchaseCardHelper.bindReviewStars(dataModel, viewModel)
        // Review stars need ratings and no lightning deal; a lightning deal with 120 ratings hides
        // them, as does any product with 0 ratings. Price visibility below follows the
        // lightning-deal flag alone.
        viewModel.reviewStarsVisibility = if (!dataModel.isLightningDeal && dataModel.numRatings != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewModel.priceVisibility = if (dataModel.isLightningDeal) View.GONE else View.VISIBLE

        viewModel.shippingInfoTopText = ProductCardBinder.getTitleText(dataModel)
        viewModel.shippingInfoBottomText = ProductCardBinder.getSubtitleText(dataModel)
        viewModel.shipsInTimeText = ProductCardBinder.getShipsInTimeSubtitleText(dataModel, browseConfig.resources)
        viewModel.shippingInfoStyle = ProductCardBinder.getSubtitleTextStyle(dataModel)
        PurchaseCardHelper.bindAutoshipText(dataModel, viewModel)
        viewModel.footerParentVisibility = ProductCardBinder.isSwatchVisible(dataModel, browseConfig.showSamplesActionText)
        viewModel.productMoreOptionsText = ProductCardBinder.getOptionText(dataModel, browseConfig)

        // Progress is percentSold divided by 10, then toInt, so 47 sold gives 4. The bar model and
        // the percent label are built for every product; the label text uses percentSold.toInt().
        viewModel.progressBarViewModel = ProgressBarComponent.ProgressBarViewModel().apply {
            progress = (dataModel.percentSold / 10).toInt()
        }

        TextComponentFactory.prepare()
        viewModel.percentSoldViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = browseConfig.resources.getString(
                R.string.sales_closeout_percent_purchased,
                dataModel.percentSold.toInt()
            )
        }
        // Shown only for lightning deals or closeouts with percentSold above 5; exactly 5 still
        // hides it.
        viewModel.percentSoldVisibility =
            if ((dataModel.isLightningDeal || dataModel.isCloseOut) && dataModel.percentSold > 5) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Same open-box fallback as the horizontal binder, but written straight into
        // viewModel.openBoxPriceText and then read back from it.
        viewModel.openBoxPriceText = dataModel.openBoxPriceString.orEmpty()
        if (viewModel.openBoxPriceText.isEmpty() && dataModel.isReturnSales && !dataModel.clearancePrice.isNaN()) {
            viewModel.openBoxPriceText = browseConfig.resources.getString(
                R.string.open_box_price_from,
                browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice)
            )
        }
        if (viewModel.openBoxPriceText.isNotEmpty()) {
            viewModel.openBoxPriceVisibility = View.VISIBLE
        }
    }
}
