/*
 * Fills in a horizontal product-card callbacks object for one product. It wires the image view to
 * the browse view for loading and drag-drop popups, then sets promo and favourite state on the
 * image view model. Next it builds the details section in sequence: price label, name, AR tag,
 * manufacturer, price copy, price zone, open-box text, reviews, three shipping lines and a bottom
 * row. Every value comes from the data model and browse config given at construction. The class is
 * itself a function, so it can be passed wherever a configurer lambda is expected, and it sets the
 * layout through WrapContentLayout last.
 */
package d.a.f0.a.a.card

import android.view.View
import app.shop.browse.R
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.drag.popup.DragDropPopupHelper
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.price.ProductCardBinder
import d.a.f0.a.a.price.PriceZoneFactory
import app.shop.components.extensions.addManufacturerText
import app.shop.components.extensions.addProductNameText
import app.shop.components.extensions.addReviewsText
import app.shop.components.extensions.addText
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.FontColor
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.text.NumberFormat

class VerticalCardConfigurer(private val dataModel: BaseProductDataModel,
                             private val interactions: BrowseView3,
                             private val browseConfig: BrowseConfig) : (ProductCardHorizontalCallbacks) -> Unit {

    override fun invoke(params: ProductCardHorizontalCallbacks) {
        params.apply {
            // The cast to WFSimpleDraweeView throws if the image id is missing from the view or
            // points to another view type.
            applyToViews { view -> interactions.showProductImage(dataModel, view.findViewById(R.id.iv_product_card_image) as WFSimpleDraweeView) }
            // The popup's first callback shows the image with a label for the chosen action type,
            // and its second shows the product sku as a message; the filter lambda always returns
            // true.
            setViewFilter { view ->
                DragDropPopupHelper({ actionType, vew -> interactions.showProductImageWithLabel(dataModel, actionType, vew.findViewById(R.id.iv_product_card_image)) },
                        { interactions.showMessage(dataModel.sku) }, R.id.iv_product_card_image).showDragDropPopup(view)
                true
            }
            configureViewModel { imageVM ->
                imageVM.setImageIreId(dataModel.imageIreId)
                // Promo text is set only when it is non-empty, and the teal background is applied
                // only inside this branch, so a commercial product without promo text gets no teal
                // background.
                if (dataModel.promoText.isNotEmpty()) {
                    imageVM.setPromoText(dataModel.promoText)
                    // Sale-banner products keep their existing promo background even when they are
                    // commercial grade.
                    if (dataModel.isCommercialGrade && !dataModel.isSaleBanner) {
                        // Nothing is assigned when promoTextViewModel is null.
                        imageVM.promoTextViewModel?.backgroundDrawableRes = R.color.feature_color_b2b_teal
                    }
                }
                // Button state and both click handlers come from the same product; tapping calls
                // toggleFavorite with true to add and false to remove.
                imageVM.configureFavoriteButton(dataModel.isFavorite) {
                    imageVM.favoritesButtonViewModel?.apply {
                        iconSize = FavoritesButtonComponent.IconSize.LARGE
                        isFavorited = dataModel.isFavorite
                        onFavorite = View.OnClickListener { interactions.toggleFavorite(true, dataModel) }
                        onUnfavorite = View.OnClickListener { interactions.toggleFavorite(false, dataModel) }
                    }
                }
            }
            configureDetailsViewModel { detailsVM ->
                detailsVM.addText(ProductCardBinder.getPriceLabel(dataModel, browseConfig).toString())
                detailsVM.addProductNameText(dataModel.productNameText)
                // The AR tag is reset only when the device supports XR and the product also has a
                // 3D model.
                if (browseConfig.xrHelper.isSupported() && dataModel.has3dModel) {
                    detailsVM.resetArTagViewModel()
                }
                detailsVM.addManufacturerText(ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources))
                val priceCopy = dataModel.priceCopy
                if (priceCopy.isNotEmpty()) {
                    // ensureInitialized runs before each createTextComponent call in this block,
                    // so every text block works regardless of which branches run.
                    TextComponentFactory.ensureInitialized()
                    // Price copy is placed above the price in the regular default-label font at
                    // size 1000.
                    val textComponent = TextComponentFactory
                            .createTextComponent(SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor,
                                    TextStyle.Size1000, FontStyle.Regular)))
                    textComponent.text3 = priceCopy
                    detailsVM.setTextAbovePriceViewModel(textComponent)
                }
                detailsVM.setPriceZonePrice(PriceZoneFactory.createPriceZone(dataModel, browseConfig))
                if (browseConfig.showOpenBoxPriceText) {
                    var openBoxPriceString = dataModel.openBoxPriceString
                    // When no open-box string is supplied but the product is a return sale with a
                    // clearance price, the text is built from the open_box_price_from resource. A
                    // NaN clearance price leaves the string empty, so nothing is shown.
                    if (openBoxPriceString.isEmpty() && dataModel.isReturnSales && !dataModel.clearancePrice.isNaN()) {
                        openBoxPriceString = browseConfig.resources.getString(R.string.open_box_price_from,
                                browseConfig.priceFormatter.formatPrice(dataModel.clearancePrice))
                    }
                    if (openBoxPriceString.isNotEmpty()) {
                        TextComponentFactory.ensureInitialized()
                        // Open-box text goes below the price in bold sale-label colour.
                        val boxPriceTextViewModel = TextComponentFactory
                                .createTextComponent(SpacedTextStyle(FontAttributes(FontColor.SaleLabelFontColor,
                                        TextStyle.Size1000, FontStyle.Bold)))
                        boxPriceTextViewModel.text3 = openBoxPriceString
                        detailsVM.setTextBelowPriceViewModel(boxPriceTextViewModel)
                    }
                }

                // Reviews need the flag on and more than 0 ratings. The count uses default-locale
                // grouping, so in a US locale 1234 becomes "1,234".
                if (browseConfig.showProductReviews && dataModel.numRatings > ShippingTypeMapper.MINIMUM_NUMBER_OF_RATINGS) {
                    val ratingsCount = NumberFormat.getNumberInstance().format(dataModel.numRatings)
                    detailsVM.addReviewsText(ratingsCount, dataModel.ratingBarRating)
                }

                // Each of the three shipping lines is set only when its text is non-empty, and all
                // three take their style from the delivery-guarantee flag.
                ProductCardBinder.getNameText(dataModel).let {
                    if(it.isNotEmpty()) {
                        detailsVM.setShippingDetailText(
                            it,
                            ShippingTypeMapper.toShippingType(dataModel.hasDeliveryGuarantee)
                        )
                    }
                }

                ProductCardBinder.getSubtitleText(dataModel).let {
                    if (it.isNotEmpty()) {
                        detailsVM.setShippingText(
                            it,
                            ShippingTypeMapper.toShippingType(dataModel.hasDeliveryGuarantee)
                        )
                    }
                }

                ProductCardBinder.getDeliveryText(dataModel, browseConfig.resources).let {
                    if (it.isNotEmpty()) {
                        detailsVM.setShippingNoteText(
                            it,
                            ShippingTypeMapper.toShippingType(dataModel.hasDeliveryGuarantee)
                        )
                    }
                }

                // The bottom row collects the sponsored label and the swatch action, in that
                // order.
                val bottomEntities: MutableList<TextComponent.TextViewModel> = mutableListOf()

                if ( dataModel.hasSponsoredText ) {
                    TextComponentFactory.ensureInitialized()
                    val sponsoredTextVM = TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size500,
                                FontStyle.Regular)))
                    sponsoredTextVM.text3 = dataModel.sponsoredProduct.text
                    bottomEntities.add(sponsoredTextVM)
                }

                // The swatch action is added only when the single-sample price is exactly 0.0; a
                // sample priced at 2.5 gets no action.
                if (browseConfig.showSamplesActionText && dataModel.samplesData.isAvailable()
                        && dataModel.samplesData.singleSamplePrice == ShippingTypeMapper.DEFAULT_SINGLE_SAMPLE_PRICE) {
                    bottomEntities.add(ProductCardBinder.createSwatchAction(dataModel, interactions, browseConfig))
                }

                // setBottomEntities is never called with an empty list.
                if (bottomEntities.isNotEmpty()) {
                    detailsVM.setBottomEntities(bottomEntities)
                }
            }
            // Layout attributes are applied after all content has been configured.
            configureDetails(WrapContentLayout)
        }
    }
}
