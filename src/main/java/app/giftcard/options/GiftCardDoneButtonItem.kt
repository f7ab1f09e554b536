/*
 * Backs a done button in the gift card checkout list. Each click goes straight to
 * DoneButtonInteractions.onDone, and the data model is only handed to the base view model.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardDoneButtonItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                             private val interactions: DoneButtonInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        @JvmStatic
        fun onClick(item: GiftCardDoneButtonItem, view: View) {
            item.interactions.onDone()
        }

    }

    interface DoneButtonInteractions {

        fun onDone()

    }

}
