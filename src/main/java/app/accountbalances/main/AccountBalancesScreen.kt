/*
 * Binds PresenterViewModel to the balances presenter type, adding no members.
 */
package app.accountbalances.main

import app.mvp.PresenterViewModel

class AccountBalancesScreen: PresenterViewModel<AccountBalancesPresenter>()
