/*
 * Provides the change account name screen as a view for its presenter, created through newInstance
 * with a title and the caller's transaction id.
 */
package com.eldaza.accountinfo.changeaccountname

import android.content.res.Resources
import app.feature.accountinfo.R
import com.eldaza.brickkit.BrickDataManager
import app.mvp.RetainedPresenterFragment
import app.accountinfo.changeaccountname.ChangeAccountNamePresenter
import app.accountinfo.changeaccountname.ChangeAccountNamePresenterHolder
import app.accountinfo.changeaccountname.ChangeAccountNameRouter
import app.accountinfo.changeaccountname.ChangeAccountNameView

/**
 * Fragment wrapper used to show the change account name page.
 */
open class ChangeAccountNameFragment : RetainedPresenterFragment<ChangeAccountNamePresenter, ChangeAccountNameRouter, ChangeAccountNamePresenterHolder>(), ChangeAccountNameView {

    override fun dismissKeyboard() {
        // Does nothing when the fragment manager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun handleBackPress(): Boolean {
        // Tracks the back press, skipped when no presenter is attached, then returns the base
        // class's handling result.
        presenter?.trackBack()
        return super.handleBackPress()
    }

    override fun getDataManager(): BrickDataManager = dataManager

    /**
     * Returns false, reporting that no new transaction id is needed, which matches newInstance
     * reusing the id passed in.
     */
    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object {
        /** The change account name screen, titled, under the account information's transaction. */
        fun newInstance(resources: Resources, transactionId: String): ChangeAccountNameFragment {
            val fragment = ChangeAccountNameFragment()
            fragment.title = resources.getString(R.string.accountinfo_change_account_name)
            fragment.transactionId = transactionId
            return fragment
        }
    }
}
