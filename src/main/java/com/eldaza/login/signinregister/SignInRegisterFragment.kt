/*
 * Builds the sign-in or register screen from separate pieces, each added when the presenter calls
 * one of the show methods. Every show method wraps a layout or view model in a brick with spacing
 * from brickPaddingFactory and adds it to the data manager. newInstance turns a LoginSession into
 * a LoginFlowState and picks the title from isCustomer. The submit button's view model is kept so
 * showLoadingIcon and removeLoadingIcon can drive its loading animation, and onPause ends it. The
 * flow state is written to retainedState each time the view is created.
 */
package com.eldaza.login.signinregister

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.login.session.LoginSession
import app.mvp.RetainedPresenterFragment
import app.databinding26.BindingVariables
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.SpacingDensity as DensitySpacing
import app.design.token.Spacing
import ui.components.ids.LoginDimens
import ui.components.ids.LoginResourceIds
import ui.components.ids.LoginStrings
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.signin.OnboardingLoginScreen
import app.login.signin.OnboardingLoginView
import app.login.signin.OnboardingPresenterView
import app.login.signin.SignInRegisterViewModel
import app.settings.items.ClickableItem
import app.settings.items.GdprToggleItem
import app.login.signin.model.AuthFactor
import app.login.signin.model.LoginFlowState
import app.login.viewmodel.FormattedTextViewModel
import app.login.viewmodel.PasswordViewModel
import app.ui.components.extensions.addItemForViewModel

open class SignInRegisterFragment : RetainedPresenterFragment<OnboardingLoginView, OnboardingPresenterView, SignInRegisterViewModel>(), OnboardingLoginScreen {

    var dataModel: LoginFlowState? = null
    /**
     * Null until showSubmitButton runs; before that, showLoadingIcon and removeLoadingIcon do
     * nothing because of the safe calls.
     */
    private var loadingButton: LoadingButtonComponent.LoadingButtonViewModel? = null
    /**
     * Not assigned in newInstance, so it must be set before any show method runs or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    var forgotPasswordDataModel: ForgotPasswordDataModel? = null
    var isCustomer: Boolean = false
    lateinit var preferredAuthFactor: AuthFactor
    lateinit var enterEmailDataModel: LoginSession
    /**
     * Defaults to an empty string when no recaptcha step took place; newInstance also passes this
     * value into LoginFlowState.
     */
    var recaptchaSiteKey: String = ""
    var recaptchaResponse: String = ""

    companion object {

        /**
         * Sets the lateinit fields preferredAuthFactor and enterEmailDataModel. A fragment created
         * any other way throws when those fields are first read unless they are assigned
         * separately.
         */
        fun newInstance(
            enterEmailDataModel: LoginSession,
            isCustomer: Boolean,
            resources: Resources,
            forgotPasswordDataModel: ForgotPasswordDataModel,
            preferredAuthFactor: AuthFactor,
            recaptchaSiteKey: String = "",
            recaptchaResponse: String = ""
        ): SignInRegisterFragment {
            val fragment = SignInRegisterFragment()

            fragment.enterEmailDataModel = enterEmailDataModel
            fragment.isCustomer = isCustomer
            fragment.preferredAuthFactor = preferredAuthFactor

            // Arguments are positional, so their order must match the LoginFlowState constructor:
            // email, path and pagePath come from the session, and the recaptcha values from the
            // parameters.
            val flowState = LoginFlowState(
                isCustomer,
                enterEmailDataModel.email,
                enterEmailDataModel.path,
                preferredAuthFactor,
                recaptchaSiteKey,
                recaptchaResponse,
                enterEmailDataModel.pagePath
            )

            // The start time is copied after construction because it is not a constructor
            // argument.
            flowState.enterEmailStartTime = enterEmailDataModel.enterEmailStartTime
            fragment.dataModel = flowState
            // A returning customer gets the sign-in title; otherwise the register title is used,
            // e.g. isCustomer = false gives login_register.
            fragment.setTitle(resources.getString(if (isCustomer) LoginStrings.login_sign_in else LoginStrings.login_register))
            fragment.forgotPasswordDataModel = forgotPasswordDataModel
            fragment.recaptchaResponse = recaptchaResponse
            fragment.recaptchaSiteKey = recaptchaSiteKey

            return fragment
        }
    }

