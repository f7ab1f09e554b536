/*
 * Fills one stacked product card from a single BaseProductDataModel by registering configuration
 * lambdas on a ProductCardHorizontalCallbacks object rather than touching views directly. The
 * builder is a function of the callbacks, so a caller invokes it once per card and the callbacks
 * object decides when each lambda runs. The lambdas cover image binding, a view filter that opens
 * a drag-and-drop popup, the image zone's view model, the details zone's view model, and the
 * details layout sizes. All of them read the same data model, view interactions and browse config
 * held by the builder.
 */
package app.productcard.zones2

import android.view.View
import android.view.ViewGroup
import app.core.browse.R
import app.browse.presenter.BrowseView3 as BrowseViewInteractions
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser
import app.drag.popup.DragDropPopupHelper
import app.browse.price.ProductCardBinder
import d.a.f0.a.a.price.PriceZoneFactory
import app.core.components.res.R as ComponentsR
import app.ui.lines.TextTruncationStyle.MaxLinesStyle
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.component.foundational.text.TextComponentFactory
import app.productcard.adapters.ComponentViewModel
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.design.token.SpacingScale
import app.design.token.TextStyle as TextSize
import app.design.token.TextColor
import app.cards.details.setManufacturerText
import app.cards.details.setPriceLabel
import app.cards.details.setProductName
import app.cards.details.setReviewStars
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.shipping.ShippingComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.text.NumberFormat.getNumberInstance
import unnamed.ViewModelSetAction

object ProductCardConstants {

    /**
     * Compared by exact equality with singleSamplePrice, so only a sample price of exactly 0.0
     * adds the swatch entity; a price of 0.01 does not.
     */
    private const val FREE_SINGLE_SAMPLE_PRICE = 0.0
    /**
     * Passed both to MaxLinesStyle and to nameViewModel.maxLines, so both limits on the product
     * name stay at two lines.
     */
    private const val MAX_PRODUCT_NAME_TEXT_LINES = 2
    /**
     * The check is strictly greater, so a product with zero ratings gets no review stars.
     */
    private const val MINIMUM_NUMBER_OF_RATINGS = 0

