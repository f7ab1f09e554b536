/*
 * PresenterViewModel that holds the FinancePresenter instance by its FinancePresenter type.
 */
package app.lantenia.finance

import app.mvp.PresenterViewModel

class FinancePresenterHolder : PresenterViewModel<FinancePresenter>()