    /**
     * Adds the GDPR opt-in checkbox as a text-checkbox brick bound under optInViewModel.
     */
    override fun showGDPRToggles(optInViewModel: GdprToggleItem) {
        val brick = DataBindingBrick.BrickBuilder(LoginResourceIds.login_brick_spannable_text_checkbox).apply {
            bind(BindingVariables.optInViewModel, optInViewModel)
            setPadding(brickPaddingFactory.createPaddingWithDefaults(DensitySpacing.RelaxedSpacing.spacing.resId, Spacing.Spacing3000.resId))
        }.build()
        brick.addTo(dataManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded only to the presenter, and nothing happens if there is none.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPasswordCreationHint(createBodyText: TextComponent.TextViewModel) {
        BrickFactory(createBodyText).apply {
            setPadding(
                brickPaddingFactory
                    .createPaddingWithDefaults(LoginDimens.sixteen_dp, DensitySpacing.CompactSpacing.spacing.resId, LoginDimens.sixteen_dp)
            )
        }.createBrick().apply {
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    override fun hideKeyboard() {
        // Does nothing when eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun handleBackPress(): Boolean {
        // The presenter is told first, then the default handling supplies the return value.
        presenter.onBackPressed()
        return super.handleBackPress()
    }

    override fun showLoadingIcon() {
        // Starts the loading state on the stored submit button, if one has been shown.
        this.loadingButton?.bringAnimatedViewToFront()
    }

    override fun removeLoadingIcon() {
        // Ends the loading state asynchronously, so the button may still look busy briefly after
        // this returns.
        this.loadingButton?.finishLoadingAsync()
    }

    /**
     * The password field uses a layout that can show or hide the input and show an error, bound
     * through BindingVariables.viewModel.
     */
    override fun showInputField(passwordViewModel: PasswordViewModel) {
        val brick = DataBindingBrick.BrickBuilder(LoginResourceIds.login_brick_show_hide_input_error).apply {
            bind(BindingVariables.viewModel, passwordViewModel)
            setPadding(brickPaddingFactory.createPaddingWithDefaults(Spacing.Spacing1500.resId, Spacing.Spacing2000.resId, Spacing.Spacing1500.resId))
        }.build()

        brick.addTo(dataManager)
    }

    override fun showLegalTerms(spannableTextViewModel: FormattedTextViewModel) {
        val brick = DataBindingBrick.BrickBuilder(LoginResourceIds.login_brick_clickable_text).apply {
            bind(BindingVariables.viewModel, spannableTextViewModel)
            setPadding(brickPaddingFactory.createPaddingWithDefaults(DensitySpacing.RelaxedSpacing.spacing.resId, Spacing.Spacing3000.resId, DensitySpacing.RelaxedSpacing.spacing.resId))
        }.build()
        brick.addTo(dataManager)
    }

    override fun showHeaderText(titleViewModel: TextComponent.TextViewModel) {
        BrickFactory(titleViewModel).apply {
            setPadding(brickPaddingFactory.createPaddingWithDefaults(Spacing.Spacing2000.resId, Spacing.Spacing2000.resId, Spacing.Spacing2000.resId))
        }.createBrick().apply {
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    override fun showSubHeaderText(emailViewModel: TextComponent.TextViewModel) {
        BrickFactory(emailViewModel).apply {
            setPadding(brickPaddingFactory.createPaddingWithDefaults(Spacing.Spacing2000.resId, Spacing.Spacing3000.resId, Spacing.Spacing2000.resId))
        }.createBrick().apply {
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    /**
     * Built exactly like showSignInCodeActionText: the action text is attached with
     * addItemForViewModel, while the icon is bound directly.
     */
    override fun showBiometricActionText(actionText: ActionTextComponent.ViewModel, iconViewModel: ClickableItem) {
        DataBindingBrick.BrickBuilder(LoginResourceIds.login_action_text_image_after).apply {
            addItemForViewModel(BindingVariables.actionTextViewModel, actionText)
            bind(BindingVariables.iconViewModel, iconViewModel)
            setPadding(
                brickPaddingFactory.createPaddingWithDefaults(
                    DensitySpacing.RelaxedSpacing.spacing.resId,
                    DensitySpacing.CompactSpacing.spacing.resId,
                    DensitySpacing.RelaxedSpacing.spacing.resId
                )
            )
        }
            .build()
            .addTo(dataManager)
    }

    override fun showSignInCodeActionText(actionText: ActionTextComponent.ViewModel, iconViewModel: ClickableItem) {
        DataBindingBrick.BrickBuilder(LoginResourceIds.login_action_text_image_after).apply {
            addItemForViewModel(BindingVariables.actionTextViewModel, actionText)
            bind(BindingVariables.iconViewModel, iconViewModel)
            setPadding(
                brickPaddingFactory.createPaddingWithDefaults(
                    DensitySpacing.RelaxedSpacing.spacing.resId,
                    DensitySpacing.CompactSpacing.spacing.resId,
                    DensitySpacing.RelaxedSpacing.spacing.resId
                )
            )
        }
            .build()
            .addTo(dataManager)
    }

    /**
     * Adds the forgot-password link with the same relaxed side spacing used by the dismiss button.
     */
    override fun showActionText(forgotPasswordViewModel: ActionTextComponent.ViewModel) {
        BrickFactory(forgotPasswordViewModel).apply {
            setPadding(
                brickPaddingFactory.createPaddingWithDefaults(
                    DensitySpacing.RelaxedSpacing.spacing.resId,
                    Spacing.Spacing3000.resId,
                    DensitySpacing.RelaxedSpacing.spacing.resId
                )
            )
        }.createBrick().apply {
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    override fun showDismissButton(dismissViewModel: ActionTextComponent.ViewModel) {
        BrickFactory(dismissViewModel).apply {
            setPadding(
                brickPaddingFactory.createPaddingWithDefaults(
                    DensitySpacing.RelaxedSpacing.spacing.resId,
                    Spacing.Spacing3000.resId,
                    DensitySpacing.RelaxedSpacing.spacing.resId
                )
            )
        }.createBrick().apply {
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    override fun showSubmitButton(signInButton: LoadingButtonComponent.LoadingButtonViewModel) {
        // Only the top spacing is given; the other sides fall back to the factory defaults.
        BrickFactory(signInButton).apply {
            setPadding(brickPaddingFactory.createPaddingWithDefaults(top = Spacing.Spacing3000.resId))
        }.createBrick().apply {
            // Stored inside the apply block after the brick is created; a second call replaces the
            // reference, so only the latest button is driven by the loading methods.
            loadingButton = signInButton
            addTo(this@SignInRegisterFragment.dataManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears any loading animation when the screen pauses, so a resumed screen does not show a
        // button stuck in loading.
        removeLoadingIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, overwriting the saved entry; nothing is saved while
        // dataModel is null, as it is when the fragment was not built by newInstance.
        retainedState.apply {
            this@SignInRegisterFragment.dataModel?.let {
                saveState("signInRegisterDataModel", it)
            }
        }
    }
}
