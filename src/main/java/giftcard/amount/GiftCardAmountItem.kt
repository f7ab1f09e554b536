/*
 * Wraps a gift card amount data model as a bindable item and forwards its click to the supplied
 * interactions callback.
 */
package giftcard.amount

import android.view.View
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardAmountDataModel

open class GiftCardAmountItem(
    giftCardAmountDataModel: GiftCardAmountDataModel,
    private val interactions: Interactions
) : BaseViewModel<GiftCardAmountDataModel>(giftCardAmountDataModel) {

    /**
     * The clicked view is ignored; only the callback is invoked.
     */
    fun onAmountClick(view: View) {
        interactions.onAmountSelected()
    }
    interface Interactions {
        fun onAmountSelected()
    }
}
