/*
 * Turns a `CyroTroAction` into a button: the label comes from the action's string resource, and a
 * click is routed to an `ActionButtonInteractions` callback chosen by the action's state. The
 * label is formatted with a price only after `setItemPrice` has been called.
 */
package app.registry.cyrotro.cells

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.registry.cyrotro2.CyroTroAction

class ItemActionButtonCell(
    dataModel: CyroTroAction,
    private val resources: Resources,
    private val interaction: ActionButtonInteractions
) : BaseViewModel<CyroTroAction>(dataModel) {

    /**
     * Stays null until `setItemPrice` is called; that null decides which `getString` overload
     * `buttonText` uses.
     */
    private var itemPrice: String? = null

    /**
     * The callbacks `performButtonAction` can invoke. The table below decides which state reaches
     * which method, and the state and method names do not line up one-to-one.
     */
    interface ActionButtonInteractions {
        fun onViewDetails()
        fun onDismiss()
        fun onNotify()
        fun onAddToRegistry()
        fun onCompare()
        fun onRemove()
        fun onEdit()
        fun onShare()
        fun onMoveToCart()
        fun onSetGifted()
    }

    // Dispatches the data model's action state to the matching interaction; unknown states do nothing.
    fun performButtonAction() {
        // Changing a pairing in this table changes what a button does for that state.
        when (dataModel.state) {
            CyroTroAction.PAY_REST -> interaction.onViewDetails()
            CyroTroAction.SHIP_NOW -> interaction.onNotify()
            CyroTroAction.OUT_OF_STOCK -> interaction.onAddToRegistry()
            CyroTroAction.CONVERT_TO_CREDIT -> interaction.onCompare()
            CyroTroAction.VIEW_IN_MY_ORDERS -> interaction.onMoveToCart()
            CyroTroAction.VIEW_ACCOUNT_BALANCE -> interaction.onRemove()
            CyroTroAction.REPLACE_OR_RETURN -> interaction.onEdit()
            CyroTroAction.TRACK_PACKAGE -> interaction.onDismiss()
            CyroTroAction.CONTACT_US -> interaction.onShare()
            CyroTroAction.SHIP_WHEN_AVAILABLE -> interaction.onSetGifted()
        }
    }

    val buttonText: String
        get() {
            // For example, after `setItemPrice("$25")` the resource's format argument is filled
            // with "$25"; with no price set, the resource is read unformatted.
            return if (itemPrice != null)
                resources.getString(dataModel.buttonRes, itemPrice)
            else
                resources.getString(dataModel.buttonRes)
        }

    /**
     * Sends no change notification, so it must be called before `buttonText` is read for the price
     * to appear.
     */
    fun setItemPrice(price: String) {
        this.itemPrice = price
    }
}
