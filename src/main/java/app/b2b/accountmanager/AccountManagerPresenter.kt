/*
 * Presenter contract that receives the loaded account manager data model for display.
 */
package app.b2b.accountmanager

import app.b2b.accountmanager.datamodel.AccountManagerDataModel
import app.mvp.ViperPresenter

interface AccountManagerPresenter : ViperPresenter<AccountManagerView, AccountManagerRouter> {
    fun presentAccountManager(accountManagerDataModel: AccountManagerDataModel)
}
