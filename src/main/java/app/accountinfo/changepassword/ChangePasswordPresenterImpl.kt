/*
 * Builds the change-password screen as an ordered list of bricks and drives the save flow.
 * attachView stores the view and renders only when the view is empty. Rendering creates the form
 * view model that validation and error display read later. A save click validates all three
 * fields, shows the button's spinner and asks the interactor to save. A failure comes back through
 * showCurrentPasswordError, which puts the message on the current-password field and toggles the
 * button back. The constructor registers the presenter with the interactor, which must be
 * ChangePasswordInteractorImpl.
 */
package app.accountinfo.changepassword

import android.content.Intent
import android.content.res.Resources
import android.view.Gravity
import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel
import app.accountinfo.changepassword.viewmodel.ChangePasswordViewModel as ChangePasswordFormViewModel
import app.account.tracking.AccountTracker
import app.account.tracking.JalvoRia
import app.account.tracking.LayoutIds
import app.account.tracking.R
import app.account.tracking.ScribeAccountTracker
import app.databinding26.padding.BrickPaddingFactory
import app.modules.bricks.models.ViewModelBrick.BrickBuilder
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.design.token.FontAttributes
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.component.foundational.text.TextComponentFactory
import app.common.text.util.createTextComponentAAfterReset
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.ActionTextStyle
import app.textinput.TextInputField
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel

