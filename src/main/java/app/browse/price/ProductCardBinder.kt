/*
 * Turns a BaseProductDataModel and a BrowseConfig into the values that browse product cards
 * display: view ids, click handlers, price strings and PriceViewModels, subtitle and shipping
 * texts, and the favorite, swatch and image view models. The object holds no state, so each
 * function depends only on its arguments. Prices are formatted through browseConfig.priceFormatter
 * and localized text comes from Resources. buildPriceViewModel is the most involved path: it
 * strips HTML from the display price, decides whether the price is single or a range, wraps the
 * result in PriceData and picks one of six price layouts. Several helpers branch first on whether
 * the model is a lightning deal and then on whether the LocaleManager reports the UK store.
 */
package app.browse.price

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.ProductDisplayData
import d.a.f0.a.a.price.PriceState.PriceData
import app.component.foundational.text.TextComponentFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.DisabledColor as DisabledTintColor
import app.design.token.TextColor.FontColor
import app.design.token.TextColor.SurfaceColor
import app.locale.LocaleManager
import app.price.range.PriceComponentFactory
import app.price.range.PriceVariation
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.common.attrs.UIComponentCommonAttrs
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import app.ui.res.DrawableRes
import app.resources2.StringRes
import app.resources2.ViewIds2
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import java.util.Currency
import java.util.regex.Pattern

/**
 * Shared binding logic for product cards.
 */
internal object ProductCardBinder {

    /**
     * Picks between two view ids for the card image, so callers must pass the flag that matches
     * the layout they bind.
     */
    fun getImageId(isProduct: Boolean): Int =
        if (isProduct) ViewIds2.product_image else ViewIds2.iv_product_card_image

    /**
     * Returns the BelviViaImageBinder instance typed as a (View) -> Unit, so it can be set
     * directly as a click handler; isSelected defaults to false.
     */
    fun makeClickListener(
        interactions: BrowseView3,
        dataModel: BaseProductDataModel,
        isSelected: Boolean = false
    ): (View) -> Unit = BelviViaImageBinder(interactions, dataModel, isSelected)

    /**
     * Returns the CardViewBinder instance as a (View) -> Boolean. Its constructor takes isSelected
     * first, unlike makeClickListener, so the argument order must stay as written.
     */
    fun makeFavoriteListener(
        interactions: BrowseView3,
        dataModel: BaseProductDataModel,
        isSelected: Boolean = false
    ): (View) -> Boolean = CardViewBinder(isSelected, interactions, dataModel)

