/*
 * Holds a category section made of a title, link fields, the interactions callbacks and two card
 * lists. The secondary constructor builds both lists from the same tarotDataModelList, so the
 * lists line up one to one. equals and hashCode cover the two lists and the four strings but leave
 * out interactions. As a result, sections with the same content compare equal whatever callbacks
 * they hold.
 */
package app.home.widgets

import app.imagecard.ImageCardComponent2
import app.deals.model.CategoryTarotDataModel

class TarotCategoryViewModel(
    val categoryImageViewModelList: List<ImageCardComponent2>,
    val categoryRectangularImageViewModelList: List<ImageCardComponent2>,
    val title: String,
    val linkText: String,
    val linkClickLocation: String,
    val linkUrl: String,
    val interactions: CategoryInteractions
) {
    interface CategoryInteractions {
        fun onCategoryClick(clickLocation: String, deepLink: String)
        fun onLinkClick(clickLocation: String, deepLink: String)
    }

    constructor(categoryTarotDataModel: CategoryTarotDataModel, interactions: CategoryInteractions, fancyCards: Boolean) : this(
        buildImageCards(categoryTarotDataModel, interactions, fancyCards),
        buildRectangularCards(categoryTarotDataModel, interactions),
        categoryTarotDataModel.title,
        categoryTarotDataModel.linkText,
        categoryTarotDataModel.linkClickLocation,
        categoryTarotDataModel.linkUrl,
        interactions
    )

    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        // Anything that is not a TarotCategoryViewModel, including null, is unequal.
        if (other is TarotCategoryViewModel) {
            return (
                other.categoryImageViewModelList == categoryImageViewModelList &&
                    other.categoryRectangularImageViewModelList == categoryRectangularImageViewModelList &&
                    other.title == title &&
                    other.linkText == linkText &&
                    other.linkUrl == linkUrl &&
                    other.linkClickLocation == linkClickLocation
                )
        }
        return false
    }

    /**
     * Combines the same six fields that equals compares, so equal objects get equal hashes.
     * Multiplying the Int by 31 wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = categoryImageViewModelList.hashCode()
        result = result * HASH_CODE_PRIME + categoryRectangularImageViewModelList.hashCode()
        result = result * HASH_CODE_PRIME + title.hashCode()
        result = result * HASH_CODE_PRIME + linkText.hashCode()
        result = result * HASH_CODE_PRIME + linkUrl.hashCode()
        result = result * HASH_CODE_PRIME + linkClickLocation.hashCode()
        return result
    }

    companion object {
        private const val HASH_CODE_PRIME = 31

        private fun buildImageCards(
            categoryTarotDataModel: CategoryTarotDataModel,
            interactions: CategoryInteractions,
            fancyCards: Boolean
        ): List<ImageCardComponent2> {
            return categoryTarotDataModel.tarotDataModelList.map { dataModel ->
                (if (fancyCards) ImageCardComponent2.ShadowImageCard() else ImageCardComponent2.PlainImageCard()).apply {
                    imageIreId = dataModel.imageIreId
                    descriptionText = dataModel.name
                    // Fancy cards call onCategoryClick and plain cards call onLinkClick, and both
                    // pass the item's own clickLocation and linkUrl.
                    onClick = {
                        if (fancyCards) {
                            interactions.onCategoryClick(dataModel.clickLocation, dataModel.linkUrl)
                        } else { interactions.onLinkClick(dataModel.clickLocation, dataModel.linkUrl) }
                    }
                    maxLines = 2
                    // Fancy cards apply the item's background color to the image, while plain
                    // cards set the image shadow flag instead.
                    if (fancyCards) {
                        imageViewModel.commonAttrs.backgroundColorHex = dataModel.itemBackgroundColor
                    } else {
                        isShowImageShadow = true
                    }
                }
            }
        }

        private fun buildRectangularCards(
            categoryTarotDataModel: CategoryTarotDataModel,
            interactions: CategoryInteractions
        ): List<ImageCardComponent2> {
            return categoryTarotDataModel.tarotDataModelList.map { dataModel ->
                ImageCardComponent2.PlainImageCard().apply {
                    imageIreId = dataModel.imageIreId
                    // Rectangular cards carry no description text and limit it to one line.
                    descriptionText = ""
                    // Unlike the plain cards from buildImageCards, these cards always call
                    // onCategoryClick, whatever fancyCards was.
                    onClick = {
                        interactions.onCategoryClick(dataModel.clickLocation, dataModel.linkUrl)
                    }
                    maxLines = 1
                }
            }
        }
    }
}
