/*
 * Specializes PresenterViewModel for GiftCardBalancePresenter and adds no members of its own.
 */
package app.accountbalances.giftcard

import app.mvp.PresenterViewModel

class GiftCardBalancePresenterHolder : PresenterViewModel<GiftCardBalancePresenter>()
