/*
 * Backs a one-action button whose click goes to SingleButtonInteractions.onAction. Unlike the
 * simple button, it is shown only when the selected delivery method allows a message.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardSingleButtonItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                               private val interactions: SingleButtonInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        @JvmStatic
        fun onClick(item: GiftCardSingleButtonItem, view: View) {
            item.interactions.onAction()
        }

    }

    interface SingleButtonInteractions {

        fun onAction()

    }

    override fun isVisible(): Boolean {
        // A registry purchase does not hide this button, unlike the message input.
        return dataModel.selectedDeliveryMethod.isMessageAllowed
    }
}
