/*
 * Builds the view model for one action-text link in the cart, styled in the primary label colour.
 * The data model sets whether it is enabled and the start of its label. Taps go to the onClick
 * callback. Everything is set once, at construction.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.basket.shipments.TitleAndActionDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

open class ActionTextItem(
    private val title: String,
    private val resources: Resources,
    private val onClick: () -> Unit,
    dataModel: TitleAndActionDataModel
) : BaseViewModel<TitleAndActionDataModel>(dataModel) {
    open val actionTextViewModel: ActionTextComponent.ViewModel = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        isEnabled = dataModel.isEnabled
        // The label is the resource text, a space, then title; "Edit" and "Shipment" give "Edit
        // Shipment".
        text = resources.getString(dataModel.actionTextResource) + " " + title

        setActionClickListener {
            // The qualifier makes this call the item's own callback, not a same-named member of
            // the apply receiver.
            this@ActionTextItem.onClick.invoke()
        }
    }
}
