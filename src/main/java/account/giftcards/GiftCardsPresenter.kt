/*
 * Adds refreshView to ViperPresenter; the implementation refills the view model and sends it
 * again.
 */
package account.giftcards

import app.mvp.ViperPresenter

interface GiftCardsPresenter : ViperPresenter<GiftCardsView, GiftCardsRouter> {
    fun refreshView()
}
