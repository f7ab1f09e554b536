/*
 * Interactor contract, typed as a ViperView over this screen's presenter and router.
 */
package app.citi.securityfinance.factory

import app.mvp.ViperView

internal interface SecurityFinanceInteractor : ViperView<SecurityFinancePresenter, SecurityFinanceRouter>
