/*
 * Fills a horizontal card view model from a single product data model each time the binder is
 * invoked as a function. Shared pieces come from the ProductCardBinder helpers in
 * app.browse.price: common attributes, image, manufacturer, listeners, favorite button, shipping
 * lines and options text. Most visibility decisions are made inline here. The binder holds only
 * its three constructor arguments, so one instance can fill any number of view models for the same
 * product. Sections are written top to bottom: RRP, per-item price, main price, promo flag,
 * reviews, shipping, sponsored label, options and open-box price.
 */
package app.browse.card.bind

import android.view.View
import app.core.browse.R
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.browse.price.ProductCardBinder
import d.a.f0.a.a.price.PriceComponentBuilder
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.ColorValue
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.core.foundational.text.R as FoundationalTextR
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent
import com.eldaza.component.foundational.price.PriceComponent
import java.text.NumberFormat

/**
 * Binds horizontal product card (medium size).
 */
class MediumProductCardBinder(
    private val dataModel: BaseProductDataModel,
    private val browseConfig: BrowseConfig,
    private val interactions: BrowseView3
) : (HorizontalBrowseProductCardComponent.ProductCardViewModel) -> Unit {

    override fun invoke(viewModel: HorizontalBrowseProductCardComponent.ProductCardViewModel) {
        ProductCardBinder.setCommonUICardProperties(viewModel.commonAttrs)
        viewModel.imageViewModel = ProductCardBinder.getImageViewModel(dataModel)
        viewModel.manufacturerText = ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources)
        viewModel.onClick = ProductCardBinder.makeClickListener(interactions, dataModel)
        viewModel.onLongClick = ProductCardBinder.makeFavoriteListener(interactions, dataModel)
        viewModel.productNameText = dataModel.productNameText

        // RRP is only shown on the UK store
        val isUkStore = browseConfig.localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)
        // Besides the store check, suggestedRetailPrice must be above 0.0, so a zero or negative
        // RRP on the UK store still sets the block to GONE.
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
            // The raw suggestedRetailPrice is appended to the currency label by string
            // concatenation, not through priceFormatter; for example, label L and 49.5 give L49.5.
            rrpText.text = browseConfig.priceFormatter.currencyLabel + dataModel.suggestedRetailPrice
            rrpText.textGravity = 80
            viewModel.rrpTextViewModel = rrpText
            viewModel.rrpLabelText = browseConfig.resources.getString(R.string.browse_rrp_uk)
        } else {
            viewModel.rrpPriceVisibility = View.GONE
        }

        val pricePerItemText = ProductCardBinder.getPricePerItemText(dataModel, browseConfig)
        if (pricePerItemText.isNotEmpty()) {
            viewModel.pricePerItemTextVisibility = View.VISIBLE
            viewModel.pricePerItemText = ProductCardBinder.getPricePerItemText(dataModel, browseConfig)
        } else {
            viewModel.pricePerItemTextVisibility = View.GONE
        }

        // Wallpaper pricing needs both the wallpaper flag and a non-empty per-roll price. Its
        // second argument is the formatted total sale price plus the square-units suffix, passed
        // through stringUtil.toSpanned and turned back into a plain String. This branch leaves
        // priceCopyText unset.
        if (dataModel.isWallpaper && dataModel.wallpaperPricePerRoll.isNotEmpty()) {
            viewModel.priceViewModel = ProductCardBinder.getWallpaperPriceViewModel(
                dataModel.wallpaperPricePerRoll,
                browseConfig.stringUtil.toSpanned(
                    browseConfig.priceFormatter.formatPriceWithoutLabel(dataModel.salePriceTotal) +
                            browseConfig.resources.getString(R.string.browse_sq_units)
                ).toString()
            )
        } else {
            // With the libraTestRangeAndFromHTMLPricing flag on, a non-blank displayPriceHtml
            // selects buildPriceViewModel; null counts as blank after orEmpty and trim. Every
            // other case uses PriceComponentBuilder, whose sale flag is isSaleBanner and not
            // isReturnSales, so a sale-banner return sale passes false.
            val priceViewModel: PriceComponent.PriceViewModel = if (browseConfig.libraTestRangeAndFromHTMLPricing) {
                if (dataModel.displayPriceHtml.orEmpty().trim() != "") {
                    ProductCardBinder.buildPriceViewModel(dataModel, browseConfig)
                } else {
                    PriceComponentBuilder.createPriceComponent(
                        dataModel, dataModel.isSaleBanner && !dataModel.isReturnSales, browseConfig
                    )
                }
            } else {
                PriceComponentBuilder.createPriceComponent(
                    dataModel, dataModel.isSaleBanner && !dataModel.isReturnSales, browseConfig
                )
            }
            viewModel.priceViewModel = priceViewModel
            viewModel.priceCopyText = dataModel.priceCopy
        }

        val isB2BWFUS = browseConfig.isB2bWFUSCustomer
        // A non-empty promoText shows the flag tile. The teal color is applied only to
        // commercial-grade products without a sale banner when isB2bWFUSCustomer is true;
        // otherwise tileColor is not written here.
        if (dataModel.promoText.orEmpty().isNotEmpty()) {
            viewModel.flagText = dataModel.promoText.orEmpty()
            viewModel.tileVisibility = View.VISIBLE
            if (dataModel.isCommercialGrade && !dataModel.isSaleBanner && isB2BWFUS) {
                viewModel.tileColor = TextColor.CustomTextColor(ColorValue.ColorResValue(R.color.feature_color_b2b_teal))
            }
        } else {
            viewModel.tileVisibility = View.GONE
        }

        viewModel.favIconVisibility = ProductCardBinder.getDisplayPriceVisibility(dataModel)
        viewModel.favoriteButtonViewModel = ProductCardBinder.createFavoriteButtonViewModel(dataModel, interactions)

        // reviewCount uses the default-locale NumberFormat, so 1234 becomes 1,234 in an English
        // locale. The stars model is built even with zero ratings; only its visibility depends on
        // numRatings.
        val reviewStars = ReviewStarsFactory.createSmallDarkStars().apply {
            reviewCount = NumberFormat.getNumberInstance().format(dataModel.numRatings)
            setReviewRating(dataModel.ratingBarRating)
        }
        viewModel.reviewStarsVisibility = if (dataModel.numRatings != 0) View.VISIBLE else View.GONE
        viewModel.reviewStarsViewModel = reviewStars

        viewModel.shippingInfoTopText = ProductCardBinder.getTitleText(dataModel)
        viewModel.shippingInfoBottomText = ProductCardBinder.getSubtitleText(dataModel)
        viewModel.shipsInTimeText = ProductCardBinder.getShipsInTimeSubtitleText(dataModel, browseConfig.resources)
        viewModel.shippingInfoStyle = ProductCardBinder.getSubtitleTextStyle(dataModel)

        // Only the visible state is written; without sponsored text the label keeps whatever
        // visibility the view model already holds.
        if (dataModel.hasSponsoredText()) {
            viewModel.sponsoredLabelVisibility = View.VISIBLE
            viewModel.sponsoredDisplayText = dataModel.sponsoredProduct.displayText
        }

        viewModel.footerParentVisibility = ProductCardBinder.isSwatchVisible(dataModel, browseConfig.showSamplesActionText)
        viewModel.productMoreOptionsText = ProductCardBinder.getOptionText(dataModel, browseConfig)

        // The open-box text prefers openBoxPriceString. If that is null or empty and the product
        // is a return sale with a non-NaN clearancePrice, it falls back to the open_box_price_from
        // template; for example, clearancePrice 80.0 fills it with formatPrice(80.0).
        var openBoxPriceText = dataModel.openBoxPriceString.orEmpty()
        if (openBoxPriceText.isEmpty() && dataModel.isReturnSales && !dataModel.clearancePrice.isNaN()) {
            openBoxPriceText = browseConfig.resources.getString(
                R.string.open_box_price_from,
                browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice)
            )
        }
        viewModel.openBoxPriceText = openBoxPriceText
        if (viewModel.openBoxPriceText.isNotEmpty()) {
            viewModel.openBoxPriceVisibility = View.VISIBLE
        }
    }
}
