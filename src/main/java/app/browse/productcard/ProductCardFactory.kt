/*
 * Builds the view model for a medium vertical product card in browse results from one product data
 * model, the browse view that receives user actions, and the browse configuration. The single
 * build call hands the card builder a chain of blocks. One binds the product image, one opens a
 * drag-drop popup, and one sets the flag, image and favorite state. Another fills price, name,
 * ratings, shipping and bottom labels, and the last sets layout sizes. The callbacks capture the
 * data model and the browse view, so later user actions act on this product.
 */
package app.browse.productcard

import android.view.View
import android.view.ViewGroup
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.presenter.BrowseView3 as BrowseView
import app.productcard.adapters.ComponentViewModel
import app.browse.presenter.model.BaseProductDataModel
import app.browse.price.ProductCardBinder
import d.a.f0.a.a.price.PriceZoneFactory
import app.cards.details.setManufacturerText
import app.cards.details.setPriceLabel
import app.cards.details.setProductName
import app.cards.details.setReviewStars
import app.component.foundational.text.TextComponentFactory
import app.ui.productcard.CardFactory
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.drag.popup.DragDropPopupHelper
import app.textcomponent.style.SpacedTextStyle
import app.ui.res.R
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.common.shipping.ShippingComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.text.NumberFormat

object ProductCardFactory {

    /**
     * Number of ratings a product must exceed in order to show its review stars
     */
    private const val MINIMUM_NUMBER_OF_RATINGS = 0

    /**
     * Sample price that marks a free single sample
     */
    private const val FREE_SINGLE_SAMPLE_PRICE = 0.0