class ChangePasswordPresenterImpl(
    private val animatedView: SpinnerLottieView?,
    private val interactor: ChangePasswordInteractor,
    private val tracker: AccountTracker,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val resources: Resources
) : ChangePasswordPresenter {

    /**
     * Null between detachView and the next attachView; while it is null, rendering and keyboard
     * dismissal are skipped.
     */
    private var view: ChangePasswordView? = null
    /**
     * Rebuilt on each render. showCurrentPasswordError and onSaveClicked read it, so calling
     * either before the first render throws because it is lateinit.
     */
    lateinit var changePasswordViewModel: ChangePasswordFormViewModel
    /**
     * Set only when a spinner view was supplied. Otherwise it stays null, and
     * updateSaveButtonState does nothing.
     */
    private var saveButtonViewModel: LoadingButtonViewModel? = null

    override fun attachView(view: ChangePasswordView, router: ChangePasswordRouter) {
        this.view = view
        interactor.setRouter(router)

        // A view that already holds bricks keeps them, so re-attaching neither rebuilds the form
        // nor replaces its view model.
        if (view.isEmpty()) {
            interactor.populateView()
        }
    }

    override fun detachView() {
        // Also clears the interactor's router, so navigation requested after this point is
        // dropped.
        view = null
        interactor.onViewDestroyed()
    }

    override fun renderChangePasswordView(dataModel: ChangePasswordDataModel) {
        // Assigned before the view check, so it exists even when no view is attached and nothing
        // is drawn.
        changePasswordViewModel = ChangePasswordFormViewModel(resources, tracker, dataModel)

        view?.getDataManager()?.apply {
            // Clearing first keeps a second render from appending a duplicate set of bricks.
            clear()

            // Bricks are added in display order: title, description, current-password layout,
            // forgot-password link, new password, verify password and, when a spinner view exists,
            // the save button.
            BrickFactory(
                TextComponentFactory.createTextComponentAAfterReset().apply {
                    text = resources.getString(R.string.accountinfo_change_password)
                    maxLines = Gravity.START
                }
            ).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing2000.resId,
                        Spacing0.resId,
                        Spacing2000.resId,
                        Spacing0.resId
                    )
                )
            }.createBrick()
                .addTo(this)

            // Called before the second text component is created, so it starts from the factory's
            // reset state.
            TextComponentFactory.reset()
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))
            ).apply {
                text = resources.getString(R.string.accountinfo_change_password_description)
                maxLines = Gravity.START
            }.let {
                BrickFactory(it).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            Spacing2000.resId,
                            Spacing2000.resId,
                            Spacing2000.resId,
                            Spacing0.resId
                        )
                    )
                }.createBrick()
            }.addTo(this)

            // The layout binds to the form view model through JalvoRia.viewModel.
            BrickBuilder(LayoutIds.accountinfo_password_with_view).apply {
                putViewModel(JalvoRia.viewModel, changePasswordViewModel)
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing0.resId,
                        Spacing2000.resId,
                        Spacing0.resId,
                        Spacing0.resId
                    )
                )
            }.build()
                .addTo(this)

            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                text = resources.getString(R.string.accountinfo_forgot_current_password)
                // Tracks the tap before navigating; navigation uses the email the interactor
                // resolved at construction.
                clickListener = {
                    ((tracker as ScribeAccountTracker).trackTap("ACCOUNT_FORGOT_PASSWORD"))
                    interactor.navigateToForgotPassword()
                }
            }.let {
                BrickFactory(it).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            Spacing2000.resId,
                            Spacing0.resId,
                            Spacing2000.resId,
                            Spacing0.resId
                        )
                    )
                }.createBrick()
            }.addTo(this)

            // These two fields, together with oldPasswordViewModel, are the ones onSaveClicked
            // validates.
            BrickFactory(changePasswordViewModel.newPasswordViewModel).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing0.resId,
                        Spacing2000.resId,
                        Spacing0.resId,
                        Spacing0.resId
                    )
                )
            }.createBrick()
                .addTo(this)

            BrickFactory(changePasswordViewModel.newVerifyPasswordViewModel).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing0.resId,
                        Spacing1000.resId,
                        Spacing0.resId,
                        Spacing0.resId
                    )
                )
            }.createBrick()
                .addTo(this)

            // When there is no spinner view, the let yields null, so no save button brick is
            // added.
            animatedView?.let { // on non-null progress bar
                val loadingButton = LoadingButtonFactory.createLoadingButton(it).apply {
                    // The click goes through onSaveClicked, so validation runs before any request
                    // is sent.
                    buttonViewModel.setButtonClickListener {
                        this@ChangePasswordPresenterImpl.onSaveClicked()
                    }
                    buttonViewModel.setText(resources.getString(R.string.accountinfo_save_password))
                }
                // Kept so the loading state can be toggled after the request finishes.
                saveButtonViewModel = loadingButton
                BrickFactory(loadingButton).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            Spacing0.resId,
                            Spacing2000.resId,
                            Spacing0.resId,
                            Spacing0.resId
                        )
                    )
                }.createBrick()
            }?.addTo(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun destroy() {
        // Drops the button reference and the repository's subscriptions, so a save still in flight
        // delivers no result to this presenter.
        saveButtonViewModel = null
        interactor.clearRepository()
    }

    /**
     * Tracks every save error as an incorrect current password, whatever the message, then shows
     * it on the current-password field.
     */
    override fun showCurrentPasswordError(errorMessage: String?) {
        (tracker as ScribeAccountTracker).trackError("ACCOUNT_CURRENT_PASSWORD_INCORRECT")
        changePasswordViewModel.oldPasswordViewModel.apply {
            // Example: the repository passes null after a thrown network error, so the field shows
            // the accountinfo_unexpected_error_occurred text.
            this.errorMessage =
                errorMessage ?: resources.getString(R.string.accountinfo_unexpected_error_occurred)
        }
        // The spinner is normally visible from the save click, so this call stops it and
        // re-enables the button.
        updateSaveButtonState()
    }

    override fun trackBackPressed() {
        (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_PASSWORD_BACK")
    }

    /**
     * Example: a rejected new password and a mismatched verify field log two tracked errors and
     * save nothing; the save starts only when all three checks pass.
     */
    fun onSaveClicked() {
        // Each field is validated into its own val before the values are combined, so &&
        // short-circuiting cannot skip validating or tracking the later fields.
        val newPasswordValid: Boolean = validateField("ACCOUNT_NEW_PASSWORD_INVALID", changePasswordViewModel.newPasswordViewModel)
        val verifiedPasswordValid: Boolean = validateField("ACCOUNT_NEW_PASSWORD_NOT_MATCH", changePasswordViewModel.newVerifyPasswordViewModel)
        val oldPasswordValid: Boolean = validateField("ACCOUNT_CURRENT_PASSWORD_INCORRECT", changePasswordViewModel.oldPasswordViewModel)
        val fieldsValid = newPasswordValid && verifiedPasswordValid && oldPasswordValid

        // The spinner toggle runs before saveChanges, so the button stays disabled while the
        // request is in flight.
        if (fieldsValid) {
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_SAVE_PASSWORD")
            updateSaveButtonState()
            view?.dismissKeyboard()
            interactor.saveChanges()
        }
    }

    /**
     * Returns the field's own verdict unchanged; the label is used only for error tracking.
     */
    fun validateField(errorLabel: String, textInputField: TextInputField): Boolean {
        val isFieldValid = textInputField.isValid()

        if (!isFieldValid) {
            (tracker as ScribeAccountTracker).trackError(errorLabel)
        }

        return isFieldValid
    }

    // Toggles the save button between its loading and enabled states
    fun updateSaveButtonState() {
        // Example: after a valid save click the spinner is hidden, so it is brought to the front
        // and the button is disabled; when an error arrives it is visible, so loading finishes and
        // the button is enabled again.
        saveButtonViewModel?.also {
            if (it.isAnimatedViewVisible()) {
                saveButtonViewModel?.finishLoadingAsync()
                saveButtonViewModel?.buttonViewModel?.setEnabled(true)
            } else {
                saveButtonViewModel?.bringAnimatedViewToFront()
                saveButtonViewModel?.buttonViewModel?.setEnabled(false)
            }
        }
    }

    /**
     * Fills the interactor's lateinit presenter; the cast requires ChangePasswordInteractorImpl,
     * and populateView fails if it runs before this.
     */
    init {
        (interactor as ChangePasswordInteractorImpl).setPresenter(this)
    }
}
