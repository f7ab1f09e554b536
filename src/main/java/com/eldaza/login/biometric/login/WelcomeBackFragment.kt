/*
 * Shows the biometric welcome-back login screen as a list of bricks and, when the fragment is
 * destroyed, reports whether login succeeded. The presenter pushes a WelcomeBackViewModel into
 * updateViewModel, which replaces the brick list in dataManager, and the reload button asks the
 * presenter to refresh. The onboarding flag chooses which performance screen the page is measured
 * and tracked under. Both lateinit properties must be injected before use; onDestroy reads
 * loginStateProvider unconditionally.
 */
package com.eldaza.login.biometric.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.callbacks.ActionCallback
import app.login.email.EmailChangeListener
import app.login.welcome.WelcomeBackPresenterContract
import app.login.welcome.WelcomeBackPresenterFactory
import app.login.welcome.WelcomeBackRouter
import app.login.welcome.WelcomeBackView
import app.login.welcome.viewmodel.WelcomeBackViewModel
import app.perf.metric.PerformanceScreen
import app.core.theme.R
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

internal open class WelcomeBackFragment(
    open val onboarding: Boolean,
    open val afterLoginListener: EmailChangeListener? = null,
    open val failedLoginListener: ActionCallback? = null
) : LceViewModelViperFragment<WelcomeBackPresenterContract, WelcomeBackRouter, WelcomeBackPresenterFactory>(),
    WelcomeBackView,
    ScribeTrackerProvider {

    /**
     * Must be assigned before onDestroy runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var loginStateProvider: LoginStateProvider

    override lateinit var scribeTracker: TrackablePage

    /**
     * Onboarding picks the onboarding biometric screen and otherwise the sign-in one;
     * getScreenNameForTracking reads its logging name from this choice.
     */
    override fun getScreenName(): PerformanceScreen =
        if (onboarding) {
            PerformanceScreen.ONBOARDINGLOGIN_BIOMETRIC
        } else {
            PerformanceScreen.SIGNIN_BIOMETRIC
        }
    open fun getScreenNameForTracking(): String? = screenName.loggingName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach; if pageTimer is null, the safe call skips setting the
        // transaction id.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // The shadow is looked up in the parent container, not in the inflated result; a null
        // container or a missing view leaves everything unchanged.
        container?.findViewById<ImageView>(R.id.header_bar_shadow)?.visibility = View.GONE
        return result
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        return true
    }

    override fun hideHeaderBarShadow(): Boolean {
        return true
    }

    override fun showUpAsX(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Report the outcome of the biometric login to whichever listener applies
        if (loginStateProvider.isLoggedIn()) {
            afterLoginListener?.onEmailChanged("")
        } else {
            // The stored-user login state is written before the failure callback runs, so the
            // listener already sees it.
            loginStateProvider.setLoginState(LoginState(isUseStoredUser = true))
            failedLoginListener?.execute()
        }
    }

    override fun reloadButtonPressed() {
        presenter.refresh()
    }

    override fun updateViewModel(viewModel: WelcomeBackViewModel) {
        restoreRecyclerViewState()
        // The bricks are replaced only when a subtitle brick exists, in the order image, title,
        // subtitle; a null subtitle leaves the current list untouched.
        viewModel.buildSubtitleBrick()?.let { subtitle ->
            dataManager.updateBricks(
                listOf(
                    viewModel.buildImageBrick(),
                    viewModel.buildTitleBrick(),
                    subtitle
                )
            )
        }
    }

    companion object
}
