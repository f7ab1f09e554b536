/*
 * Fragment for the personal info page that inflates a data-binding layout and lets the presenter
 * push an AccountViewModel2 into it through updateViewModel. The order of events matches the
 * checkout fragment: onAttach tags the page timer with the tracking transaction id, and
 * onCreateView creates the binding that later view model updates are written to. Updates that
 * arrive before the binding exists are dropped. The reload button calls presenter.refreshView
 * rather than a reload method.
 */
package com.eldaza.account.redesign.personalinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding6.LayoutIds
import app.account.personalinfo.AccountPersonalInfoBinding
import account.personalinfo.PersonalInfoPresenter
import account.personalinfo.PersonalInfoPresenterFactory2 as PersonalInfoPresenterFactory
import account.personalinfo.PersonalInfoRouter
import account.personalinfo.PersonalInfoView
import account.ui.AccountViewModel2
import androidx.databinding.DataBindingUtil
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

/**
 * Fragment showing the personal info page of the redesigned account screen.
 */
class PersonalInfoFragment :
    LceViewModelViperFragment<PersonalInfoPresenter, PersonalInfoRouter, PersonalInfoPresenterFactory>(),
    PersonalInfoView,
    ScribeTrackerProvider {

    override fun getScreenName(): PerformanceScreen? = PerformanceScreen.MY_ACCOUNT

    private var binding: AccountPersonalInfoBinding? = null
    override lateinit var scribeTracker: TrackablePage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nothing is timed when pageTimer is null, and otherwise the timer is linked to the
        // current tracking transaction.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * super.onCreateView is not called because the whole view comes from the binding inflated
     * below.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.account_my_account_inner_fragment, container, false
        )
        // The lifecycle owner lets LiveData-backed expressions in the layout refresh while this
        // fragment is active.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun reloadButtonPressed() {
        presenter.refreshView()
    }

    override fun updateViewModel(childScreenViewModel: AccountViewModel2) {
        // With a null binding the model is ignored, so the presenter must push it again once the
        // view has been created.
        binding?.setViewModel(childScreenViewModel)
    }

    companion object {
        const val DISPLAY_INNER_PAGE = "DisplayInnerPage"
    }
}
