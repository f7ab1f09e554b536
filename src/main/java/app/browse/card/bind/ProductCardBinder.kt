package app.browse.card.bind

import android.view.View
import app.browse.price.ProductCardBinder as ProductCardTextProvider
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.WFProductDataModel as ProductDataModel
import app.design.token.ColorValue
import app.design.token.TextColor
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.ui.res.R
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import java.text.NumberFormat

/**
 * Binds the data of a [BaseProductDataModel] and [BrowseConfig] to a
 * [ProductCardMediumViewModel] for configuring a ProductCardMedium (by its view model).
 */
object ProductCardBinder {
    private const val PERCENT_TO_SINGLE_VALUE_DIVIDER = 10
    private const val MINIMUM_PERCENTAGE_VALUE = 5

    /**
     * Binds price per item to view model
     * @param dataModel  The product data model
     * @param viewModel  The view model to configure
     * @param browseConfig  The browse configuration object from which to gather UI data
     */
    fun bindBadge(
        dataModel: BaseProductDataModel,
        viewModel: ProductCardMediumViewModel,
        browseConfig: BrowseConfig,
    ) {
        // Price-per-item text shows only for products that are not tried-and-true and whose text
        // is non-empty. Any other case sets GONE, so an earlier VISIBLE state never carries over.
        if (!dataModel.isTriedAndTrue &&
            ProductCardTextProvider.getPricePerItemText(dataModel, browseConfig).isNotEmpty()
        ) {
            // Show the price per item text
            viewModel.pricePerItemTextVisibility = View.VISIBLE
            viewModel.pricePerItemText = ProductCardTextProvider.getPricePerItemText(dataModel, browseConfig)
        } else {
            viewModel.pricePerItemTextVisibility = View.GONE
        }
    }

    /**
     * Binds sponsored text to view model
     * @param dataModel  The product data model
     * @param viewModel  The view model to configure
     */
    fun bindAutoshipText(
        dataModel: BaseProductDataModel,
        viewModel: ProductCardMediumViewModel,
    ) {
        // Loads sponsored label
        if (dataModel.hasSponsoredText()) {
            // There is no else branch. Without sponsored text, the label visibility and text stay
            // as they were.
            viewModel.sponsoredLabelVisibility = View.VISIBLE
            viewModel.sponsoredDisplayText = dataModel.sponsoredProduct.displayText
        }
    }

    /**
     * Binds stock status (flag) to view model
     * @param dataModel  The product data model
     * @param viewModel  The view model to configure
     * @param browseConfig  The browse configuration object from which to gather UI data
     */
    fun bindStockStatus(
        dataModel: BaseProductDataModel,
        viewModel: ProductCardMediumViewModel,
        browseConfig: BrowseConfig,
    ) {
        // The out-of-stock check comes before promo text, so a tried, out-of-stock
        // ProductDataModel gets the out-of-stock label even when promoText is set. The type check
        // is needed because isTriedAndOutOfStock is read only on ProductDataModel.
        if (dataModel is ProductDataModel && dataModel.isTriedAndOutOfStock()) {
            val text = browseConfig.resources.getString(R.string.browse_out_of_stock_label)
            viewModel.flagText = text
            viewModel.tileVisibility = View.VISIBLE
            viewModel.tileColor = TextColor.InkTintColor
        } else if (!dataModel.promoText.isNullOrEmpty()) {
            viewModel.flagText = dataModel.promoText!!
            viewModel.tileVisibility = View.VISIBLE
            // The teal tile is used only for commercial-grade, non-sale-banner items shown to B2B
            // US customers. In every other promo case the tile color is left unchanged.
            if (dataModel.isCommercialGrade &&
                !dataModel.isSaleBanner &&
                browseConfig.isB2bWFUSCustomer
            ) {
                viewModel.tileColor =
                    TextColor.CustomTextColor(
                        ColorValue.ColorResValue(R.color.feature_color_b2b_teal),
                    )
            }
        } else {
            viewModel.tileVisibility = View.GONE
        }
    }

    fun bindReviewStars(
        dataModel: BaseProductDataModel,
        viewModel: ProductCardMediumViewModel,
    ): ReviewStarsComponent.ReviewStarsViewModel {
        // Create dark reviewstar VM.
        val reviewStarVM = ReviewStarsFactory.createSmallDarkStars()
        // The count uses the default locale's grouping, e.g. 1234 becomes "1,234" in US English.
        reviewStarVM.reviewCount = NumberFormat.getNumberInstance().format(dataModel.numRatings)
        reviewStarVM.setReviewRating(dataModel.ratingBarRating)
        // If there are no reviews, we do not want to show the stars.
        viewModel.reviewStarsVisibility =
            if (dataModel.numRatings == 0) View.GONE else View.VISIBLE
        // The count and rating are filled in even when numRatings is 0. Only the visibility on
        // viewModel hides them.
        return reviewStarVM
    }
}
