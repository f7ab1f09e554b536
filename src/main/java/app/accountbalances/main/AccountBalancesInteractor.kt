package app.accountbalances.main

import app.mvp.ViperView

/**
 * The interactor takes the view role here, so setPresenter and setRouter come from
 * ViperView.
 */
interface AccountBalancesInteractor : ViperView<AccountBalancesPresenter, AccountBalancesRouter>
