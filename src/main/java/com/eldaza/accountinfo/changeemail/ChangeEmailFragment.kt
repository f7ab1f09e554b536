/*
 * Shows the email-change screen on the retained-presenter fragment base. It gives the base its
 * brick data manager, hides the keyboard on request and keeps the current transaction id.
 */
package com.eldaza.accountinfo.changeemail

import com.eldaza.brickkit.BrickDataManager

import app.account.email.ChangeEmailPresenter as BrandDataModelGenerator
import app.account.email.EmailPresenter
import app.account.email.EmailRouter
import app.account.email.EmailView
import app.mvp.RetainedPresenterFragment

/**
 * This class provides the representation of the [EmailPresenter]'s view
 */
open class ChangeEmailFragment : RetainedPresenterFragment<EmailPresenter, EmailRouter, BrandDataModelGenerator>(), EmailView {

    override fun getDataManager(): BrickDataManager = dataManager

    override fun handleBackPress(): Boolean {
        // The presenter, if one exists, is told first. The base class then decides whether the
        // press was consumed.
        presenter?.onBackClicked()
        return super.handleBackPress()
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    override fun dismissKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    companion object
}
