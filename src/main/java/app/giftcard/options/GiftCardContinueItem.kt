/*
 * Backs a continue button in the gift card checkout list. Each click goes straight to
 * ContinueInteractions.onContinue, and the data model is only handed to the base view model.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardContinueItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                           private val interactions: ContinueInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        @JvmStatic
        fun onClick(item: GiftCardContinueItem, view: View) {
            item.interactions.onContinue()
        }

    }

    interface ContinueInteractions {

        fun onContinue()

    }

}
