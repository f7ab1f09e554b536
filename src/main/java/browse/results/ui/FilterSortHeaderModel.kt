/*
 * Builds the text and action view models for the browse results header from a
 * BrowseHeaderDataModel. Each getter creates its view model when it is called rather than storing
 * one. The filter and sort actions forward taps to an optional FilterSortListener. Visibility
 * follows the data model's showFilter flag.
 */
package browse.results.ui

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.browse.R
import app.browse.presenter.model.BrowseHeaderDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.extras.text.helpers.TextHelpers
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import java.text.DecimalFormat

/**
 * Filter and Sort Header ViewModel
 */
open class FilterSortHeaderModel(
    dataModel: BrowseHeaderDataModel,
    private val resources: Resources,
    private val interactions: FilterSortHeader.FilterSortListener?
) : BaseViewModel<BrowseHeaderDataModel>(dataModel), FilterSortHeader {

    override fun getFilterAction(): ActionTextComponent.ActionTextViewModel {
        val viewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        viewModel.text = resources.getString(R.string.filter_action_text)
        viewModel.setIconRes(R.drawable.filter_icon)
        // Because of the safe call, a null listener makes the tap do nothing; the sort action
        // below behaves the same way.
        viewModel.setOnClickAction { interactions?.onFilterClick() }

        return viewModel
    }

    override fun getItemCountText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        return TextComponentFactory.create(
            SpacedTextStyle(
                FontAttributes(FontColor.MutedLabelFontColor, FontSize.Size1000, FontStyle.Regular)
            )
        ).apply {
            // The plural form is chosen from the raw itemCount, while the shown number is grouped.
            // For example, 1 selects the singular form, and 1234 selects the other form and shows
            // as "1,234".
            text = resources.getQuantityString(
                R.plurals.browse_header_item,
                dataModel.itemCount,
                ITEM_COUNT_FORMAT.format(dataModel.itemCount.toLong())
            )
            textGravity = Gravity.START
        }
    }

    override fun getSortAction(): ActionTextComponent.ActionTextViewModel {
        val viewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        viewModel.text = resources.getString(R.string.sort_action_text)
        viewModel.setIconRes(R.drawable.sort_icon)
        viewModel.setOnClickAction { interactions?.onSortClick() }
        return viewModel
    }

    override fun getTitleText(): TextComponent.TextViewModel {
        return TextHelpers.createDefaultText(TextComponentFactory).apply {
            text = dataModel.title.toString()
            // Long titles stop at two lines and end in an ellipsis.
            maxLines = MAX_ALLOWED_ROADSIGN_LINES
            ellipsizeEnd = true
            textGravity = Gravity.START
        }
    }

    // Show/Hide the Filter
    override fun getVisibility(): Int {
        return if (dataModel.showFilter) View.VISIBLE else View.GONE
    }

    companion object {
        const val MAX_ALLOWED_ROADSIGN_LINES = 2
        /**
         * Groups thousands with the default locale's separator and shows no decimals, so 1234567
         * becomes "1,234,567" in a US locale. It is held in the companion, so all instances share
         * one formatter.
         */
        private val ITEM_COUNT_FORMAT = DecimalFormat("#,###")
    }
}
