package app.account

import app.mvp.ViperPresenter

/**
 * Presenter contract. Its ViperPresenter type parameters are BasePresenterScreen and
 * AccountInteractions.
 */
interface AccountPresenter :
    ViperPresenter<BasePresenterScreen, AccountInteractions> {

    fun topmostViewLoaded()

    fun navigateToAccountOverview()

    fun updateAccountBalance(balance: Double)

    fun showLoadingSpinner()

}
