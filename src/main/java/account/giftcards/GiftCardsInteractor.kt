/*
 * Declares the buy and redeem click actions on top of ViperView's presenter and router hooks.
 */
package account.giftcards

import app.mvp.ViperView

interface GiftCardsInteractor : ViperView<GiftCardsPresenter, GiftCardsRouter> {
    fun onBuyGiftCardClicked()
    fun onRedeemGiftCardClicked()
}
