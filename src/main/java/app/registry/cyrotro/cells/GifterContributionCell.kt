/*
 * View model for one gifter contribution row: it formats the contribution price, order number and
 * completion date through string resources. A private toggle controls whether the gifter details
 * and the note are shown. The toggle action's click flips that flag and calls `notifyChange()`,
 * and the visibility getters and the action label are then recomputed from the new flag on their
 * next read.
 */
package app.registry.cyrotro.cells

import android.content.res.Resources
import android.view.View
import app.databinding12.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.registry.cyrotro2.CyroTroContributionDataModel
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class GifterContributionCell(
    dataModel: CyroTroContributionDataModel,
    private val resources: Resources
) : BaseViewModel<CyroTroContributionDataModel>(dataModel) {

    /**
     * `true` means the gifter details are hidden, so every row starts collapsed;
     * `GifterShowHideCell` uses the opposite meaning for its own flag.
     */
    private var toggle = true

    val contributionText: String
        get() = resources.getString(
            R.string.registry_cyrotro_contribution,
            dataModel.contributionPrice
        )

    /**
     * The label and value are joined with a literal ": ", so the separator is not localised.
     */
    val orderNumberText: String
        get() = resources.getString(R.string.registry_cyrotro_registry_order_number) + ": " + dataModel.registryOrderNumber

    val giftedOnText: String
        get() = resources.getString(R.string.registry_cyrotro_gifted_on) + ": " + dataModel.orderCompleteDate

    /**
     * The visibility is inverted from the flag: `toggle == true` gives `GONE`.
     */
    val gifterVisibility: Int
        get() = if (toggle) View.GONE else View.VISIBLE

    val contributionVisibility: Int
        get() {
            // The note is visible only when the details are expanded and the note is non-null and
            // non-empty. A null or "" note stays `GONE` even when the row is expanded.
            return if (!toggle
                && dataModel.note != null
                && dataModel.note!!.isNotEmpty()
            )
                View.VISIBLE
            else
                View.GONE
        }

    /**
     * A new action view model, with a new click handler, is built on every read. The label
     * therefore always matches the current flag: "show gifter" while hidden and "hide gifter"
     * while shown.
     */
    val toggleAction: ActionTextComponent.ActionTextViewModel
        get() {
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
            if (toggle) {
                viewModel.setText(resources.getString(R.string.registry_cyrotro_show_gifter))
            } else {
                viewModel.setText(resources.getString(R.string.registry_cyrotro_hide_gifter))
            }
            // The flag is flipped before `notifyChange()` so that any getter read after the
            // notification sees the new state.
            viewModel.setOnClick { toggle = !toggle; notifyChange() }
            return viewModel
        }
}
