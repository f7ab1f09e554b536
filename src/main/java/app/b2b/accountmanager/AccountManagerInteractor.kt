/*
 * Interactor contract: a ViperView wired to the account manager presenter and router.
 */
package app.b2b.accountmanager

import app.mvp.ViperView

interface AccountManagerInteractor : ViperView<AccountManagerPresenter, AccountManagerRouter>
