/*
 * Backs a pair of buttons in the gift card checkout list. Each click is forwarded to the matching
 * BuyButtonsInteractions method, and the class keeps no state of its own.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardBuyButtonsItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                             private val interactions: BuyButtonsInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        /**
         * Unlike the add-to-cart button, neither click checks the data model before calling out.
         */
        @JvmStatic
        fun onSecondClick(item: GiftCardBuyButtonsItem, view: View) {
            item.interactions.onSecondAction()
        }

        @JvmStatic
        fun onFirstClick(item: GiftCardBuyButtonsItem, view: View) {
            item.interactions.onFirstAction()
        }

    }

    interface BuyButtonsInteractions {

        fun onFirstAction()

        fun onSecondAction()

    }

}
