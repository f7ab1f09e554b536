/*
 * Builds a vertical browse product card by acting as a function that receives a
 * ProductCardHorizontalCallbacks and registers lambdas on it. Each lambda reads the same
 * dataModel, interactions and browseConfig captured in the constructor, so one instance configures
 * exactly one product. Image loading, the drag-and-drop popup, the image-zone view model, the
 * details view model and the details layout attributes are each handed over through a separate
 * callback. When those lambdas run is up to the callbacks object; invoke only registers them.
 */
package app.browse.card.setup

import android.view.View
import android.view.ViewGroup
import app.browse.price.ProductCardBinder
import d.a.f0.a.a.price.PriceZoneFactory
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.presenter.BrowseView3 as BrowseView
import app.browse.presenter.model.BaseProductDataModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.drag.popup.DragDropPopupHelper
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.textcomponent.style.SpacedTextStyle
import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.setNameText
import app.cards.details.setReviewStars
import app.ui.components.extensions.setTextAbovePrice
import app.ui.components.extensions.setTextBelowPrice
import app.ui.res.R
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.text.NumberFormat

/**
 * Builder for vertical product cards in the browse flow.
 *
 * Configures a vertically stacked product card with:
 * - Product image click and drag-and-drop handling
 * - Image zone with promo or out-of-stock text and the favorite button
 * - Details zone with price, reviews, shipping text and bottom entities
 * - Layout attributes of the details component
 */
