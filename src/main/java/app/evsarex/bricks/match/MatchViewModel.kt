/*
 * Turns a MatchDataModel into bindable state for one match row: a styled label built from a format
 * string and the category, an image model for the optional thumbnail, and a checked flag. A click
 * flips the flag on this view model and then calls MatchInteractions.onToggled; the data model
 * itself is never updated.
 */
package app.evsarex.bricks.match

import android.content.res.Resources
import android.view.View
import app.evsarex.R
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class MatchViewModel internal constructor(
    dataModel: MatchDataModel,
    private val interactions: MatchInteractions,
    resources: Resources
) : BaseViewModel<MatchDataModel>(dataModel) {

    /**
     * Copied once from the data model, so later toggles change only this copy; each assignment
     * calls notifyChange, even when the value is the same.
     */
    var isChecked = dataModel.isChecked
        set(isChecked) {
            field = isChecked
            notifyChange()
        }
    val matchToTextViewModel: TextComponent.TextViewModel
    val swatchOptionThumbnailViewModel: ImageComponent.ImageViewModel

    init {
        TextComponentFactory.prepare()
        matchToTextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular))
        )
        matchToTextViewModel.text = resources.getString(R.string.evsarex_match_to_format, dataModel.category)

        swatchOptionThumbnailViewModel = ImageComponentFactory.createImage()
        // With a null id, the image model keeps whatever createImage set up.
        dataModel.swatchOptionThumbnailId?.let { swatchOptionThumbnailViewModel.imageIreId = it }
    }

    val onClickListener = View.OnClickListener {
        // Flipped before onToggled, so a handler that reads isChecked sees the new state.
        isChecked = !isChecked
        interactions.onToggled()
    }

    interface MatchInteractions {
        fun onToggled()
    }
}
