/*
 * Supplies view models for one item in the sub-category rail: an image, a title and a subtitle,
 * all taken from a CategoryItemDataModel. A click forwards the category id together with its
 * category-page and Selvenor-page flags to SubCategoryInteractions.
 */
package app.category.header

import android.view.View
import app.category.model.CategoryItemDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Creates an item in the sub category rail.
 *
 * @param subCategoryDataModel a data model for a sub-category.
 */
class SubCategoryBrick(
    private val subCategoryDataModel: CategoryItemDataModel,
    private val interactions: SubCategoryInteractions,
) : BaseViewModel<CategoryItemDataModel>(subCategoryDataModel) {

    fun onItemClick(view: View) {
        interactions.onSubCategoryClick(
            subCategoryDataModel.categoryId,
            subCategoryDataModel.isCategoryPage,
            subCategoryDataModel.isSelvenorPage,
        )
    }

    fun createImageModel(): ImageComponent.ImageViewModel {
        val imageViewModel = ImageComponentFactory.createImage()
        // The numeric image id is converted to a string for the image view model.
        imageViewModel.imageIreId = subCategoryDataModel.imageIreId.toString()
        return imageViewModel
    }

    fun createTitleText(): TextComponent.TextViewModel {
        // The shared TextComponentFactory is reset right before each create, so each text method
        // starts from the factory's reset state.
        TextComponentFactory.reset()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular,
                ),
            ),
        ).apply {
            setText3(subCategoryDataModel.categoryName)
        }
    }

    fun createSubtitleText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        // Uses the same default-colour, regular, Size1000 font as the title, plus two
        // SpacedTextStyle arguments of 17, and also shows the category name.
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular,
                ),
                17,
                17,
            ),
        ).apply {
            setText3(subCategoryDataModel.categoryName)
        }
    }

    /**
     * isSelveNor receives the data model's isSelvenorPage value.
     */
    interface SubCategoryInteractions {
        fun onSubCategoryClick(categoryId: Long, isCategoryPage: Boolean, isSelveNor: Boolean)
    }
}
