/*
 * Finance screen's interactor contract: present the offer and handle an apply tap.
 */
package app.lantenia.finance

import app.mvp.ViperView

interface FinanceInteractor : ViperView<FinancePresenter, FinanceRouter> {
    fun presentOffer()
    fun onApplyTapped()
}
