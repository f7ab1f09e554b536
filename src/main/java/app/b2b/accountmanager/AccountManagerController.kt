/*
 * Binds the account manager presenter type to the generic PresenterViewModel base.
 */
package app.b2b.accountmanager

import app.mvp.PresenterViewModel

class AccountManagerController : PresenterViewModel<AccountManagerPresenter?>()
