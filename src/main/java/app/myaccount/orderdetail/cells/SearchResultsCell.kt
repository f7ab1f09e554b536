/*
 * Builds the header of a list of order search results: a tappable filter action text with an icon,
 * and a regular-weight line giving the item count. A filter tap goes to
 * SearchFilterInteractions.onFilterClicked, which the owner supplies. The count comes from the
 * ItemCountDataModel held by the base class. Each builder creates a new view model per call.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.core.myaccount.R
import app.orders.model.ItemCountDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class SearchResultsCell(
        searchResultsDataModel: ItemCountDataModel,
        private val resources: Resources,
        private val interactions: SearchFilterInteractions
) : BaseViewModel<ItemCountDataModel>(searchResultsDataModel) {

    /**
     * The drawable and the font both use the primary label colour, in base regular weight at font
     * size 1000.
     */
    open fun buildFilterButton(): ActionTextViewModel {
        val filterText = ActionTextViewModel(
                ActionTextStyle(
                        drawableColor = FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                ActionTextStyle.ActionTextFontSize.FontSize1000,
                                ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                )
        )
        filterText.text = resources.getString(R.string.myaccount_filter)
        // The icon is a drawable from this module's own resources, set alongside the localized
        // label.
        filterText.setIconRes(R.drawable.myaccount_filter)
        // No arguments are forwarded; the owner works out the filter state on its own.
        filterText.setClickListener { interactions.onFilterClicked() }
        return filterText
    }

    /**
     * Uses the same regular, default-colour style as the other body lines in these cells.
     */
    open fun buildTotalItemsText(): TextViewModel {
        val tryAnotherFont = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )

        // getTotalItemsText() is the format argument of myaccount_all_items_number.
        tryAnotherFont.text = resources.getString(
                R.string.myaccount_all_items_number,
                dataModel.getTotalItemsText()
        )
        return tryAnotherFont
    }

    /**
     * Implemented by the owner of the cell to open or handle filtering when the action text is
     * tapped.
     */
    interface SearchFilterInteractions {
        fun onFilterClicked()
    }
}
