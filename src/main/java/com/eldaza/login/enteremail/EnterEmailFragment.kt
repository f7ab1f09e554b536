/*
 * Builds the email-entry step of sign-in as a stack of bricks added to dataManager. A retained
 * SignInPresenter calls the SignInFormView methods to add the header, input field, gateway and
 * continue button, and to start or stop that button's loading animation. onStart prefills the
 * session email from a stored customer id and clears the failed flag. onDestroy either reports
 * success to afterLoginListener or records a failed login and runs failedLoginListener. The
 * companion factories return a WelcomeBackFragment when the credential store matches, and
 * otherwise a new instance whose enterEmailDataModel is set before it is returned.
 */
package com.eldaza.login.enteremail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.callbacks.ActionCallback
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.EldazaBaseFragment
import app.biometric2.CredentialStore
import app.design.token.Spacing
import app.design.token.SpacingDensity
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.core.main.BR as LoginJalvoRia
import app.login.LoginLayouts
import app.login.LoginViewIds
import app.login.email.EmailChangeListener
import app.login.enteremail.EnterEmailPresenterHolder
import app.login.enteremail.SignInFormView
import app.login.enteremail.SignInPresenter
import app.login.enteremail.SignInRouter
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.login.viewmodel.LoginFormViewModel
import app.mvp.RetainedPresenterFragment
import app.perf.startup.StartupTimingDecorator
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import com.eldaza.login.biometric.login.WelcomeBackFragment
import scribe.page.TrackablePage

/**
 * Both listeners default to null, so an instance built without them reports neither the success
 * nor the failure outcome from onDestroy.
 */
