/*
 * Supplies view models for a category header: a back-arrow action text naming the breadcrumb
 * category, a single-line category name and the category image. All of them are read from one
 * BreadcrumbDataModel. Each create method builds a new view model on every call. The back button
 * reports clicks through CategoryHeaderInteractions with the breadcrumb id, not the id of the
 * category shown.
 */
package app.category.header

import android.view.Gravity
import android.view.View
import app.ar.util.createTextComponentBAfterReset
import com.eldaza.jossandmain.R.drawable as CategoryDrawables
import app.category.model.BreadcrumbDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Creates the components for the category header: a back button to the breadcrumb category, and the
 * category image and name for the category displayed.
 * @param categoryHeaderDataModel data model used to set text and image for the components.
 */
class CategoryHeaderBrick(
    private val categoryHeaderDataModel: BreadcrumbDataModel,
    private val interactions: CategoryHeaderInteractions,
) : BaseViewModel<BreadcrumbDataModel>(categoryHeaderDataModel) {

    /**
     * Returns GONE when the breadcrumb name is empty, which also frees the subtext's space, and
     * VISIBLE otherwise.
     */
    val subtextVisibility: Int
        get() = if (categoryHeaderDataModel.breadcrumbCategoryName.isEmpty()) View.GONE else View.VISIBLE

    fun createImageModel(): ImageComponent.ImageViewModel {
        val imageViewModel = ImageComponentFactory.createImage()
        // The image view model takes the id as a string, so the numeric id is converted with
        // toString.
        imageViewModel.imageIreId = categoryHeaderDataModel.imageIreId.toString()
        return imageViewModel
    }

    fun createTextComponent(): TextComponent.TextViewModel {
        val textViewModel = createTextComponentBAfterReset(TextComponentFactory)
        textViewModel.setText3(categoryHeaderDataModel.categoryName)
        // The name is held to one line with an ellipsis at the end, so long names are cut off
        // instead of wrapping.
        textViewModel.setMaxLines2(1)
        textViewModel.ellipsizeEnd = true
        return textViewModel
    }

    fun createBackButton(): ActionTextComponent.ActionTextViewModel {
        val actionTextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                ),
            ),
        )
        // The click sends the breadcrumb category's id, so the button leads back to that category.
        // The label shows the breadcrumb name next to the back arrow icon.
        actionTextViewModel.setOnClickAction {
            interactions.onCategoryClick(
                categoryHeaderDataModel.breadcrumbCategoryId,
            )
        }
        actionTextViewModel.setText3(categoryHeaderDataModel.breadcrumbCategoryName)
        actionTextViewModel.icon = CategoryDrawables.category_ic_back_arrow
        return actionTextViewModel
    }

    /**
     * Receives the back button's click, with only the breadcrumb category id.
     */
    interface CategoryHeaderInteractions {
        fun onCategoryClick(categoryId: Long)
    }
}
