/*
 * Declares the style interactor contract: loading and caching styles, recording a selection or
 * selected position, pushing styles to the presenter, and clearing subscriptions.
 */
package giftcard.style

import app.mvp.ViperView
import app.giftcard.style.GiftCardStyle
import app.giftcard.style.GiftCardStyleList

interface GiftCardStyleInteractor : ViperView<GiftCardStylePresenter, GiftCardStyleRouter> {
    fun selectGiftCardStyle(giftCardStyle: GiftCardStyle)
    fun clearSubscriptions()
    fun loadStyles()
    fun showStyles(giftCardStyleListDataModel: GiftCardStyleList)
    fun setSelectedPosition(selectedPosition: Int)
}
