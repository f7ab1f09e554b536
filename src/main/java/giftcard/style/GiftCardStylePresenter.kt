/*
 * Extends the base presenter contract with showing a style list and forwarding a selected
 * position.
 */
package giftcard.style

import app.mvp.ViperPresenter
import app.giftcard.style.GiftCardStyleList

interface GiftCardStylePresenter : ViperPresenter<GiftCardStyleView, GiftCardStyleRouter> {
    fun showStyles(giftCardStyleListDataModel: GiftCardStyleList)
    fun setSelectedPosition(position: Int)
}