    /**
     * Binds the data model, view interactions and browse config at construction so the lambdas
     * registered in invoke can use them later, whenever the callbacks run them.
     */
    class VerticalStackedCardBuilder(
        private val dataModel: BaseProductDataModel,
        private val interactions: BrowseViewInteractions,
        private val browseConfig: BrowseDataModelToViewParser.BrowseConfig
    ) : (ProductCardHorizontalCallbacks) -> Unit {

        /**
         * Only registers lambdas on callbacks; nothing is bound to a view until the callbacks
         * object calls them.
         */
        override fun invoke(callbacks: ProductCardHorizontalCallbacks) {
            // Each view handed over must contain the product image id as a WFSimpleDraweeView,
            // because the result of findViewById is cast to that type.
            callbacks.applyToViews { view ->
                interactions.showProductImage(
                    dataModel,
                    view.findViewById<View>(R.id.iv_product_card_image) as WFSimpleDraweeView
                )
            }

            // The popup gets two handlers: the first shows the product image with a label for the
            // chosen action, the second shows a message carrying the product's SKU.
            callbacks.setViewFilter { view ->
                DragDropPopupHelper({ action, productCardView ->
                    interactions.showProductImageWithLabel(
                        dataModel,
                        action,
                        productCardView.findViewById(R.id.iv_product_card_image)
                    )
                }, {
                    interactions.showMessage(dataModel.sku)
                }, R.id.iv_product_card_image).showDragDropPopup(view)
                // Returns true for every view once the popup has been shown.
                true
            }

            callbacks.configureViewModel {
                setImageUri(dataModel.imageIreId)
                // orEmpty maps a null promo text to an empty string, so the single isNotEmpty
                // check covers both null and empty.
                val promoText = dataModel.promoText.orEmpty()
                // The flag is set only for products in stock; an out-of-stock product gets the
                // sold-out badge among the bottom entities instead.
                if (promoText.isNotEmpty() && dataModel.hasStock) {
                    setFlagText(promoText)
                }
                showFavoriteButton(dataModel.isFavorite) {
                    // Configures the image zone's own favorites button, not this lambda's receiver
                    val favoritesViewModel = this@configureViewModel.favoriteButtonViewModel
                    // When the image zone has no favorites view model, none of the button settings
                    // below are applied.
                    if (favoritesViewModel != null) {
                        favoritesViewModel.iconSize = FavoritesButtonComponent.IconSize.LARGE
                        favoritesViewModel.backgroundTintBaseOpacity = 0xFF
                        favoritesViewModel.isFavorited = dataModel.isFavorite
                        favoritesViewModel.onFavorite = ViewModelSetAction(0, interactions, dataModel) as () -> Unit
                        favoritesViewModel.onUnfavorite = ViewModelSetAction(1, interactions, dataModel) as () -> Unit
                    }
                }
            }

            callbacks.configureDetailsViewModel {
                val priceLabel = ProductCardBinder.getOptionText(dataModel, browseConfig).toString()
                setPriceLabel(priceLabel)

                // The product name gets the muted label color and the same two-line limit on its
                // view model, if one exists.
                setProductName(dataModel.productNameText, MaxLinesStyle(ProductCardConstants.MAX_PRODUCT_NAME_TEXT_LINES))
                nameViewModel?.apply {
                    maxLines = ProductCardConstants.MAX_PRODUCT_NAME_TEXT_LINES
                    textColor = TextColor.FontColor.MutedLabelFontColor
                }
                setManufacturerText(ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources))

                val priceCopy = dataModel.priceCopy
                // An empty price copy leaves no text above the price.
                if (priceCopy.isNotEmpty()) {
                    TextComponentFactory.deprecated
                    setTextAbovePriceViewModel(TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextSize.Size1000, FontStyle.Regular)
                        )
                    ).apply {
                        text = priceCopy
                    })
                }

                val priceZone = PriceZoneFactory.createPriceZone(dataModel, browseConfig)
                setPriceZonePrice(priceZone)

                // The open-box line appears only when the browse config enables it.
                if (browseConfig.showOpenBoxPriceText) {

                    var priceString = dataModel.openBoxPriceString.orEmpty()
                    // Fallback: if openBoxPriceString is null or empty, the product is a return
                    // sale and clearancePrice is a number, the formatted clearance price goes into
                    // the open_box_price_from string. A NaN clearance price means no fallback.
                    if (
                        priceString.isEmpty()
                        && dataModel.isReturnSales
                        && !dataModel.clearancePrice.isNaN()
                    ) {
                        priceString = browseConfig.resources.getString(R.string.open_box_price_from, browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice))
                    }

                    // An empty string yields null, and then setTextBelowPriceViewModel is not
                    // called at all.
                    val textComponent = if (priceString.isEmpty()) {
                        null
                    } else {
                        TextComponentFactory.deprecated
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(TextColor.FontColor.SaleLabelFontColor, TextSize.Size1000, FontStyle.Bold)
                            )
                        ).apply {
                            text = priceString
                        }
                    }
                    textComponent?.let { setTextBelowPriceViewModel(it) }
                }
                if (
                    browseConfig.showProductReviews &&
                    dataModel.numRatings > ProductCardConstants.MINIMUM_NUMBER_OF_RATINGS
                ) {
                    // getNumberInstance formats with the default locale, so in a US locale 1234
                    // ratings become "1,234".
                    val formattedCount = getNumberInstance().format(dataModel.numRatings)
                    setReviewStars(formattedCount, dataModel.ratingBarRating)
                }

                // Shipping text appears only when the product is in stock and getTitleText returns
                // something non-empty.
                if (dataModel.hasStock) {
                    val shippingText = ProductCardBinder.getTitleText(dataModel)
                    if (shippingText.isNotEmpty()) {
                        setShippingDetailText(shippingText, ShippingComponent.ShippingStyle.DEFAULT)
                    }
                }

                // Entities are added in this order: sponsored text, then the samples swatch, then
                // the sold-out badge.
                val bottomEntities = mutableListOf<ComponentViewModel>()

                if (dataModel.hasSponsoredText()) {
                    TextComponentFactory.deprecated
                    val sponsoredTextViewModel = TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextSize.Size500, FontStyle.Regular)
                        )
                    ).apply {
                        text = dataModel.sponsoredProduct.displayText
                    }
                    bottomEntities += sponsoredTextViewModel
                }

                // All three conditions must hold: the config enables samples text, samples exist,
                // and a single sample costs exactly FREE_SINGLE_SAMPLE_PRICE.
                if (
                    browseConfig.showSamplesActionText &&
                    dataModel.samplesData.hasSamples &&
                    dataModel.samplesData.singleSamplePrice == ProductCardConstants.FREE_SINGLE_SAMPLE_PRICE
                ) {
                    bottomEntities += ProductCardBinder.createSwatchViewModel(dataModel, interactions, browseConfig)
                }

                // The style passes white text on a reversed background. After construction, the
                // apply block also assigns a muted background drawable and muted text color on the
                // view model itself.
                if (!dataModel.hasStock) {
                    TextComponentFactory.deprecated
                    bottomEntities += TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(TextColor.FontColor.WhiteLabelFontColor, TextSize.Size1000, FontStyle.Regular),
                            0,
                            0,
                            ComponentsR.drawable.components_foundational_reversed_label_background,
                            paddingLeft = SpacingStyle.CompactSpacing.spacing.resId,
                            paddingTop = SpacingStyle.CompactSpacing.spacing.resId,
                            paddingRight = SpacingScale.Spacing500.spacingRes,
                            paddingBottom = ComponentsR.dimen.components_foundational_margin_6
                        )
                    ).apply {
                        backgroundDrawableRes = R.drawable.info_badge_muted_background_temp
                        textColor = TextColor.FontColor.MutedLabelFontColor
                        text = browseConfig.resources.getString(R.string.sold_out)
                    }
                }

                // setBottomEntities is called only when at least one entity was collected.
                if (bottomEntities.isNotEmpty()) {
                    setBottomEntities(bottomEntities)
                }
            }
            callbacks.configureDetails {
                // The details zone fits its content vertically and fills the parent horizontally,
                // both for the container and for the layout.
                containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}