    /**
     * Returns whatever the card builder produces; the lambdas passed to applyToViews,
     * setViewFilter and the favorite callbacks keep references to dataModel and interactions and
     * run whenever the builder or the user invokes them.
     */
    fun createCard(
        dataModel: BaseProductDataModel,
        interactions: BrowseView,
        browseConfig: BrowseConfig
    ): ProductCardVerticalComponent.ViewModel {
        return CardFactory.createMediumCard {
            applyToViews {
                // The view is looked up by id and cast, so a missing view or one of another type
                // makes the cast throw.
                interactions.showProductImage(
                    dataModel,
                    it.findViewById<View>(R.id.iv_product_card_image) as WFSimpleDraweeView
                )
            }

            setViewFilter {
                // The helper gets two callbacks and the image id: the first takes an action string
                // and the card view and shows the image with that label, the second passes the
                // product's sku to showMessage.
                DragDropPopupHelper(
                    ({ action: String, productCardView: View ->
                        interactions.showProductImageWithLabel(
                            dataModel,
                            action,
                            productCardView.findViewById(R.id.iv_product_card_image)
                        )
                    }), { interactions.showMessage(dataModel.sku) }, R.id.iv_product_card_image
                )
                    .showDragDropPopup(it)
                // The filter block's result is the literal true, whatever the popup call does.
                true
            }

            configureViewModel {
                setImageUri(dataModel.imageIreId)
                val promoText =
                    dataModel.promoText.orEmpty()
                // A promo flag needs both non-empty text and stock; a null promoText becomes empty
                // through orEmpty and so sets no flag.
                if (!promoText.isEmpty() && dataModel.hasStock) {
                    setFlagText(promoText)
                    // The teal background applies only to commercial-grade items that are not sale
                    // banners, and only when the config marks a B2B customer; otherwise the flag
                    // background is left untouched here.
                    if (dataModel.isCommercialGrade && !dataModel.isSaleBanner && browseConfig.isB2bWFUSCustomer) {
                        flagViewModel?.backgroundDrawableRes =
                            R.color.feature_color_b2b_teal
                    }
                }
                // Out of stock banner always overrides any other promo text
                if (!dataModel.hasStock) {
                    // Because the promo block above requires stock, the two flag branches never
                    // both run for one product; an out-of-stock item gets this label on the black
                    // color resource.
                    val outOfStockText =
                        browseConfig.resources.getString(R.string.browse_out_of_stock_label)
                    setFlagText(outOfStockText)
                    flagViewModel?.backgroundDrawableRes =
                        R.color.homebase_black_color__50
                }
                // Favorite Button state
                showFavoriteButton(dataModel.isFavorite) {
                    // this@configureViewModel picks the favorite view model from the outer
                    // view-model receiver rather than the showFavoriteButton block's receiver.
                    this@configureViewModel.favoriteButtonViewModel?.apply {
                        iconSize = FavoritesButtonComponent.IconSize.LARGE
                        isFavorited = dataModel.isFavorite

                        onFavorite = {
                            interactions.showProductCard(dataModel)
                        }
                        onUnfavorite = {
                            interactions.showProductCard(
                                dataModel
                            )
                        }
                    }
                }
            }

            configureDetailsViewModel {
                val priceLabelText =
                    ProductCardBinder.getOptionText(dataModel, browseConfig).toString()
                setPriceLabel(priceLabelText)
                setProductName(dataModel.productNameText)
                // The AR tag is reset only when the device reports AR support and the product has
                // a 3D model.
                if (browseConfig.xrHelper.isArSupported() && dataModel.has3dModel) {
                    resetArTagViewModel()
                }
                setManufacturerText(
                    ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources)
                )

                val priceCopy =
                    dataModel.priceCopy
                // Text above the price is added only for non-empty price copy, in regular weight,
                // default label color, size 1000.
                if (!priceCopy.isEmpty()) {
                    // initialize() is called right before each createTextComponent call in this
                    // file.
                    TextComponentFactory.initialize()
                    val configuredTextComponent =
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    fontColor = FontColor.DefaultLabelFontColor,
                                    fontSize = FontSize.Size1000,
                                    fontStyle = FontStyle.Regular
                                )
                            )
                        )
                    with(configuredTextComponent) {
                        text = priceCopy
                        // The qualified receiver is needed because inside with() the implicit
                        // receiver is the text component.
                        this@configureDetailsViewModel.setTextAbovePriceViewModel(this)
                    }
                }

                var priceZone =
                    PriceZoneFactory.createPriceZone(
                        dataModel,
                        browseConfig
                    )
                // The price zone is built from the whole data model and config, so the price shown
                // follows whatever rules the zone factory applies to both.
                setPriceZonePrice(priceZone)
                var openBoxPriceText =
                    dataModel.openBoxPriceString.orEmpty()
                // The fallback runs only without a ready open-box string; for example, a null
                // openBoxPriceString, isReturnSales true and clearancePrice 49.99 yield the
                // open_box_price_from text with 49.99 formatted by the config's price formatter,
                // while a NaN clearance price leaves the text empty.
                if ((openBoxPriceText.isEmpty()) && dataModel.isReturnSales && !dataModel.clearancePrice.isNaN()) {
                    openBoxPriceText = browseConfig.resources.getString(
                        R.string.open_box_price_from,
                        browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice)
                    )
                }

                // Non-empty open-box text becomes a bold component in the sale label color; empty
                // text yields null and nothing is set below the price.
                val openBoxTextComponent =
                    if (openBoxPriceText.isNotEmpty()) {
                        TextComponentFactory.initialize()
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    fontColor = FontColor.SaleLabelFontColor,
                                    fontSize = FontSize.Size1000,
                                    fontStyle = FontStyle.Bold
                                )
                            )
                        ).also {
                            it.text = openBoxPriceText
                        }
                    } else null

                openBoxTextComponent?.let {
                    setTextBelowPriceViewModel(it)
                }

                // With the minimum at 0, any product with at least one rating shows stars; 1234
                // ratings are formatted with default-locale grouping, such as 1,234 in a US
                // locale.
                if (dataModel.numRatings > MINIMUM_NUMBER_OF_RATINGS) {
                    val ratings =
                        NumberFormat.getNumberInstance().format(dataModel.numRatings)
                    setReviewStars(
                        ratings,
                        dataModel.ratingBarRating
                    )
                }

                // All three shipping lines need stock, each is skipped when its text is empty, and
                // all use the style chosen from hasDeliveryGuarantee.
                if (dataModel.hasStock) {
                    val nameText =
                        ProductCardBinder.getTitleText(dataModel)
                    if (!nameText.isEmpty()) {
                        setShippingDetailText(
                            nameText,
                            shippingTypeFor(
                                dataModel.hasDeliveryGuarantee
                            )
                        )
                    }
                    val subtitleText =
                        ProductCardBinder.getSubtitleText(dataModel)
                    if (!subtitleText.isEmpty()) {
                        setShippingText(
                            subtitleText,
                            shippingTypeFor(
                                dataModel.hasDeliveryGuarantee
                            )
                        )
                    }
                    val deliveryText =
                        ProductCardBinder.getShipsInTimeSubtitleText(
                            dataModel,
                            browseConfig.resources
                        )
                    if (!deliveryText.isEmpty()) {
                        setShippingNoteText(
                            deliveryText,
                            shippingTypeFor(
                                dataModel.hasDeliveryGuarantee
                            )
                        )
                    }
                }

                // Entries are added in a fixed order, sponsored text first and then the sample
                // label, so the list order follows the checks below.
                val bottomEntities =
                    ArrayList<ComponentViewModel>()

                if (dataModel.hasSponsoredText()) {
                    TextComponentFactory.initialize()
                    val configuredTextComponent =
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    fontColor = FontColor.MutedLabelFontColor,
                                    fontSize = FontSize.Size500,
                                    fontStyle = FontStyle.Regular
                                )
                            )
                        )
                    with(configuredTextComponent) {
                        // Sponsored text is set in muted color at size 500, the smallest style
                        // used on this card.
                        text = dataModel.sponsoredProduct.displayText
                        bottomEntities.add(this)
                    }
                }

                // The sample label needs the config flag, samples present and a single-sample
                // price exactly equal to 0.0; a price of 0.01 skips it.
                if (browseConfig.showSamplesActionText &&
                    dataModel.samplesData.hasSamples &&
                    dataModel.samplesData.singleSamplePrice == FREE_SINGLE_SAMPLE_PRICE
                ) {
                    // Request-a-sample action label
                    bottomEntities.add(
                        ProductCardBinder.createSwatchViewModel(
                            dataModel,
                            interactions,
                            browseConfig
                        )
                    )
                }

                // Bottom entities are set only when at least one was added, so a product with
                // neither sponsored text nor a free sample leaves them unset.
                if (!bottomEntities.isEmpty()) {
                    setBottomEntities(bottomEntities)
                }
            }

            configureDetails {
                // Height wraps its content while width fills the parent, for both the container
                // and the layout.
                containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Maps a delivery guarantee to a shipping style: true gives SHIPPING, false gives DEFAULT.
     */
    fun shippingTypeFor(aBoolean: Boolean): ShippingComponent.ShippingStyle {
        return if (aBoolean)
            ShippingComponent.ShippingStyle.SHIPPING
        else
            ShippingComponent.ShippingStyle.DEFAULT
    }
}
