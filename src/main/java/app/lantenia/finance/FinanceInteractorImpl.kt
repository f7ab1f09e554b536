/*
 * Hands the offer data to the presenter and, on apply, notifies the listener before asking the
 * router to go back.
 */
package app.lantenia.finance

import app.lantenia.finance.model.FinanceDataModel

class FinanceInteractorImpl(
    private val dataModel: FinanceDataModel,
    private val listener: FinanceListener
) : FinanceInteractor {

    /**
     * Set from FinancePresenterImpl's init block; calling presentOffer before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FinancePresenter
    private var router: FinanceRouter? = null

    override fun setPresenter(presenter: FinancePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: FinanceRouter?) {
        this.router = router
    }

    override fun presentOffer() {
        presenter.showOffer(dataModel)
    }

    override fun onApplyTapped() {
        listener.onFinanceDismissed()
        router?.goBack()
    }

    override fun onViewDestroyed() {
        router = null
    }
}
