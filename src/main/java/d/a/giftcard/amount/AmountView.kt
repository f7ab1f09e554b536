/*
 * Presenter contract for the amount screen, adding one method that receives the amounts to
 * display.
 */
package d.a.giftcard.amount

import giftcard.checkout.model.GiftCardAmountDataModel
import app.mvp.ViperPresenter

interface AmountView : ViperPresenter<AmountListView, AmountRouter> {

    fun showAmounts(amounts: List<GiftCardAmountDataModel>)
}
