/*
 * Shows the email-confirmation screen: it inflates a fixed layout and, as the
 * EmailConfirmationView, fills each of its six components by assigning a view model passed in
 * through the add methods. The customer email and the tracking token are plain properties that
 * must be set from outside. The token is read on attach to tag the page timer with a transaction
 * id, and the screen name ties the page to one fixed performance metric.
 */
package com.eldaza.acquisition.gateway.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources4.AcquisitionViewIds
import app.resources4.ResourceIds
import emailconfirmation.EmailConfirmationPresenter
import emailconfirmation.EmailConfirmationPresenterHolder
import emailconfirmation.EmailConfirmationRouter
import emailconfirmation.EmailConfirmationView
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

internal class EmailConfirmationFragment : RetainedPresenterFragment<EmailConfirmationPresenter, EmailConfirmationRouter, EmailConfirmationPresenterHolder>(), EmailConfirmationView {
    /**
     * getCustomerEmail returns this value as it stands, and it changes only through
     * setCustomerEmail, so callers must set it before the email is read.
     */
    private var customerEmail = ""

    override fun getCustomerEmail(): String = customerEmail

    fun setCustomerEmail(email: String) {
        customerEmail = email
    }
    /**
     * Must be assigned before the fragment attaches whenever pageTimer is non-null, because
     * onAttach reads it and an unset lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen
        = PerformanceScreen.EAG_EMAIL_CONFIRMATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the safe call, the argument is evaluated only when pageTimer is non-null, so
        // trackingInfo is not touched when there is no timer.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is ignored and this layout is returned instead. attachToRoot is false
        // because the fragment host attaches the returned view to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(ResourceIds.acquisition_fragment_confirmation_email, container, false)
    }

    /**
     * Each add method looks up its component by id in the current view and assigns the view model.
     * If the view has not been created yet or is already destroyed, or the id is missing, the call
     * does nothing.
     */
    override fun addConfirmEmailTitle(viewModel: TextComponent.TextViewModel) {
        view?.findViewById<TextComponent>(AcquisitionViewIds.acquisition_please_confirm_your_email)?.apply {
            componentViewModel = viewModel
        }
    }

    override fun addConfirmEmailPrompt(viewModel: TextComponent.TextViewModel) {
        view?.findViewById<TextComponent>(AcquisitionViewIds.acquisition_confirm_your_email_prompt)?.apply {
            componentViewModel = viewModel
        }
    }

    override fun addCustomerEmail(viewModel: TextComponent.TextViewModel) {
        view?.findViewById<TextComponent>(AcquisitionViewIds.acquisition_confirmed_email)?.apply {
            componentViewModel = viewModel
        }
    }

    override fun addCheckSpamFolder(viewModel: TextComponent.TextViewModel) {
        view?.findViewById<TextComponent>(AcquisitionViewIds.acquisition_check_spam_folder)?.apply {
            componentViewModel = viewModel
        }
    }

    override fun addOpenEmail(viewModel: ButtonComponent.ButtonViewModel) {
        view?.findViewById<ButtonComponent>(AcquisitionViewIds.acquisition_open_email)?.apply {
            componentViewModel = viewModel
        }
    }

    override fun addConfirmLater(viewModel: ActionTextComponent.ActionTextViewModel) {
        view?.findViewById<ActionTextComponent>(AcquisitionViewIds.acquisition_confirm_later)?.apply {
            componentViewModel = viewModel
        }
    }

    companion object
}
