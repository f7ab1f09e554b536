/*
 * Backs the add-to-cart button in the gift card checkout list. Its label and its click both read
 * isAddingToCart from the shared data model, and the click is passed to the AddButtonInteractions
 * that the screen supplies.
 */
package app.giftcard.options

import android.content.res.Resources
import android.view.View
import app.binding2.R
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardAddButtonItem(private val giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                            private val interactions: AddButtonInteractions,
                            private val resources: Resources
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    companion object {

        @JvmStatic
        fun onButtonClick(item: GiftCardAddButtonItem, view: View) {
            // While an add is in progress, taps are ignored, so repeated taps start no second add.
            if(!item.giftCardOptionsDataModel.isAddingToCart) {
                item.interactions.onAddToCart()
            }
        }

    }

    /**
     * Reads the same flag as the click guard, so the adding text appears exactly while clicks are
     * ignored.
     */
    fun getButtonLabel(): String =
        if(giftCardOptionsDataModel.isAddingToCart) resources.getString(R.string.giftcard_adding)
        else resources.getString(R.string.giftcard_add_to_cart)

    interface AddButtonInteractions {

        fun onAddToCart()

    }

}