    /**
     * Derives isRange from the HTML display price, builds a PriceData from it and the model, then
     * returns the first matching layout in the when below, so branch order decides the result.
     */
    fun buildPriceViewModel(
        dataModel: BaseProductDataModel,
        browseConfig: BrowseConfig
    ): PriceComponent.PriceViewModel {
        val html = dataModel.displayPriceHtml
        // Removes every tag while keeping the text between tags, e.g. "<b>$12.99</b>" becomes
        // "$12.99"; HTML entities are left as they are.
        val plainText = Pattern.compile("<[^>]*>").matcher(html).replaceAll("")
        val symbol = browseConfig.priceFormatter.currencyLabel
        val isoCode = Currency.getInstance(browseConfig.priceFormatter.locale).currencyCode
        // Removes both the ISO code and the symbol so that pricePattern sees only the number, e.g.
        // "USD $12.99" becomes "12.99".
        val baseprice = plainText.replace(isoCode, "").replace(symbol, "").trim()
        // Anything that is not a plain single price is treated as a range; the range pattern result is not used
        val isRange = if (browseConfig.pricePattern.matcher(baseprice).matches()) {
            false
        } else {
            browseConfig.rangePattern.matcher(
                browseConfig.priceFormatter.normalizeSalePriceText(plainText)
            ).matches()
            true
        }
        // The limited-time-offer flag passed to PriceData is true only for a sale banner that is
        // not a return sale.
        val limitedTimeOfferForUK = dataModel.isSaleBanner && !dataModel.isReturnSales
        // The discount is cut to an Int for display while the discounted flag tests the raw
        // Double, so a discount of 24.9 shows 24, and 0.4 counts as discounted but shows 0.
        val priceData = PriceData(
            plainText,
            dataModel.listPrice,
            browseConfig.resources,
            dataModel.discount.toInt(),
            isRange,
            dataModel.discount > 0.0,
            browseConfig.priceFormatter,
            limitedTimeOfferForUK
        )
        // The two range branches come before the plain sale and discount branches, so a discounted
        // range price never reaches the PriceComponentFactory builders below.
        return when {
            priceData.isPriceRangeOrRangeHtml &&
                priceData.isProductInSale &&
                priceData.isDiscounted -> {
                // The current price is PriceData's sale price text, the old price is the list
                // price formatted for display, and the discount text fills the percent resource
                // with discountInt.
                val currentPriceText = priceData.salePrice
                val oldPriceText = priceData.priceFormatter.formatPriceDisplay(priceData.listPrice)
                val discountText = priceData.resources.getString(
                    StringRes.components_common_percent_discount,
                    priceData.discountInt
                )
                val currencySymbol = priceData.priceFormatter.currencyLabel
                // Each branch that builds text components calls ensureInitialized before
                // createTextComponent; keep that order when adding styles.
                TextComponentFactory.ensureInitialized()
                val currentPrice = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.SaleLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = currentPriceText
                }
                // Only the old price style carries the redacted background drawable and the extra
                // numeric arguments; the current and discount styles use the single-argument form.
                val oldPrice = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.MutedLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        ),
                        0,
                        0,
                        DrawableIds.components_foundational_text_default_redacted_background,
                        16
                    )
                ).apply {
                    // The currency label is prepended here, so the old price reads as label plus
                    // formatted list price, e.g. "$" + "39.99".
                    text = currencySymbol + oldPriceText
                }
                val discount = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.MutedLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = discountText
                }
                // A discount view model is attached, but discountVisibility is GONE, so only the
                // current and old prices show, and the content description is set empty.
                PriceComponent.PriceViewModel(
                    PriceVariation(orientation = 1)
                ).apply {
                    this.currentPriceViewModel = currentPrice
                    this.oldPriceViewModel = oldPrice
                    this.discountViewModel = discount
                    commonAttrs.contentDescription = ""
                    discountVisibility = View.GONE
                    oldPriceVisibility = View.VISIBLE
                }
            }

            // Matches the sale range branch except for the current price style: default colour and
            // bold instead of the sale colour and regular weight.
            priceData.isPriceRangeOrRangeHtml &&
                !priceData.isProductInSale &&
                priceData.isDiscounted -> {
                val currentPriceText = priceData.salePrice
                val oldPriceText = priceData.priceFormatter.formatPriceDisplay(priceData.listPrice)
                val discountText = priceData.resources.getString(
                    StringRes.components_common_percent_discount,
                    priceData.discountInt
                )
                val currencySymbol = priceData.priceFormatter.currencyLabel
                TextComponentFactory.ensureInitialized()
                val currentPrice = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Bold
                        )
                    )
                ).apply {
                    text = currentPriceText
                }
                val oldPrice = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.MutedLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        ),
                        0,
                        0,
                        DrawableIds.components_foundational_text_default_redacted_background,
                        16
                    )
                ).apply {
                    text = currencySymbol + oldPriceText
                }
                val discount = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            FontColor.MutedLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = discountText
                }
                PriceComponent.PriceViewModel(
                    PriceVariation(orientation = 1)
                ).apply {
                    this.currentPriceViewModel = currentPrice
                    this.oldPriceViewModel = oldPrice
                    this.discountViewModel = discount
                    commonAttrs.contentDescription = ""
                    discountVisibility = View.GONE
                    oldPriceVisibility = View.VISIBLE
                }
            }

            // A single price that is on sale and discounted uses the icon variant; the currency
            // label is passed separately, and the last two arguments are the same in both discount
            // branches.
            priceData.isProductInSale && priceData.isDiscounted -> {
                val currentPriceText = priceData.salePrice
                val oldPriceText = priceData.priceFormatter.formatPriceDisplay(priceData.listPrice)
                val discountText = priceData.resources.getString(
                    StringRes.components_common_percent_discount,
                    priceData.discountInt
                )
                PriceComponentFactory.buildPriceWithDiscountIcon(
                    currentPriceText,
                    oldPriceText,
                    discountText,
                    priceData.priceFormatter.currencyLabel,
                    false,
                    View.GONE
                )
            }

            // A single price that is discounted but not on sale uses the plain discount layout
            // with the same texts as the branch above.
            !priceData.isProductInSale && priceData.isDiscounted -> {
                val currentPriceText = priceData.salePrice
                val oldPriceText = priceData.priceFormatter.formatPriceDisplay(priceData.listPrice)
                val discountText = priceData.resources.getString(
                    StringRes.components_common_percent_discount,
                    priceData.discountInt
                )
                PriceComponentFactory.buildPriceWithDiscount(
                    currentPriceText,
                    oldPriceText,
                    discountText,
                    priceData.priceFormatter.currencyLabel,
                    false,
                    View.GONE
                )
            }

            // Without a discount, only the sale price text is shown: simple layout for sale items,
            // the optional-symbol layout otherwise.
            priceData.isProductInSale ->
                PriceComponentFactory.buildSimplePrice(priceData.salePrice, "")

            else ->
                PriceComponentFactory.buildPriceWithOptionalSymbol(
                    priceData.salePrice, "", false
                )
        }
    }

    /**
     * Mutates the given attributes in place: medium corner radius and a width that fills the
     * parent.
     */
    fun setCommonUICardProperties(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.run {
            cornerRadius = BorderRadius.MediumBorderRadius
            containerWidth = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Any positive end time hides the price; zero or a negative value keeps it visible.
     */
    fun getDisplayPriceVisibility(dataModel: BaseProductDataModel): Int =
        if (dataModel.endsInDateInMillis > 0L) View.GONE else View.VISIBLE

    /**
     * Visible when the model has sponsored text, or when it has samples and samples are supported.
     * For example, with no sponsored text, hasSamples true and isSampleSupported false, the result
     * is GONE.
     */
    fun isSwatchVisible(dataModel: BaseProductDataModel, isSampleSupported: Boolean): Int =
        if (!dataModel.hasSponsoredText() && (!dataModel.samplesData.hasSamples || !isSampleSupported)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Lightning deals follow store-specific rules and return from inside the if. Other models show
     * price first, then listPrice, if it is above salePrice: price 50, list 60 and sale 40 give
     * 50, not 60.
     */
    @Suppress("ReturnCount")
    fun getOldPriceText(
        dataModel: BaseProductDataModel,
        browseConfig: BrowseConfig
    ): String {
        if (dataModel.isLightningDeal) {
            // In the UK store a deal shows the suggested retail price only when it exceeds
            // listPrice; salePrice is not compared here.
            return if (browseConfig.localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)) {
                if (dataModel.suggestedRetailPrice > dataModel.listPrice) {
                    browseConfig.priceFormatter.formatPrice(dataModel.suggestedRetailPrice)
                } else ""
            } else {
                when {
                    // Outside the UK, a deal whose previousSalePrice equals listPrice gets no old
                    // price; otherwise the same price-then-list fallback as non-deals applies.
                    dataModel.previousSalePrice != dataModel.listPrice ->
                        if (dataModel.price > dataModel.salePrice) {
                            browseConfig.priceFormatter.formatPrice(dataModel.price)
                        } else if (dataModel.listPrice > dataModel.salePrice) {
                            browseConfig.priceFormatter.formatPrice(dataModel.listPrice)
                        } else ""

                    else -> ""
                }
            }
        }
        return if (dataModel.price > dataModel.salePrice) {
            browseConfig.priceFormatter.formatPrice(dataModel.price)
        } else if (dataModel.listPrice > dataModel.salePrice) {
            browseConfig.priceFormatter.formatPrice(dataModel.listPrice)
        } else ""
    }

    /**
     * An empty manufacturer name yields "" instead of a formatted string with a blank name.
     */
    fun getManufacturerText(
        dataModel: BaseProductDataModel,
        resources: Resources
    ): String =
        if (dataModel.manufacturerName.isNotEmpty()) {
            resources.getString(
                StringRes.browse_by_manufacturer_format,
                dataModel.manufacturerName
            )
        } else ""

    /**
     * Non-deals always format previousSalePrice. Deals outside the UK with a non-zero
     * previousSalePrice use it. Otherwise a deal uses price, then listPrice, when either exceeds
     * salePrice, and falls back to previousSalePrice. For example, a UK deal with price 30 and
     * sale 20 gives "30".
     */
    fun getPriceText(
        dataModel: BaseProductDataModel,
        browseConfig: BrowseConfig
    ): String {
        return if (dataModel.isLightningDeal) {
            if (!browseConfig.localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) &&
                dataModel.previousSalePrice != 0.0
            ) {
                browseConfig.priceFormatter.formatPrice(dataModel.previousSalePrice)
            } else if (dataModel.price > dataModel.salePrice) {
                browseConfig.priceFormatter.formatPrice(dataModel.price)
            } else if (dataModel.listPrice > dataModel.salePrice) {
                browseConfig.priceFormatter.formatPrice(dataModel.listPrice)
            } else {
                browseConfig.priceFormatter.formatPrice(dataModel.previousSalePrice)
            }
        } else {
            browseConfig.priceFormatter.formatPrice(dataModel.previousSalePrice)
        }
    }

    /**
     * Reads an item count from the product name using a localized regex whose group 1 must hold
     * digits, then divides salePrice by it. If the pattern captures 4 and the sale price is 100.0,
     * the text is built from 25.0; with no match the result is "".
     */
    fun getPricePerItemText(dataModel: BaseProductDataModel, browseConfig: BrowseConfig): String {
        val salePrice = dataModel.salePrice
        val productName = dataModel.productNameText
        val patternSetOfItems = browseConfig.resources.getString(
            StringRes.set_of_items_pattern
        )
        val itemsMatches = patternSetOfItems.toRegex(
            RegexOption.IGNORE_CASE
        ).findAll(productName)
        // findAll returns a lazy sequence, so count() and first() each run the search over the
        // name.
        val itemsCount = if (itemsMatches.count() > 0) {
            itemsMatches.first()
                .groupValues[1]
                .toInt()
        } else {
            null
        }

        return itemsCount?.let {
            val itemPrice = salePrice / it
            browseConfig.resources.getString(
                StringRes.price_per_item,
                browseConfig
                    .priceFormatter
                    .formatPrice(itemPrice)
            )
        } ?: ""
    }

    /**
     * Delegates entirely to OptionTextFormatter with the same arguments.
     */
    fun getOptionText(dataModel: BaseProductDataModel, browseConfig: BrowseConfig): CharSequence =
        OptionTextFormatter.formatOptionText(dataModel, browseConfig)

    /**
     * Shares its condition with getSubtitleTextStyle, so the shipping colour is used exactly when
     * the delivery guarantee text is shown.
     */
    fun getSubtitleText(dataModel: BaseProductDataModel): String =
        when {
            dataModel.hasDeliveryGuarantee -> dataModel.deliveryGuaranteeText
            else -> ""
        }

    fun getSubtitleTextStyle(
        dataModel: BaseProductDataModel
    ): FontAttributes<FontStyle, FontColor, TextStyle> =
        when {
            dataModel.hasDeliveryGuarantee ->
                FontAttributes(
                    fontColor = FontColor.ShippingLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )

            else ->
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
        }

    /**
     * Two-day shipping text wins whenever it is non-empty; otherwise free shipping text is
     * returned, even if that is empty too.
     */
    fun getTitleText(dataModel: BaseProductDataModel): String =
        if (dataModel.twoDayShippingText.isNotEmpty()) dataModel.twoDayShippingText else dataModel.freeShippingText

    /**
     * Returns text only when ships-in-time applies and there is no delivery guarantee, so it never
     * overlaps getSubtitleText. ProductDisplayData supplies its own text; other models get the
     * fixed resource string.
     */
    fun getShipsInTimeSubtitleText(
        dataModel: BaseProductDataModel,
        resources: Resources
    ): String =
        if (dataModel.hasShipsInTime && !dataModel.hasDeliveryGuarantee) {
            if (dataModel is ProductDisplayData) {
                dataModel.shipsInTimeText
            } else {
                resources.getString(StringRes.arrives_before_dec_24)
            }
        } else ""

    /**
     * The initial state comes from the model, and both favoriting and unfavoriting call
     * showProductCard with the same model.
     */
    fun createFavoriteButtonViewModel(
        dataModel: BaseProductDataModel,
        interactions: BrowseView3
    ): FavoritesButtonComponent.FavoritesButtonViewModel {
        return FavoritesButtonComponent.FavoritesButtonViewModel().apply {
            iconSize = FavoritesButtonComponent.IconSize.LARGE
            isFavorited = dataModel.isFavorite
            onFavorite = { interactions.showProductCard(dataModel) }
            onUnfavorite = { interactions.showProductCard(dataModel) }
            backgroundTint = SurfaceColor
        }
    }

    /**
     * The style is always set, but icon, text, click handler and spacing are added only when
     * samples exist. Without samples the returned model has no text and no click.
     */
    fun createSwatchViewModel(
        dataModel: BaseProductDataModel,
        interactions: BrowseView3,
        browseConfig: BrowseConfig
    ): ActionTextComponent.ViewModel {
        val buttonViewModel = ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )

        val currencySymbol = browseConfig.priceFormatter.currencyLabel
        if (dataModel.samplesData.hasSamples) {
            buttonViewModel.iconRes = DrawableRes.browse_ic_swatches
            val sampleOrderText = browseConfig.resources.getString(StringRes.order_samples)
            buttonViewModel.text = sampleOrderText
            // Sends the model's sku and the label joined with the raw sample price through a
            // string template, so the price is not formatted: "$" and 2.5 give "$2.5".
            // SamplesClickAction builds the same text but passes parentSku.
            buttonViewModel.setOnClick {
                interactions.showNavigationLink(
                    dataModel.sku,
                    "$currencySymbol${dataModel.samplesData.singleSamplePrice}"
                )
            }
            buttonViewModel.spacing = 16
        }

        return buttonViewModel
    }

    /**
     * imageUrl takes precedence over imageIreId. When both are empty, neither is set and only the
     * placeholder colour remains.
     */
    fun getImageViewModel(dataModel: BaseProductDataModel): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage().apply {
            placeholder = DisabledTintColor
            if (dataModel.imageUrl.isNotEmpty()) {
                imageUrl = dataModel.imageUrl
            } else if (dataModel.imageIreId.isNotEmpty()) {
                imageIreId = dataModel.imageIreId
            }
        }
    }

    /**
     * Takes already formatted strings. The per-roll price is bold in the default colour; the
     * per-unit price is muted and wrapped in parentheses, e.g. "$3.75" becomes "($3.75)".
     */
    fun getWallpaperPriceViewModel(
        wallpaperPricePerRoll: String,
        wallpaperPricePerUnit: String
    ): PriceComponent.PriceViewModel {
        val salePriceWithUnit = "($wallpaperPricePerUnit)"
        TextComponentFactory.ensureInitialized()
        val primaryPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = wallpaperPricePerRoll
        }
        val secondaryPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = salePriceWithUnit
        }

        return PriceComponentFactory.buildPriceFromViews(primaryPrice, secondaryPrice, "")
    }

    /**
     * Mutates the given view model and sets bottom text only when getPricePerItemText found an
     * item count.
     */
    fun addPricePerItemIfItAvailable(
        dataModel: BaseProductDataModel,
        browseConfig: BrowseConfig,
        priceComponentViewModel: PriceComponent.PriceViewModel
    ) {
        val pricePerItem = getPricePerItemText(dataModel, browseConfig)
        if (pricePerItem.isNotEmpty()) {
            priceComponentViewModel.setBottomText(pricePerItem)
        }
    }

    /**
     * In the UK store this is true when the suggested retail price exceeds salePrice. Elsewhere it
     * is true only for lightning deals whose listPrice exceeds salePrice: list 30, sale 20 gives
     * true, and a non-deal gives false.
     */
    fun isUkSalesPriceDifferent(
        dataModel: BaseProductDataModel,
        localeManager: LocaleManager
    ): Boolean {
        return (
            localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) &&
                dataModel.suggestedRetailPrice > dataModel.salePrice
            ) ||
            (
                !localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) &&
                    dataModel.isLightningDeal &&
                    dataModel.listPrice > dataModel.salePrice && dataModel.salePrice < dataModel.listPrice
                )
    }

    /**
     * For lightning deals, true when the UK list price exceeds the sale price, or in any store
     * when previousSalePrice exceeds it. For other models any positive previousSalePrice counts,
     * even one equal to or below salePrice.
     */
    fun isDiscounted(dataModel: BaseProductDataModel, localeManager: LocaleManager): Boolean =
        if (dataModel.isLightningDeal) {
            (
                localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) &&
                    dataModel.listPrice > dataModel.salePrice
                ) ||
                dataModel.previousSalePrice > dataModel.salePrice
        } else {
            dataModel.previousSalePrice > 0.0
        }
}
