/*
 * Hosts the change-password screen on the retained-presenter fragment base. newInstance sets the
 * email, title and existing transaction id, and once the view exists the email is moved into
 * retained state. Back presses are reported to the presenter for tracking, and activity results go
 * straight to it. Whether the screen is empty is answered by the brick data manager.
 */
package com.eldaza.accountinfo.changepassword

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import com.eldaza.brickkit.BrickDataManager

import app.accountinfo.changepassword.ChangePasswordPresenter
import app.accountinfo.changepassword.ChangePasswordRouter
import app.accountinfo.changepassword.ChangePasswordView
import app.accountinfo.changepassword.ChangePasswordViewModel
import app.mvp.RetainedPresenterFragment
import app.feature.accountinfo.R

open class ChangePasswordFragment : RetainedPresenterFragment<ChangePasswordPresenter, ChangePasswordRouter, ChangePasswordViewModel>(), ChangePasswordView {

    override fun getDataManager(): BrickDataManager = dataManager

    /**
     * Set by newInstance and read once in onViewCreated.
     */
    open var email: String? = null

    override fun handleBackPress(): Boolean {
        presenter?.trackBackPressed()
        return super.handleBackPress()
    }

    /**
     * A screen with no bricks in its data manager counts as empty.
     */
    override fun isEmpty(): Boolean = dataManager.isEmpty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup. A null email writes nothing, and any reader must use the same
        // key string.
        email?.let {
            retainedState.saveState("arg_accountinfo_email", it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    override fun dismissKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    companion object {
        /** The change password screen for [email], titled, under the account information's transaction. */
        fun newInstance(email: String, resources: Resources, transactionId: String): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.email = email
            fragment.title = resources.getString(R.string.accountinfo_change_password)
            fragment.transactionId = transactionId
            return fragment
        }
    }
}
