/*
 * Turns a RelatedProductDataModel into the text, button, image and rating view models for one
 * related-product card. Price, option rows and the add-to-cart button are getters that rebuild
 * from the data model on each read, so they follow quantity, option and stock changes. Rating,
 * name, details link and image are built once. Clicks are forwarded to the Interactions
 * implementation with the data model.
 */
package app.cart.relateditems.ui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size500 as ListPriceSize
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.price.PriceFormatter
import app.relateditems.DrawableResourceIds
import app.relateditems.StringResourceIds
import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.model.RelatedProductOptionDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ViewModel as ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

internal open class RelatedProductViewModel(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    val interactions: Interactions,
    dataModel: RelatedProductDataModel
) : BaseViewModel<RelatedProductDataModel>(dataModel) {

    /**
     * Each read creates fresh option category view models from the data model's option list.
     */
    open val optionCategoryViewModels: List<OptionCategoryViewModel>
        get() = dataModel.optionDataModels.map { OptionCategoryViewModel(resources, interactions, it) }

    open val stockPriceViewModel: TextViewModel
        get() = TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle())
            .apply {
                // Out-of-stock items show the out-of-stock text instead of a price; otherwise
                // getSalePriceTotal runs on every read.
                text = if (!dataModel.isOutOfStock) {
                    priceFormatter.formatPriceWithFraction(dataModel.getSalePriceTotal())
                } else {
                    resources.getString(StringResourceIds.cart_related_items_out_of_stock)
                }
            }

    open val priceViewModel: TextViewModel
        get() = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColor.MutedLabelFontColor, ListPriceSize, FontStyle.Regular)))
            .apply {
                // Blank when out of stock, otherwise list price times current quantity.
                text = if (!dataModel.isOutOfStock) priceFormatter.formatPrice(dataModel.getTotalListPrice()) else ""
            }
    /**
     * The rating is read once when this view model is built.
     */
    open val reviewStarsViewModel: ReviewStarsViewModel = ReviewStarsFactory.createSmallStars()
        .apply {
            setReviewRating(dataModel.rating.toFloat())
        }

    /**
     * Built once; a null product name becomes the text "null" through toString.
     */
    var productNameViewModel: TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, Size1000, FontStyle.Regular)))
        .apply {
            text = dataModel.productName.toString()
        }
        private set

    open val addToCartViewModel: ButtonViewModel.SmallSecondaryButtonViewModel
        get() = ButtonViewModel.SmallSecondaryButtonViewModel()
            .apply {
                fillParent()
                setIconRes(DrawableResourceIds.components_common_ic_add_to_cart_small)
                // The checks run in order, so an out-of-stock item shows the notify text even
                // while isAddingToCart is true.
                setText(resources.getString(
                    if (dataModel.isOutOfStock) {
                        StringResourceIds.cart_related_items_notify_me
                    } else if (dataModel.isAddingToCart) {
                        StringResourceIds.cart_related_items_adding
                    } else {
                        StringResourceIds.cart_related_items_add_to_cart
                    }
                ))

                // The same callback fires whichever label is shown; the handler decides what a tap
                // means when out of stock.
                setButtonClickListener { interactions.onAddToCartClicked(dataModel) }
            }

    open val viewDetailsViewModel: ActionTextViewModel = ActionTextViewModel(
        ActionTextStyle(
            drawableColor = FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextFontColor.PrimaryLabel,
                ActionTextFontSize.FontSize1000,
                ActionTextFontStyle.BaseRegular
            )
        )
    )
        .apply {
            text = resources.getString(StringResourceIds.cart_related_items_view_details)
            // Hands the whole data model to the details handler.
            onClick = { interactions.onViewDetailsClicked(dataModel) }
        }

    /**
     * Built once with the image id known at construction.
     */
    open val imageViewModel: ImageViewModel = ImageComponentFactory.createImage().apply {
            imageIreId = dataModel.imageIreID
        }

    /**
     * Copies the current imageIreID into the existing image view model, since it is not rebuilt on
     * reads like the price getters.
     */
    open fun updateImage() {
        imageViewModel.imageIreId = dataModel.imageIreID
    }

    /**
     * Implemented by the owner of the list; the card and option rows call back through it with the
     * model that was tapped.
     */
    internal interface Interactions {
        fun onProductClicked(dataModel: RelatedProductDataModel)
        fun onOptionCategoryClicked(optionDataModel: RelatedProductOptionDataModel)
        fun onAddToCartClicked(dataModel: RelatedProductDataModel)
        fun onViewDetailsClicked(dataModel: RelatedProductDataModel)
        fun onProductViewed(dataModel: RelatedProductDataModel)
    }
}
