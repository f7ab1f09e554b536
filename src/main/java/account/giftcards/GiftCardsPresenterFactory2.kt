package account.giftcards

import app.mvp.PresenterViewModel

/**
 * Adds nothing beyond fixing the type argument to GiftCardsPresenter.
 */
class GiftCardsPresenterFactory2 : PresenterViewModel<GiftCardsPresenter>() {
}
