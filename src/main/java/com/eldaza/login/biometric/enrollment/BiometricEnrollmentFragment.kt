/*
 * Fragment that shows the biometric enrollment screen as a list of bricks built from the
 * presenter's view model. The presenter drives it: updateViewModel restores the list's scroll
 * state, replaces its bricks in a fixed order and switches from the loading state to the content.
 * Back presses and reload taps are forwarded to the presenter. newInstance sets only the title,
 * and scribeTracker must be assigned before it is read, or lateinit throws.
 */
package com.eldaza.login.biometric.enrollment

import android.content.Context
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import com.eldaza.login.biometric.EnrollmentPresenter
import com.eldaza.login.biometric.EnrollmentPresenterProvider
import com.eldaza.login.biometric.EnrollmentRouter
import com.eldaza.login.biometric.EnrollmentView
import login.biometric.viewmodel.EnableBiometricViewModel
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import scribe.page.TrackablePage

internal open class BiometricEnrollmentFragment : LceViewModelViperFragment<EnrollmentPresenter, EnrollmentRouter, EnrollmentPresenterProvider>(),
    EnrollmentView, ScribeTrackerProvider {

    override fun handleBackPress(): Boolean {
        presenter.handleBackPress()
        // Returning true marks the back press as consumed, so the presenter alone decides what
        // back does.
        return true
    }

    /**
     * Sets the transaction ID of the page timer once the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Does nothing when there is no page timer; the transaction ID comes from trackingInfo.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun reloadButtonPressed() {
        // A reload asks the presenter to run its enrollment update again instead of refreshing the
        // view directly.
        presenter.onEnrollmentUpdated()
    }

    override fun updateViewModel(viewModel: EnableBiometricViewModel) {
        restoreRecyclerViewState()
        // Bricks are shown in list order: image, title, subtitle, enable button, then the
        // maybe-later option.
        dataManager.updateBricks(
            listOf(
                viewModel.imageBrickViewModel,
                viewModel.titleBrickViewModel,
                viewModel.subtitleBrickViewModel,
                viewModel.enableBiometricButtonBrickViewModel,
                viewModel.maybeLaterBrickViewModel
            )
        )
        showContentView()
    }

    override fun showUpAsX() = true

    override fun getScreenName() = PerformanceScreen.BIOMETRIC_ENROLL

    override fun hideHeaderBarShadow() = true

    override fun contentViewContainsBrickKitRecycler() = true

    companion object {
        fun newInstance(title: String) = BiometricEnrollmentFragment().apply {
            this.title = title
        }
    }

    override lateinit var scribeTracker: TrackablePage
}
