/*
 * Declares the interactor contract as a ViperView typed on this screen's presenter and router.
 */
package app.accountbalances.giftcard

import app.mvp.ViperView

interface GiftCardBalanceInteractor : ViperView<GiftCardBalancePresenter, GiftCardBalanceRouter>
