package com.eldaza.account.redesign

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import account.ui.AccountViewModel
import app.account.AccountInteractions
import app.account.AccountPresenter
import app.account.BasePresenterScreen
import app.account.MainScreenPresenterHolder
import app.account.personalinfo.AccountSettingsBinding
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
import com.eldaza.jossandmain.R
import scribe.page.TrackablePage

/**
 * The account tab of the tabbed main screen: a retained MainScreenPresenter drives it with the
 * account view model it rebuilds from the customer's state, and its errors come as messages.
 */
class MyAccountFragment :
    RetainedPresenterFragment<AccountPresenter, AccountInteractions, MainScreenPresenterHolder>(),
    BasePresenterScreen,
    ScribeTrackerProvider {

    override lateinit var scribeTracker: TrackablePage

    /** The latest view model the presenter pushed; null until the first one and after clear. */
    var viewModel: AccountViewModel? = null
        private set

    private var recyclerViewState: Parcelable? = null

    /** Null until onCreateView; the rows are the account layout's views, bound to the view model. */
    private var binding: AccountSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_my_account_fragment, container, false)
        binding?.setLifecycleOwner(this)
        viewModel?.let { binding?.setViewModel(it) }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun updateViewModel(viewModel: AccountViewModel?) {
        this.viewModel = viewModel
        binding?.setViewModel(viewModel)
    }

    /** The screen has one view, its account layout, so loading and content both show that layout. */
    override fun showLoadingView() {
    }

    override fun showContentView() {
    }

    override fun showErrorScreen(dialogData: DialogData) {
        eldazaFragmentManager?.showMessage(dialogData.message)
    }

    override fun clear() {
        viewModel = null
        dataManager.clear()
    }

    override fun saveRecyclerViewState() {
        recyclerViewState = dataManager.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun restoreRecyclerViewState() {
        recyclerViewState?.let { dataManager.recyclerView?.layoutManager?.onRestoreInstanceState(it) }
    }
}
