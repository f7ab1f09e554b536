/*
 * Backs a single-action button in the gift card checkout list. Every click goes straight to
 * SimpleButtonInteractions.onAction, and the class overrides nothing from BaseViewModel.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardSimpleButtonItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                               private val interactions: SimpleButtonInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        @JvmStatic
        fun onClick(item: GiftCardSimpleButtonItem, view: View) {
            item.interactions.onAction()
        }

    }

    interface SimpleButtonInteractions {

        fun onAction()

    }

}
