/*
 * Adapts an option data model for one option category row. It shows the category name as muted
 * text and a label that is either the chosen option or a select prompt. A click on the row hands
 * the data model to the shared Interactions.
 */
package app.cart.relateditems.ui

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.relateditems.StringResourceIds
import app.cart.relateditems.model.RelatedProductOptionDataModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

internal class OptionCategoryViewModel(
    private val resources: Resources,
    private val interactions: RelatedProductViewModel.Interactions,
    dataModel: RelatedProductOptionDataModel
) : BaseViewModel<RelatedProductOptionDataModel>(dataModel) {

    /**
     * Computed on each read, so it follows selectedOptionName changes; with nothing chosen it
     * formats the select prompt with the category name.
     */
    val optionLabel: String
        get() = dataModel.selectedOptionName ?: resources.getString(StringResourceIds.domain_select_option_format, dataModel.categoryName)

    val categoryNameViewModel: TextViewModel = TextComponentFactory
        .createTextComponent(SpacedTextStyle(FontAttributes(FontColor.MutedLabelFontColor, Size1000, FontStyle.Regular)))
        .apply {
            // Set once at construction; later category name changes would not reach this text view
            // model.
            text = dataModel.categoryName
        }

    /**
     * The option data model is passed so the handler knows which category was tapped.
     */
    val onOptionCategoryClick = View.OnClickListener { interactions.onOptionCategoryClicked(dataModel) }
}
