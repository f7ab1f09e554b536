/*
 * Modal fragment for closing an account: it inflates its data-binding layout and binds each view
 * model the presenter delivers.
 */
package com.eldaza.cyletra.application.approval.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import app.cyletra.approval.close.CloseAccountPresenter
import app.cyletra.approval.close.CloseAccountPresenterHolder
import app.cyletra.approval.close.CloseAccountRouter
import app.cyletra.approval.close.CloseAccountView
import app.cyletra.approval.close.CloseAccountViewModel
import app.ui.binding9.CyletraBindingBase

open class CyletraCloseAccountModalFragment :
    RetainedPresenterFragment<CloseAccountPresenter, CloseAccountRouter, CloseAccountPresenterHolder>(),
    CloseAccountView {
    internal open var binding: CyletraBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here, because the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate<CyletraBindingBase>(inflater, AppResources.cyletra_close_account_modal, container, false)
        return binding?.root
    }

    override fun onViewModel(viewModel: CloseAccountViewModel) {
        // Unlike the other screens, pending bindings are not flushed here. The model reaches the
        // views on the binding's next scheduled pass.
        binding?.setViewModel(viewModel)
    }

    companion object
}
