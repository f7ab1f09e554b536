/*
 * Shows the start-application modal as a retained-presenter fragment. It inflates a data-bound
 * layout, tags the page timer with the transaction id when attached, and binds whatever view model
 * the presenter delivers.
 */
package com.eldaza.cyletra.application.modal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.main.flexiti.R
import app.cyletra.startmodal.StartApplicationModalPresenter
import app.cyletra.startmodal.StartApplicationModalPresenterBase
import app.cyletra.startmodal.StartApplicationModalRouter
import app.cyletra.startmodal.StartApplicationModalView
import app.cyletra.startmodal.StartApplicationModalViewModel
import app.ui.binding9.ModalWithActionsBindingBase

open class CyletraStartApplicationModalFragment : RetainedPresenterFragment<StartApplicationModalPresenter, StartApplicationModalRouter, StartApplicationModalPresenterBase>(), StartApplicationModalView {
    internal var binding: ModalWithActionsBindingBase? = null

    /**
     * Must be assigned before attach whenever pageTimer is non-null, because onAttach reads it
     * there and reading an unassigned lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.cyletra_start_application_modal, container, false)
        return binding?.root
    }

    /**
     * Before onCreateView has run, binding is null and the view model is dropped rather than kept
     * for later.
     */
    override fun onViewModel(viewModel: StartApplicationModalViewModel) {
        binding?.apply {
            setViewModel(viewModel)
        }
    }

    companion object
}
