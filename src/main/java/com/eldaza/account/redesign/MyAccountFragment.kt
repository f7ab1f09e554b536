package com.eldaza.account.redesign

import android.os.Parcelable
import account.ui.AccountViewModel
import app.account.AccountInteractions
import app.account.AccountPresenter
import app.account.BasePresenterScreen
import app.account.MainScreenPresenterHolder
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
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

    override fun updateViewModel(viewModel: AccountViewModel?) {
        this.viewModel = viewModel
    }

    /** The screen has one view, its list, so loading and content both show that list. */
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
