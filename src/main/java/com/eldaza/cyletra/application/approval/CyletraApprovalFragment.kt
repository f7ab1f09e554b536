/*
 * Shows the approval screen: the presenter pushes view models, which are bound into the
 * data-binding layout this fragment inflates. The store name and success model are synced with the
 * retained state in onCreate so they survive re-creation. The presenter decides what a back press
 * does.
 */
package com.eldaza.cyletra.application.approval

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import app.main.flexiti.AppStrings
import app.cyletra.approval.ApprovalPresenter
import app.cyletra.approval.ApprovalRouter
import app.cyletra.approval.ApprovalState
import app.cyletra.approval.ApprovalView
import app.cyletra.approval.ApprovalViewModels
import app.onboarding.model.SuccessDataModel
import app.ui.binding9.ApplicationBindingBase

open class CyletraApprovalFragment : RetainedPresenterFragment<ApprovalPresenter, ApprovalRouter, ApprovalState>(),
    ApprovalView {
    internal open var binding: ApplicationBindingBase? = null
    internal open var successDataModel: SuccessDataModel? = null
    internal open var storeName: String = ""

    override fun showUpAsX(): Boolean = true

    override fun handleBackPress(): Boolean = presenter.onBackPressed()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreate, so the title uses storeName as it stands at attach time,
        // before any value is copied in from the retained state.
        this.title = resources.getString(AppStrings.cyletra_credit_card_toolbar_title, storeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty retained value wins over the field, and the field is then written back so
        // both agree. For example, an empty retained name with the field set keeps the field and
        // saves it.
        retainedState.storeName.takeIf { it.length > 0 }?.let {
            storeName = it
        }

        retainedState.successDataModel?.let {
            successDataModel = it
        }

        storeName.takeIf { it.length > 0 }?.let { retainedState.storeName = it }

        successDataModel?.let { retainedState.successDataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<ApplicationBindingBase>(
            inflater,
            AppResources.cyletra_approval_fragment, container, false
        )
        return binding?.root
    }

    override fun onViewModel(viewModel: ApprovalViewModels) {
        // executePendingBindings applies the new model to the views right away instead of on the
        // next frame.
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    companion object
}
