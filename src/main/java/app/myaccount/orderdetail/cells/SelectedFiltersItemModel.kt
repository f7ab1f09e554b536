/*
 * Supplies the clear-all action for the selected-filters row and holds the FilterListDataModel as
 * its bound data. The button uses the same text style as the search cancel button.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.SpacingStyle.DefaultSpacing
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.modules.myaccount.R
import app.orders.model.FilterListDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class SelectedFiltersItemModel(
    selectedFiltersDataModel: FilterListDataModel,
    private val resources: Resources,
    private val interactions: ClearAllListener
) : BaseViewModel<FilterListDataModel>(selectedFiltersDataModel) {

    fun createClearAllButton(): ActionTextComponent.ViewModel {
        return ActionTextComponent.ViewModel(
            ActionTextStyle(
                spacing = DefaultSpacing.spacing.value,
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000
                )
            )
        ).apply {
            setText(resources.getString(R.string.myaccount_clear_all))
            // Filters travel as a list of string maps, the same shape the router passes on submit;
            // an empty list tells the listener that no filter remains.
            setOnClick { interactions.onClearAll(listOf()) }
        }
    }

    interface ClearAllListener {
        fun onClearAll(filters: List<Map<String, String>>)
    }
}
