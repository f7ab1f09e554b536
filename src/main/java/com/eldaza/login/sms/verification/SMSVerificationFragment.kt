/*
 * Builds the code-entry screen from bricks and keeps the data that shapes it in
 * smsVerifyDataModel. Each SmsVerifyView callback wraps a view model in a padded brick and passes
 * it to dataManager, while flowType selects enrollment-specific title padding and a full-width
 * sign-in button. createLoadingButtonPrimary remembers the last sign-in button it made, and
 * loadingButtonEnabled and the start and stop animation callbacks then act on that button.
 * newInstance fills the data model, onSaveInstanceState writes it to the bundle under the
 * companion keys, and onCreate reads it back after recreation.
 */
package com.eldaza.login.sms.verification

import android.os.Bundle
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.ui.ids3.BrickFactory
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.design.token.Spacing
import app.design.token.SpacingStyle
import ui.components.ids.LoginResourceIds
import ui.components.ids.ViewIds
import app.login.password.PasswordFlowType
import app.login.sms.SmsLandingView
import app.login.sms.SmsNavigator
import app.login.sms.SmsVerifyBaseFragment
import app.login.sms.SmsVerifyView
import app.auth.smsverify.model.SmsVerifyDataModel
import app.login.viewmodel.ErrorMessageViewModel
import app.ui.components.extensions.addItemForViewModel
import app.ui.components.extensions.createInsets
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * UI for the screen where the user will enter the phone confirmation code sent via text message.
 */
class SMSVerificationFragment: RetainedPresenterFragment<SmsLandingView, SmsNavigator, SmsVerifyBaseFragment>(), SmsVerifyView {
    /**
     * Starts with an empty email and phone and the FORGOT_PASSWORD flow. newInstance replaces it,
     * and onCreate overwrites its fields when a saved bundle exists. It lives in a field rather
     * than in fragment arguments, so onSaveInstanceState is what carries it across recreation.
     */
    var smsVerifyDataModel: SmsVerifyDataModel = SmsVerifyDataModel("", "", PasswordFlowType.FORGOT_PASSWORD)
    lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * Holds the sign-in button from the most recent createLoadingButtonPrimary call. It stays null
     * until one of the addButtons overloads runs, so the enable and animation methods do nothing
     * before that.
     */
    private var primaryLoadingButton: LoadingButtonComponent.LoadingButtonViewModel? = null

    override fun addText(largeTitle: TextComponent.TextViewModel, smallTitle: TextComponent.TextViewModel) {
        val padding: BrickValue
        // The enrollment flow passes four positional padding values, with Spacing3000 in the
        // second and fourth slots. Every other flow sets only left, right and bottom.
        if (smsVerifyDataModel.flowType == PasswordFlowType.ENROLLMENT) {
            padding = brickPaddingFactory.createPadding(SpacingStyle.RelaxedSpacing.spacing.resId, Spacing.Spacing3000.resId, SpacingStyle.RelaxedSpacing.spacing.resId, Spacing.Spacing3000.resId)
        } else {
            padding = brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId, bottom = Spacing.Spacing3000.resId)
        }

        val titleBrick: Brick = BrickFactory(largeTitle).apply {
            setPadding(padding)
        }.createBrick()
        titleBrick.addTo(dataManager)

