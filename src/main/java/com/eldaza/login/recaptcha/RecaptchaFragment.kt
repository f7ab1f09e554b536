/*
 * Shows a single robot-check view for sign-in and stops the presenter's timer whenever the user
 * backs out or the screen pauses. onCreate copies siteKey and showRecaptcha into retainedState,
 * but only when both are set. createViews sets the title, then builds one padded brick bound to
 * the given view model and hands it to the data manager as a one-item list. Backing out also
 * records the LOGIN_RECAPTCHA_NOTSOLVED tracking event before the default back handling runs.
 */
package com.eldaza.login.recaptcha

import android.os.Bundle
import app.login.session.LoginSession
import app.mvp.RetainedPresenterFragment
import app.di.providers.CollectionUtils
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import ui.components.ids.LoginDimens
import ui.components.ids.LoginResourceIds
import ui.components.ids.LoginStrings
import ui.components.ids.ViewIds
import login.forgotpassword2.ForgotPasswordDataModel
import login.recaptcha.RecaptchaPresenter
import login.recaptcha.RecaptchaRouter
import login.recaptcha.RecaptchaTracker
import login.recaptcha.RecaptchaTrackingContract
import login.recaptcha.RecaptchaView
import login.recaptcha.RecaptchaViewModel
import app.login.resetpassword.ui.RobotCheckViewModel
import app.login.signin.model.AuthFactor

class RecaptchaFragment : RetainedPresenterFragment<RecaptchaPresenter, RecaptchaRouter, RecaptchaViewModel>(), RecaptchaView {

    companion object {}

    lateinit var brickPaddingFactory: BrickPaddingFactory
    override var siteKey: String? = null
    /**
     * Nullable but starts as false, so it blocks the save in onCreate only if something later
     * assigns null.
     */
    var showRecaptcha: Boolean? = false
    var forgotPasswordDataModel: ForgotPasswordDataModel? = null
    var isCustomer: Boolean = false
    lateinit var preferredAuthFactor: AuthFactor
    internal lateinit var tracker: RecaptchaTrackingContract
    lateinit var enterEmailDataModel: LoginSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainedState.let {
            val siteKey = this.siteKey
            val showRecaptcha = this.showRecaptcha
            // Both values must be non-null; if either is null, neither key is written, so the two
            // saved entries are always present together or not at all.
            if (siteKey != null && showRecaptcha != null) {
                it.saveState("siteKey", siteKey)
                it.saveState("showRecaptcha", showRecaptcha)
            }
        }
    }

    override fun createViews(recaptchaViewModel: RobotCheckViewModel) {
        setTitle()

        val viewType = LoginResourceIds.login_recaptcha_view
        val paddingSpec = brickPaddingFactory.createPadding(LoginDimens.eight_dp, LoginDimens.twelve_dp, LoginDimens.eight_dp, LoginDimens.eight_dp)
        val viewSpec = DataBindingBrick.BrickBuilder(viewType).apply {
            setPadding(paddingSpec)
            bind(ViewIds.viewModel, recaptchaViewModel)
        }.build()

        // Only the single recaptcha brick is passed, so this screen's content is exactly that one
        // view.
        dataManager.updateBricks(CollectionUtils.singletonList(viewSpec))
    }

    override fun handleBackPress(): Boolean {
        // The timer is stopped before the event is tracked and before the default back handling
        // decides the return value.
        presenter.stopTimer()
        (tracker as RecaptchaTracker).trackEvent("LOGIN_RECAPTCHA_NOTSOLVED")
        return super.handleBackPress()
    }

    override fun onPause() {
        presenter.stopTimer()
        super.onPause()
    }

    fun setTitle() {
        // Calls the setTitle overload that takes a String, not this no-argument method, so there
        // is no recursion.
        this.setTitle(this.resources.getString(LoginStrings.login_sign_in))
    }
}
