/*
 * Row view model for one sort option, made of a regular-weight text with the option name, a check
 * image, a click listener and a divider. All values are computed once from the SortOption at
 * construction, so later changes to it are not reflected.
 */
package browse.sortpicker

import android.view.View
import app.browse.sort.model.SortOption
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import com.eldaza.jossandmain.R

class SortOptionItem(
    dataModel: SortOption,
    private val interactions: SelectionListener,
) : BaseViewModel<SortOption>(dataModel) {
    interface SelectionListener {
        fun onSelect(position: Int)
    }

    val optionName = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        .apply {
            text = dataModel.optionName
        }
    val selectedImage = ImageComponentFactory.createImage().apply {
        // Only the selected option gets the drawable; others get 0.
        drawableResId = if (dataModel.isSelected) R.drawable.browse_option_selected else 0
    }
    /**
     * Passes the option's sortValue, not its index in the list, to onSelect.
     */
    val onClickListener = View.OnClickListener {
        interactions.onSelect(dataModel.sortValue)
    }
    val divider = NormalDividerFactory.createNormalDivider()

}
