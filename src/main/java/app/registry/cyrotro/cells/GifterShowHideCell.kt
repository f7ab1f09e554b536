/*
 * View model for a show/hide control: one private flag drives both the visibility returned by
 * `getToggleVisibility` and the label of the action built by `getToggleAction`. Clicking that
 * action flips the flag and calls `notifyChange()`. Both methods are open, so subclasses can
 * replace either one.
 */
package app.registry.cyrotro.cells

import android.content.res.Resources
import android.view.View
import app.databinding12.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.registry.cyrotro2.CyroTroHideShowDataModel
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

open class GifterShowHideCell(
    dataModel: CyroTroHideShowDataModel,
    private val resources: Resources
) : BaseViewModel<CyroTroHideShowDataModel>(dataModel) {

    /**
     * Starts as `false`, so the content starts `GONE` and the action first reads "show"; here
     * `true` means visible.
     */
    private var toggle = false

    open fun getToggleVisibility(): Int {
        return if (toggle)
            View.VISIBLE
        else
            View.GONE
    }

    open fun getToggleAction(): ActionTextComponent.ActionTextViewModel {
        // A fresh action and click handler are created on each call, so the label reflects the
        // flag at the moment of the call.
        val viewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        if (!toggle) {
            viewModel.setText(resources.getString(R.string.registry_cyrotro_show))
        } else {
            viewModel.setText(resources.getString(R.string.registry_cyrotro_hide))
        }
        // Each click toggles the flag, so two clicks bring the cell back to its starting state.
        viewModel.setOnClick { toggle = !toggle; notifyChange() }
        return viewModel
    }
}
