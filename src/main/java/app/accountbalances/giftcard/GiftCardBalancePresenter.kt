/*
 * Declares the presenter contract, typed on this screen's view and router.
 */
package app.accountbalances.giftcard

import app.mvp.ViperPresenter

interface GiftCardBalancePresenter : ViperPresenter<GiftCardBalanceView, GiftCardBalanceRouter>
