/*
 * Builds and drives the email edit screen as a list of bricks: a title, a description, an email
 * input, a password input and, only when a spinner view is supplied, a loading save button.
 * attachView stores the view, hands the router to the interactor and asks it to fetch data, and
 * the interactor answers through renderEmailView, which rebuilds the data manager's contents.
 * Typed email is written straight into the customer object the interactor holds, so saving sends
 * just the password along. Save validates both fields, puts the button into loading and delegates;
 * showError takes the button out of loading and routes the message to one field.
 */
package app.account.email

import android.content.res.Resources
import android.text.InputType
import android.view.Gravity
import android.view.View
import app.account.tracking.AccountTracker
import app.account.tracking.EmailValidator
import app.account.tracking.LengthValidator
import app.account.R
import app.account.tracking.ScribeAccountTracker
import app.common.text.util.createTextComponentAAfterReset
import app.auth.model.Customer
import app.component.foundational.text.TextComponentFactory
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputField
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.LoadingButtonComponent
import java.util.Locale

class EmailPresenterImpl(
    private val animatedView: SpinnerLottieView?,
    private val interactor: EmailInteractor,
    private val tracker: AccountTracker,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val resources: Resources
) : EmailPresenter {

    /**
     * Lateinit and set only by renderEmailView; showError or onSaveClicked before a render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailViewModel: TextInputField

    lateinit var passwordViewModel: TextInputField

    /**
     * Stays null when animatedView is null and is reset by destroy, in which case
     * updateSaveButtonState does nothing.
     */
    private var saveButtonViewModel: LoadingButtonComponent.LoadingButtonViewModel? = null

    private var view: EmailView? = null

    /**
     * The cast requires an EmailInteractorImpl, otherwise construction throws ClassCastException;
     * registering here is what lets interactor callbacks reach this presenter.
     */
    init {
        (interactor as EmailInteractorImpl).setPresenter(this)
    }

    /**
     * The view is stored before fetchData so a render triggered by that fetch finds a data manager
     * to fill.
     */
    override fun attachView(view: EmailView, router: EmailRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.fetchData()
    }

    /**
     * Only drops the button and clears repository data; the view and router are released
     * separately by detachView.
     */
    override fun destroy() {
        saveButtonViewModel = null
        interactor.clearData()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun showError(errorMessage: String?) {
        // After a save the spinner is in front, so this call finishes loading and re-enables the
        // button before the error is shown.
        updateSaveButtonState()
        when (errorMessage) {
            // A null message means no detail is known, so a generic error is placed on the email
            // field.
            null -> emailViewModel.errorMessage = resources.getString(R.string.accountinfo_unexpected_error_occurred)
            else -> {
                // A message that mentions the password is shown on the password field, any other on the email field
                with(resources.getString(R.string.accountinfo_password).lowercase(Locale.getDefault())) {
                    // The match ignores letter case: for example, with a password label of
                    // "Password", the message "Incorrect PASSWORD" goes to the password field and
                    // is tracked as incorrect password.
                    if (errorMessage.lowercase(Locale.getDefault()).contains(this)) {
                        (tracker as ScribeAccountTracker).trackError("ACCOUNT_PASSWORD_INCORRECT")
                        passwordViewModel.errorMessage = errorMessage
                    } else {
                        (tracker as ScribeAccountTracker).trackError("ACCOUNT_EMAIL_EXISTING")
                        emailViewModel.errorMessage = errorMessage
                    }
                }
            }
        }
    }

    override fun renderEmailView(dataModel: Customer) {
        view?.getDataManager()?.apply {
            // Clearing first lets repeated renders replace the bricks instead of appending
            // duplicates.
            clear()

            TextComponentFactory.createTextComponentAAfterReset().apply {
                text = resources.getString(R.string.accountinfo_change_email)
                maxLines = Gravity.START
            }.run {
                BrickFactory(this)
            }.apply {
                setPadding(brickPaddingFactory.createPadding(Spacing2.Spacing2000.resId, Spacing2.Spacing0.resId, Spacing2.Spacing2000.resId, Spacing2.Spacing0.resId))
            }.createBrick().addToDataManager(this)

            TextComponentFactory.run {
                reset()
                createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            }.apply {
                text = resources.getString(R.string.accountinfo_change_email_description)
                maxLines = Gravity.START
            }.run {
                BrickFactory(this)
            }.apply {
                setPadding(brickPaddingFactory.createPadding(Spacing2.Spacing2000.resId, Spacing2.Spacing3000.resId, Spacing2.Spacing2000.resId, Spacing2.Spacing0.resId))
            }.createBrick().addToDataManager(this)

            TextInputPresets.createSingleLineInput().apply {
                clearAllTextButtonVisibility = View.VISIBLE
                // Clearing also blanks the customer's email so the model matches the empty field.
                clearTextClickListener = { text = "".also { dataModel.emailAddress = "" } }
                helperText = resources.getString(R.string.accountinfo_email_address)
                maxLength = 240
                // Each keystroke writes into the customer object shared with the interactor, so no
                // copy step is needed before saving.
                onChange = { it: String ->
                    (tracker as ScribeAccountTracker).trackInput("ACCOUNT_EMAIL_ADDRESS_INPUT")
                    dataModel.emailAddress = it
                }
                text = dataModel.emailAddress
                // Both rules show the same message: the required rule catches empty input and
                // EmailValidator catches a badly formed address.
                validator =
                    combineValidators(
                        listOf(
                            createRequiredValidator(resources.getString(R.string.accountinfo_enter_valid_email)),
                            createValidator(EmailValidator, resources.getString(R.string.accountinfo_enter_valid_email))
                        )
                    )
                
            }.also {
                emailViewModel = it
            }.run {
                BrickFactory(this)
            }.apply {
                setPadding(brickPaddingFactory.createPadding(Spacing2.Spacing0.resId, Spacing2.Spacing3000.resId, Spacing2.Spacing0.resId, Spacing2.Spacing0.resId))
            }.createBrick().addToDataManager(this)

            TextInputPresets.createSingleLineInput().apply {
                clearAllTextButtonVisibility = View.VISIBLE
                // The password is never stored in the model; onSaveClicked reads it from the
                // field's text.
                clearTextClickListener = { text = "" }
                // The password variation combined with the text class makes the field mask its
                // input.
                inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                helperText = resources.getString(R.string.accountinfo_password)
                onChange = { (tracker as ScribeAccountTracker).trackInput("ACCOUNT_PASSWORD_INPUT") }
                validator =
                    combineValidators(
                        listOf(
                            createRequiredValidator(resources.getString(R.string.accountinfo_password_is_not_valid)),
                            createValidator(LengthValidator(resources.getInteger(R.integer.accountinfo_password_limit)), resources.getString(R.string.accountinfo_password_is_not_valid))
                        )
                    )
                
            }.also {
                passwordViewModel = it
            }.run {
                BrickFactory(this)
            }.apply {
                setPadding(brickPaddingFactory.createPadding(Spacing2.Spacing0.resId, Spacing2.Spacing1000.resId, Spacing2.Spacing0.resId, Spacing2.Spacing0.resId))
            }.createBrick().addToDataManager(this)

            // Without a spinner view the safe-call chain adds no save button brick, and the screen
            // then has no way to submit.
            animatedView?.let {
                LoadingButtonFactory.createLoadingButton(it).apply {
                    buttonViewModel.setButtonClickListener { onSaveClicked() }

                    buttonViewModel.setText(resources.getString(R.string.accountinfo_save_email_address))

                    saveButtonViewModel = this
                }

            }?.run {
                BrickFactory(this)
            }?.apply {
                setPadding(brickPaddingFactory.createPadding(Spacing2.Spacing0.resId, Spacing2.Spacing3000.resId, Spacing2.Spacing0.resId, Spacing2.Spacing0.resId))
            }?.createBrick()?.addToDataManager(this)
        }
    }

    override fun onBackClicked() {
        (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_EMAIL_BACK")
    }

    fun onSaveClicked() {
        // The two checks are evaluated separately rather than short-circuited, so both fields run
        // validation and both failures are tracked in one tap.
        val isEmailValid = emailViewModel.run {
            isValid().also {
                if (!it) {
                    (tracker as ScribeAccountTracker).trackError("ACCOUNT_EMAIL_INVALID")
                }
            }
        }
        val isPasswordValid = passwordViewModel.run {
            isValid().also {
                if (!it) {
                    // An empty password is tracked as empty, and any other failed rule as
                    // incorrect.
                    if (text.isEmpty()) {
                        (tracker as ScribeAccountTracker).trackError("ACCOUNT_PASSWORD_EMPTY")
                    } else {
                        (tracker as ScribeAccountTracker).trackError("ACCOUNT_PASSWORD_INCORRECT")
                    }
                }
            }
        }
        if (isEmailValid && isPasswordValid) {
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_SAVE_EMAIL")
            // Puts the spinner in front and disables the button before the request, so repeated
            // taps cannot resubmit.
            updateSaveButtonState()
            view?.dismissKeyboard()
            // Only the password is passed; the email already sits in the interactor's customer
            // object.
            interactor.saveWithPassword(passwordViewModel.text)
        }
    }

    /**
     * Toggles by the spinner's current visibility: visible means loading, so it finishes and
     * enables; hidden means idle, so it shows the spinner and disables. A save followed by
     * showError therefore goes disabled, then enabled.
     */
    fun updateSaveButtonState() {
        saveButtonViewModel?.run {
            if (isAnimatedViewVisible()) {
                saveButtonViewModel?.finishLoadingAsync()
                saveButtonViewModel?.buttonViewModel?.setEnabled(true)
            } else {
                saveButtonViewModel?.bringAnimatedViewToFront()
                saveButtonViewModel?.buttonViewModel?.setEnabled(false)
            }
        }
    }
}
