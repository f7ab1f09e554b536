package app.account

import app.mvp.ViperPresenter

/**
 * Presenter contract. Its ViperPresenter type parameters are MainScreenView and
 * AccountInteractions.
 */
interface AccountPresenter :
    ViperPresenter<MainScreenView, AccountInteractions> {

    fun topmostViewLoaded()

    fun navigateToAccountOverview()

    fun updateAccountBalance(balance: Double)

    fun showLoadingSpinner()

}