class VerticalCardConfigurer(
    private val dataModel: BaseProductDataModel,
    private val interactions: BrowseView,
    private val browseConfig: BrowseConfig,
) : ((ProductCardHorizontalCallbacks) -> Unit) {
    /**
     * Configures the given card builder.
     */
    override fun invoke(callbacks: ProductCardHorizontalCallbacks) {
        // Scoping to callbacks lets the registration calls below be written without a receiver.
        with(callbacks) {
            // The image view is looked up by id inside the holder each time and cast to
            // WFSimpleDraweeView, so a layout without that id or with another view type fails
            // here.
            applyToViews { holder ->
                interactions.showProductImage(
                    dataModel,
                    holder.findViewById<View>(R.id.iv_product_card_image) as WFSimpleDraweeView,
                )
            }

            // The filter builds a new popup helper for the given view; drag actions reload the
            // image with a label, and the popup handler reports only the product's sku.
            setViewFilter { view ->
                DragDropPopupHelper(
                    dragDropPopupActionHandler = { action, productCardView ->
                        interactions.showProductImageWithLabel(
                            dataModel,
                            action,
                            productCardView.findViewById<WFSimpleDraweeView>(
                                R.id.iv_product_card_image,
                            ),
                        )
                    },
                    popupHandler = {
                        interactions.showMessage(
                            dataModel.sku,
                        )
                    },
                    imageViewResId = R.id.iv_product_card_image,
                ).showDragDropPopup(view)
                // The filter yields true on every call, whatever the popup did.
                true
            }

            configureViewModel { val vm = this
                vm.apply {
                    setImageUri(dataModel.imageIreId)

                    // A null promoText becomes empty, so the flag is skipped both for null and for
                    // blank-length text.
                    val promoText = dataModel.promoText.orEmpty()
                    // Promo and out-of-stock flags are exclusive: with promoText "Sale" and
                    // hasStock false, only the out-of-stock label is set below.
                    if (promoText.isNotEmpty() && dataModel.hasStock) {
                        vm.setFlagText(promoText)
                    }

                    if (!dataModel.hasStock) {
                        val text = browseConfig.resources.getString(R.string.browse_out_of_stock_label)
                        vm.setFlagText(text)

                        val outOfStockTextViewModel = vm.flagViewModel
                        // Only the out-of-stock path tints the flag background; a null
                        // flagViewModel leaves the label without that tint.
                        outOfStockTextViewModel?.backgroundDrawableRes = R.color.homebase_black_color__50
                    }

                    // The inner block configures the favorite button only when its view model
                    // exists; a null favoriteButtonViewModel leaves the button untouched.
                    showFavoriteButton(dataModel.isFavorite) {
                        val faveVm = vm.favoriteButtonViewModel
                        faveVm?.let {
                            it.iconSize = FavoritesButtonComponent.IconSize.LARGE
                            it.isFavorited = dataModel.isFavorite
                            // Favoriting and unfavoriting trigger the same showProductCard call,
                            // so the view cannot tell which happened from this callback.
                            it.onFavorite = {
                                interactions.showProductCard(
                                    dataModel,
                                )
                            }
                            it.onUnfavorite = {
                                interactions.showProductCard(
                                    dataModel,
                                )
                            }
                        }
                    }
                }
            }

            configureDetailsViewModel { val vm = this
                // The option text is converted with toString before use, so whatever type
                // getOptionText returns is shown through its string form.
                val priceLabel = ProductCardBinder.getOptionText(dataModel, browseConfig)
                vm.setTextAbovePrice(priceLabel.toString())

                vm.setNameText(dataModel.productNameText)
                // Show the AR tag only when XR is supported and the product has a 3D model.
                if (browseConfig.xrHelper.isArSupported() && dataModel.has3dModel) {
                    vm.resetArTagViewModel()
                }

                vm.setTextBelowPrice(
                    ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources),
                )

                // When priceCopy is non-empty, a styled text view model for the area above the
                // price is set in addition to the plain option text set earlier.
                val priceCopy = dataModel.priceCopy
                if (priceCopy.isNotEmpty()) {
                    val aboveDepVm =
                        TextComponentFactory.deprecated.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    TextColor.FontColor.DefaultLabelFontColor,
                                    TextStyle.Size1000,
                                    FontStyle.Regular,
                                ),
                            ),
                        )
                    aboveDepVm.text = priceCopy
                    vm.setTextAbovePriceViewModel(aboveDepVm)
                }

                // The price zone is always set, unlike the optional texts around it.
                vm.setPriceZonePrice(PriceZoneFactory.createPriceZone(dataModel, browseConfig))

                // openBoxPrice is var because it may be replaced by a clearance fallback;
                // saleTextViewModel stays null unless some open-box text exists.
                var openBoxPrice = dataModel.openBoxPriceString.orEmpty()
                var saleTextViewModel: TextComponent.TextViewModel? = null

                if (browseConfig.showOpenBoxPriceText) {
                    // The fallback applies only when no open-box string was given, the item is a
                    // return sale and the clearance price is a number; for example an empty
                    // string, isReturnSales true and clearancePrice 49.0 give the
                    // open_box_price_from text with the formatted 49.0, while NaN skips it.
                    if (openBoxPrice.isEmpty() && dataModel.isReturnSales && !dataModel.clearancePrice.isNaN()) {
                        openBoxPrice =
                            browseConfig.resources.getString(
                                R.string.open_box_price_from,
                                browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice),
                            )
                    }
                    // Whether it came from the data model or the fallback, any non-empty open-box
                    // text is shown in the bold sale colour.
                    if (openBoxPrice.isNotEmpty()) {
                        saleTextViewModel =
                            TextComponentFactory.deprecated.createTextComponent(
                                SpacedTextStyle(
                                    FontAttributes(
                                        TextColor.FontColor.SaleLabelFontColor,
                                        TextStyle.Size1000,
                                        FontStyle.Bold,
                                    ),
                                ),
                            )
                        saleTextViewModel.text = openBoxPrice
                    }

                    saleTextViewModel?.let {
                        vm.setTextBelowPriceViewModel(it)
                    }
                }

                // Stars are added only when reviews are enabled and at least one rating exists, so
                // a count of 0 shows nothing; the count is formatted with the default locale's
                // grouping.
                if (browseConfig.showProductReviews && dataModel.numRatings > 0) {
                    val reviews = NumberFormat.getNumberInstance().format(dataModel.numRatings)
                    vm.setReviewStars(reviews, dataModel.ratingBarRating)
                }

                // The three shipping texts are each optional and each take their style from
                // hasDeliveryGuarantee, giving SHIPPING when true and DEFAULT otherwise.
                val shippingDetailText = ProductCardBinder.getTitleText(dataModel)
                if (shippingDetailText.isNotEmpty()) {
                    vm.setShippingDetailText(
                        shippingDetailText,
                        ShippingTypeResolver.resolveShippingType(dataModel.hasDeliveryGuarantee),
                    )
                }

                val shippingText = ProductCardBinder.getSubtitleText(dataModel)
                if (shippingText.isNotEmpty()) {
                    vm.setShippingText(
                        shippingText,
                        ShippingTypeResolver.resolveShippingType(dataModel.hasDeliveryGuarantee),
                    )
                }

                val shippingNoteText = ProductCardBinder.getShipsInTimeSubtitleText(dataModel, browseConfig.resources)
                if (shippingNoteText.isNotEmpty()) {
                    vm.setShippingNoteText(
                        shippingNoteText,
                        ShippingTypeResolver.resolveShippingType(dataModel.hasDeliveryGuarantee),
                    )
                }

                // Bottom entities are collected in display order: sponsored text first, then the
                // samples action.
                val bottomEntities = mutableListOf<ComponentViewModel>()

                if (dataModel.hasSponsoredText()) {
                    val sponsoredTextViewModel =
                        TextComponentFactory.deprecated.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    TextColor.FontColor.MutedLabelFontColor,
                                    TextStyle.Size500,
                                    FontStyle.Regular,
                                ),
                            ),
                        )
                    sponsoredTextViewModel.text = dataModel.sponsoredProduct.displayText
                    bottomEntities.add(sponsoredTextViewModel)
                }

                // The samples action is only offered when a single sample is free.
                if (browseConfig.showSamplesActionText &&
                    dataModel.samplesData.hasSamples &&
                    dataModel.samplesData.singleSamplePrice == 0.0
                ) {
                    // The samples action is built by the price-package binder with interactions,
                    // so its click handling comes from that factory rather than from this class.
                    val samplesAction =
                        ProductCardBinder.createSwatchViewModel(dataModel, interactions, browseConfig)
                    bottomEntities.add(samplesAction)
                }

                // Bottom entities are set only when at least one was added, so an empty list is
                // never passed.
                if (bottomEntities.isNotEmpty()) {
                    vm.setBottomEntities(bottomEntities)
                }
            }

            configureDetails { val attrs = this
                attrs.apply {
                    // The details area wraps its content vertically and fills the parent
                    // horizontally, both for its container and its own layout.
                    containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }
}
