/*
 * Wraps a delivery method data model as a bindable list item that is disabled when its gift card
 * type is 4 and the digitalOnlySelected flag is true. The disabled state decides which click
 * listener and which overlay visibility the binding sees. Clicks go to either the selection
 * callback or the disabled-error callback.
 */
package giftcard.deliverymethod.item

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.DeliveryMethodDataModel

open class DeliveryMethodItem(
    deliveryMethodDataModel: DeliveryMethodDataModel,
    private val interactions: DeliveryMethodInteractions,
    digitalOnlySelected: Boolean
) : BaseViewModel<DeliveryMethodDataModel>(deliveryMethodDataModel) {

    private val isDeliveryMethodDisable: Boolean
    val itemClickListener: View.OnClickListener
        get() = if (isDeliveryMethodDisable) {
            View.OnClickListener { view: View -> onDisabledClick(view) }
        } else {
            View.OnClickListener { view: View -> onSelectClick(view) }
        }
    val disabledOverlayVisibility: Int
        get() = if (isDeliveryMethodDisable) View.VISIBLE else View.INVISIBLE

    fun onSelectClick(view: View) {
        interactions.onItemSelected()
    }

    fun onDisabledClick(view: View) {
        interactions.onDisabledItemClick()
    }

    init {
        // For example, type 4 with the flag false stays enabled, as does any other type with the
        // flag true.
        isDeliveryMethodDisable = dataModel.giftCardType == 4 && digitalOnlySelected
    }

    interface DeliveryMethodInteractions {
        fun onItemSelected()
        fun onDisabledItemClick()
    }
}