open class EnterEmailFragment(
    private val afterLoginListener: EmailChangeListener? = null,
    private val failedLoginListener: ActionCallback? = null
) : RetainedPresenterFragment<SignInPresenter, SignInRouter, EnterEmailPresenterHolder>(),
    SignInFormView, FragmentCallbacks.FragmentActions {

    /**
     * The companion factories always set this, either to the session passed in or to a new
     * LoginSession for the requested path.
     */
    var enterEmailDataModel: LoginSession? = null

    /**
     * It must be set before the presenter calls any show method, because each of them reads it to
     * build brick padding.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * This stays null until showContinueButton runs, so showLoadingIcon and removeLoadingIcon do
     * nothing before that.
     */
    private var loadingButton: LoadingButtonViewModel? = null

    /**
     * onDestroy passes this to afterLoginListener, using an empty string when it is null.
     */
    private var clickLocation: String? = null

    /**
     * Both providers must be set before onStart, because onStart and onDestroy read them without a
     * check.
     */
    lateinit var loginStateProvider: LoginStateProvider
    lateinit var customerProvider: CustomerStore

    override lateinit var scribeTracker: TrackablePage

    /**
     * A true result means the presenter handles the back press itself; the toolbar handler then
     * shows the email list instead of leaving.
     */
    override fun handleBackPress(): Boolean = presenter.handleBackPress()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, including one with a null data intent, goes only to the presenter; super
        // is not called.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // super runs first, and then the current login state decides the outcome, so any
        // destruction without a login counts as a failure, leaving by back navigation included.
        super.onDestroy()

        if (loginStateProvider.isLoggedIn()) {
            // The success listener gets clickLocation, or an empty string when that is null.
            afterLoginListener?.onEmailChanged(clickLocation ?: "")
        } else {
            // The failure is recorded in the provider before the callback runs, so the callback
            // can already read loginFailed = true.
            loginStateProvider.setLoginState(
                LoginState(loginFailed = true)
            )
            failedLoginListener?.execute()
        }
    }

    override fun onStart() {
        // ifEmpty turns an empty id into null, so a missing id and an empty one both skip the
        // prefill; for example "" becomes null, while "abc" stays "abc".
        val id = customerProvider.customerId?.ifEmpty { null }

        if (id != null) {
            enterEmailDataModel?.email = id
            // The prefill writes to the session only when the session exists, but submit is
            // disabled whenever an id was found.
            presenter.setSubmitEnabled(false)
        }

        // This runs on every start, before super.onStart, so a failure recorded by an earlier
        // onDestroy is cleared when this step appears again.
        loginStateProvider.setLoginState(
            LoginState(loginFailed = false)
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner is requested before super.onViewCreated, and nothing happens if there is no
        // fragment manager.
        eldazaFragmentManager?.showBanner(StartupTimingDecorator.StartupPath.PelraRo)
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is looked up in the host activity; if the activity has no view with that id,
        // no listener is attached.
        val toolbar = activity?.findViewById<Toolbar>(LoginViewIds.toolbar)
        toolbar?.setNavigationOnClickListener {
            if (handleBackPress()) {
                presenter?.showEmailList()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    override fun removeLoadingIcon() {
        loadingButton?.finishLoadingAsync()
    }

    override fun showContinueButton(buttonViewModel: ButtonViewModel) {
        // Each call builds a new loading button and replaces loadingButton, so the loading methods
        // drive only the most recent one. The click listener and text are copied from the given
        // model onto the loading button's own model.
        val button = LoadingButtonFactory.createLoadingButton(
            SpinnerLottieView(requireContext())
        )
        loadingButton = button
        val loadingButtonViewModel = button.buttonViewModel
        loadingButtonViewModel.setButtonClickListener(buttonViewModel.getButtonClickListener())
        loadingButtonViewModel.setText(buttonViewModel.getText())
        val factory = BrickFactory(button)
        // Top padding of Spacing3000 separates the button from the brick above it.
        factory.setPadding(
            brickPaddingFactory.padding(top = Spacing.Spacing3000.resId)
        )
        val brick = factory.createBrick()
        brick.addTo(dataManager)
    }

    override fun showGateWay(gatewayViewModel: LoginFormViewModel) {
        // The gateway uses a data-binding layout, and gatewayViewModel is bound to the viewModel
        // variable from LoginJalvoRia.
        val builder = DataBindingBrick.Builder(LoginLayouts.login_fragment_gateway)
        builder.add(LoginJalvoRia.viewModel, gatewayViewModel)
        val brick = builder.build()
        brick.addTo(dataManager)
    }

    override fun showHeaderText(headerText: TextViewModel, subHeaderText: TextViewModel) {
        val headerTextFactory = BrickFactory(headerText)
        // The header gets uniform padding from paddingFor, while the subheader gets relaxed side
        // padding and a Spacing3000 bottom.
        headerTextFactory.setPadding(
            brickPaddingFactory.paddingFor(Spacing.Spacing2000.resId)
        )
        headerTextFactory.createBrick().addTo(dataManager)

        val subHeaderTextFactory = BrickFactory(subHeaderText)
        subHeaderTextFactory.setPadding(
            brickPaddingFactory.padding(
                left = SpacingDensity.RelaxedSpacing.spacing.resId,
                right = SpacingDensity.RelaxedSpacing.spacing.resId,
                bottom = Spacing.Spacing3000.resId
            )
        )
        subHeaderTextFactory.createBrick().addTo(dataManager)
    }

    override fun showInputField(inputViewModel: TextInputViewModel) {
        // The input brick is added with no padding set.
        val factory = BrickFactory(inputViewModel)
        factory.createBrick().addTo(dataManager)
    }

    override fun showLoadingIcon() {
        loadingButton?.bringAnimatedViewToFront()
    }

    companion object {
        /**
         * A credential check happens only when a context is given; on a match, the
         * WelcomeBackFragment receives both listeners in place of this fragment.
         */
        fun createFragment(
            context: Context? = null,
            afterLoginListener: EmailChangeListener? = null,
            loginPath: LoginPathType = LoginPathType.NORMAL,
            failedLoginListener: ActionCallback? = null,
            enterEmailDataModel: LoginSession? = null
        ): EldazaBaseFragment {
            if (context != null) {
                val customerId = ""
                val credentialStore = CredentialStore(context)
                if (credentialStore.matchesEmail(customerId)) {
                    return WelcomeBackFragment(
                        onboarding = false,
                        afterLoginListener = afterLoginListener,
                        failedLoginListener = failedLoginListener
                    )
                }
            }

            val fragment = EnterEmailFragment(afterLoginListener, failedLoginListener)
            // loginPath is used only when no session is passed; a passed session keeps whatever
            // path it already has.
            fragment.enterEmailDataModel = enterEmailDataModel ?: LoginSession(loginPath)
            return fragment
        }

        /**
         * This matches createFragment except that no listeners are passed, so neither returned
         * fragment reports outcomes to a caller.
         */
        fun newInstance(
            context: Context? = null,
            loginPath: LoginPathType = LoginPathType.NORMAL,
            enterEmailDataModel: LoginSession? = null
        ): EldazaBaseFragment {
            if (context != null) {
                val customerId = ""
                val credentialStore = CredentialStore(context)
                if (credentialStore.matchesEmail(customerId)) {
                    return WelcomeBackFragment(onboarding = false)
                }
            }

            val fragment = EnterEmailFragment()
            fragment.enterEmailDataModel = enterEmailDataModel ?: LoginSession(loginPath)
            return fragment
        }
    }
}
