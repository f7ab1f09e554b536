/*
 * The interactor can be bound to this through bindView.
 */
package app.accountbalances.main

import app.mvp.ViperViewBinder

interface AccountBalancesRepository : ViperViewBinder<AccountBalancesInteractor> {
}
