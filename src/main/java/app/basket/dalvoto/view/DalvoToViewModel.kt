/*
 * Turns a DalvoToDataModel into view models for a confirmation prompt. It builds a centred title,
 * a centred body line that includes the data model's quantity, a primary button that calls
 * onConfirmRemove, a muted action text that calls onCancel, and one image view model per collected
 * image. Every string is read from resources once, at construction.
 */
package app.basket.dalvoto.view

import android.content.res.Resources
import android.view.Gravity
import app.basket.dalvoto.R
import app.basket.dalvoto.state.DalvoToDataModel
import app.cart.viewmodels.OrderSummaryViewModel2 as BasketImageViewModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.shop.components.presets.text.TextStyles
import app.shop.components.presets.text.bodyText
import app.shop.components.presets.text.titleText
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class DalvoToViewModel(
    dataModel: DalvoToDataModel,
    resources: Resources,
    interactions: DalvoToInteractions
) : BaseViewModel<DalvoToDataModel>(dataModel) {

    /**
     * Callbacks that the host supplies. This view model only forwards clicks to them.
     */
    interface DalvoToInteractions {
        fun onCancel()
        fun onConfirmRemove()
    }

    val titleViewModel: TextComponent.TextViewModel =
        TextComponentFactory.titleText(TextStyles).apply {
            text = resources.getString(R.string.dalvoto_remove_full_set)
            // Combining both flags centres the text horizontally and vertically.
            textGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }

    val secondaryTitleViewModel: TextComponent.TextViewModel =
        TextComponentFactory.bodyText(TextStyles).apply {
            text =
                resources.getString(
                    R.string.dalvoto_removing_this_item_will_remove_other_items_in_the_set,
                    dataModel.quantity
                )
            textGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }

    val confirmRemoveViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background overrides are only applied for a non-zero resource id
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(resources.getString(R.string.dalvoto_yes_remove))
            // The listener runs on each click, so repeated taps call onConfirmRemove repeatedly.
            setButtonClickListener { interactions.onConfirmRemove() }
            commonAttrs.backgroundColor = TextColor.TransparentColor
        }

    val cancelRemoveViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.MutedLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.MutedLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            text = resources.getString(R.string.dalvoto_cancel)
            // The lambda captures interactions from the constructor, so the host must outlive this
            // view model's clicks.
            clickListener = { interactions.onCancel() }
            commonAttrs.backgroundColor = TextColor.TransparentColor
        }

    /**
     * Mapped once, in the same order as basketImageDataModels. BasketImageViewModel is the import
     * alias for OrderSummaryViewModel2.
     */
    val imageViewModels: List<BasketImageViewModel> = dataModel
        .basketImageDataModels
        .map { BasketImageViewModel(it) }
}