        val subTitleBrick = BrickFactory(smallTitle).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId, bottom = SpacingStyle.CompactSpacing.spacing.resId))
        }.createBrick()
        subTitleBrick.addTo(dataManager)
    }

    override fun addActionText(editNumber: ActionTextComponent.ActionTextViewModel) {
        val editNumberBrick: Brick = BrickFactory(editNumber).apply {
            // createInsets gets Spacing2000 first and Spacing0 for the other three values, so only
            // one side of the edit-number link is padded.
            setPadding(createInsets(brickPaddingFactory, Spacing.Spacing2000, Spacing.Spacing0, Spacing.Spacing0, Spacing.Spacing0))
        }.createBrick()
        editNumberBrick.addTo(dataManager)
    }

    override fun addLegacyInputField(inputField: TextInputComponent.TextInputViewModel) {
        val inputFieldBrick: Brick = BrickFactory(inputField).apply {
            setPadding(brickPaddingFactory.createPadding(top = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.createBrick()
        inputFieldBrick.addTo(dataManager)
    }

    override fun addErrorField(errorViewModel: ErrorMessageViewModel) {
        val errorText = Brick2.BrickBuilder(LoginResourceIds.login_brick_error_text).apply {
            addBindingVariable(ViewIds.viewModel, errorViewModel)
            addPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, top = SpacingStyle.CompactSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.build()
        errorText.addTo(dataManager)
    }

    override fun addButtons(signInButton: ButtonComponent.ButtonViewModel, newCodeViewModel: ActionTextComponent.ActionTextViewModel) {
        // This overload adds the sign-in button and the new-code action text as two separate
        // bricks.
        val primaryLoadingButton: Brick = BrickFactory(createLoadingButtonPrimary(signInButton)).apply {
            setPadding(brickPaddingFactory.createPadding(SpacingStyle.RelaxedSpacing.spacing.resId, Spacing.Spacing3000.resId, SpacingStyle.RelaxedSpacing.spacing.resId, SpacingStyle.RelaxedSpacing.spacing.resId))
        }.createBrick()
        primaryLoadingButton.addTo(dataManager)

        val newCodeViewModel = BrickFactory(newCodeViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId, bottom = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.createBrick()
        newCodeViewModel.addTo(dataManager)
    }

    fun createLoadingButtonPrimary(signInButton: ButtonComponent.ButtonViewModel): LoadingButtonComponent.LoadingButtonViewModel {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while the fragment is attached.
        val signInButtonViewModel = LoadingButtonFactory.createLoadingButton(SpinnerLottieView(requireContext()))

        // Storing the new view model replaces any earlier one, so only the latest sign-in button
        // responds to loadingButtonEnabled and the animation calls.
        primaryLoadingButton = signInButtonViewModel
        val buttonViewModel = signInButtonViewModel.buttonViewModel
        // Copies the plain button's listener, text and enabled state onto the loading button, so a
        // tap runs the same listener that signInButton carries.
        buttonViewModel.setButtonClickListener(signInButton.getButtonClickListener())
        buttonViewModel.setText(signInButton.getText())
        buttonViewModel.setEnabled(signInButton.isEnabled())
        // Only the enrollment flow stretches the button to fill its parent; the forgot-password
        // flow keeps the default width.
        if (smsVerifyDataModel.flowType == PasswordFlowType.ENROLLMENT) {
            buttonViewModel.fillParent()
        }

        return signInButtonViewModel
    }

    override fun addDisclaimer(disclaimerText: TextComponent.TextViewModel) {
        val disclaimerBrick: Brick = BrickFactory(disclaimerText).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.createBrick()
        disclaimerBrick.addTo(dataManager)
    }

    override fun addButtons(signInButton: ButtonComponent.ButtonViewModel, newCodeButton: ButtonComponent.ButtonViewModel) {
        // Both buttons share a single brick so they are laid out in one row
        val buttonBrick = Brick2.BrickBuilder(LoginResourceIds.login_sms_confirmation_buttons).apply {
            // Both overloads go through createLoadingButtonPrimary, so loadingButtonEnabled and
            // the animations also reach the button in this row layout.
            addItemForViewModel(ViewIds.firstButton, createLoadingButtonPrimary(signInButton))
            addItemForViewModel(ViewIds.secondButton, newCodeButton)
            addPadding(brickPaddingFactory.createPadding(top = SpacingStyle.RelaxedSpacing.spacing.resId,
                bottom = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.build()
        buttonBrick.addTo(dataManager)
    }

    override fun addSkipConfirmation(skipConfirmationViewModel: ActionTextComponent.ActionTextViewModel) {
        val skipConfirmation = BrickFactory(skipConfirmationViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(left = SpacingStyle.RelaxedSpacing.spacing.resId, top = SpacingStyle.RelaxedSpacing.spacing.resId, right = SpacingStyle.RelaxedSpacing.spacing.resId))
        }.createBrick()
        skipConfirmation.addTo(dataManager)
    }

    override fun loadingButtonEnabled(hasReachedLength: Boolean) {
        // The null-checked calls make this a no-op until a sign-in button exists. A value of true
        // enables the button and false disables it.
        primaryLoadingButton?.buttonViewModel?.setEnabled(hasReachedLength)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored only when a saved bundle exists; on first creation the model set by
        // newInstance is kept as is.
        if (savedInstanceState != null) {
            // A missing email or phone falls back to an empty string, while lastFourDigits may
            // stay null.
            smsVerifyDataModel.email = savedInstanceState.getString(EMAIL) ?: ""
            smsVerifyDataModel.lastFourDigits = savedInstanceState.getString(LAST_FOUR_DIGITS)
            smsVerifyDataModel.fullPhoneNumber = savedInstanceState.getString(FULL_PHONE_NUMBER) ?: ""

            // Any stored value other than ENROLLMENT's name, including a missing key, restores
            // FORGOT_PASSWORD. For example, "ENROLLMENT" gives ENROLLMENT, and null gives
            // FORGOT_PASSWORD.
            smsVerifyDataModel.flowType = if (savedInstanceState.getString(FLOW_TYPE) != PasswordFlowType.ENROLLMENT.name)
                PasswordFlowType.FORGOT_PASSWORD else PasswordFlowType.ENROLLMENT
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EMAIL, smsVerifyDataModel.email)
        outState.putString(LAST_FOUR_DIGITS, smsVerifyDataModel.lastFourDigits)
        outState.putString(FULL_PHONE_NUMBER, smsVerifyDataModel.fullPhoneNumber)
        // The flow is saved by its enum name, which is the form onCreate compares against.
        outState.putString(FLOW_TYPE, smsVerifyDataModel.flowType.name)
    }

    override fun onBackPressed() {
        // The presenter is told to show loading before the superclass handles the back press.
        presenter.showLoading()
        super.onBackPressed()
    }

    override fun startPrimaryLoadingAnimation() {
        // Both animation calls go through the stored button and do nothing if no sign-in button
        // has been created.
        primaryLoadingButton?.bringAnimatedViewToFront()
    }

    override fun stopPrimaryLoadingAnimation() {
        primaryLoadingButton?.finishLoadingAsync()
    }

    companion object {
        /**
         * These bundle keys are shared by onSaveInstanceState and onCreate. Renaming one moves
         * where both write and read that value, and state saved under the old key is then not
         * found.
         */
        const val EMAIL: String = "sms_verification_email"
        const val LAST_FOUR_DIGITS: String = "sms_verification_last_four_digits"
        const val FULL_PHONE_NUMBER: String = "sms_verification_full_phone_number"
        const val FLOW_TYPE: String = "sms_verification_flow_type"


        /**
         * Factory method for SMSVerificationFragment.
         *
         * @return the created fragment instance.
         */
        fun newInstance(email: String, lastFourDigits: String?, flowType: PasswordFlowType, fullPhoneNumber: String?): SMSVerificationFragment {
            val newFragment = SMSVerificationFragment()
            val smsVerifyDataModel = SmsVerifyDataModel(email, lastFourDigits, flowType)
            // A null full phone number is stored as an empty string, while a null lastFourDigits
            // is passed through unchanged.
            smsVerifyDataModel.fullPhoneNumber = fullPhoneNumber ?: ""
            newFragment.smsVerifyDataModel = smsVerifyDataModel
            return newFragment
        }
    }
}
