/*
 * Builds the user-info form and keeps its typed values in one model. On first attach it creates
 * the first-name, last-name and phone inputs, with validators and length caps that depend on the
 * store, plus a Next button and a disclaimer, and hands them to the view. Each input's onChange
 * writes into the shared model. The Next click runs all validators and, if they pass, hides the
 * form, shows a spinner and passes the model to the interactor. The interactor later calls back
 * through the public show and hide methods. For the US store, phone text is rewritten with dashes
 * as it is typed.
 */
package app.b2b.userinfo

import android.content.res.Resources
import android.text.InputType
import app.b2b.industry.R
import app.b2b.userinfo2.PelriRoUserInfo
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

class UserInfoPresenterImpl(
    private val interactor: UserInfoInteractor,
    private val localeManager: LocaleManager,
    private val resources: Resources
) : UserInfoPresenter {

    /**
     * This one instance is mutated by every onChange and sent on submit, so it always holds the
     * latest text of each field.
     */
    private val dataModel: PelriRoUserInfo = PelriRoUserInfo("", "", "")
    /**
     * Null while detached; every use goes through ?., so calls after detachView do nothing.
     */
    private var view: UserInfoView? = null

    // Input
    private var firstNameViewModel = TextInputPresets.createSingleLineInput()
    /**
     * These placeholders are replaced on the first build in attachView; submitIfValid validates
     * whichever instances are current.
     */
    private var lastNameViewModel = TextInputPresets.createSingleLineInput()
    private var phoneViewModel = TextInputPresets.createSingleLineInput()

    /**
     * Starts with no text; attachView swaps in a component with the same style that carries the
     * disclaimer string.
     */
    private var disclaimer = TextComponentFactory.deprecated
        .createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size500,
                    FontStyle.Bold
                )
            )
        )

    override fun attachView(view: UserInfoView, router: UserInfoRouter) {
        this.view = view
        // The form is built only when the view is still empty, so a re-attached view keeps its
        // fields and typed text; router binding and topmostViewLoaded run on every attach.
        if (view.isEmpty()) {
            // The spinner covers the build and is removed once the inputs, button and disclaimer
            // have been added.
            view.addActivityIndicator()
            view.createStepNumber()
            this.view?.createTitle(resources.getString(R.string.b2b_enter_user_info))
            firstNameViewModel = TextInputPresets.createSingleLineInput().apply {
                helperText = resources.getString(R.string.b2b_first_name)
                labelName = resources.getString(R.string.b2b_first_name)
                isFocused = true
                errorMessage = null
                // labelName is set just above because the error text is formatted from it;
                // trimming makes input that is only spaces fail.
                validator = createValidator({ it.trim().isNotEmpty() }, resources.getString(R.string.b2b_field_cannot_be_empty_format, labelName))
                clearTextClickListener = { errorMessage = null }
                onChange = { dataModel.setFirstName(text) }
            }
            lastNameViewModel = TextInputPresets.createSingleLineInput().apply {
                helperText = resources.getString(R.string.b2b_last_name)
                labelName = resources.getString(R.string.b2b_last_name)
                isFocused = false
                errorMessage = null
                validator = createValidator({ it.trim().isNotEmpty() }, resources.getString(R.string.b2b_field_cannot_be_empty_format, labelName))
                clearTextClickListener = { errorMessage = null }
                // Last names are capped at 10 characters.
                maxLength = 10
                onChange = { dataModel.setLastName(text) }
            }
            phoneViewModel = TextInputPresets.createSingleLineInput().apply {
                helperText = resources.getString(R.string.b2b_phone_hint)
                labelName = resources.getString(R.string.b2b_phone_hint)
                isFocused = false
                inputType = InputType.TYPE_CLASS_PHONE
                errorMessage = null
                val requiredValidator = createRequiredValidator(resources.getString(R.string.b2b_field_cannot_be_empty_format, labelName))
                val phoneValidator = when (localeManager.currentStore) {
                    // UK store: dashes are stripped, then the rest must be all digits and at least
                    // 13 long.
                    LocaleManager.Store.ELDAZA_CO_UK -> createValidator(
                        { string ->
                            val e164 = string.replace("-", "")
                            e164.isNotEmpty() && e164.length >= PHONE_NUMBER_LENGTH_UK && e164.matches(REGEX_ALL_DIGITS.toRegex())
                        },
                        resources.getString(R.string.b2b_invalid_phone_number)
                    )
                    else -> {
                        // Other stores: for example, 555-123-4567 becomes 5551234567, length 10,
                        // which is valid; 555-123-456 leaves 9 digits and fails.
                        createValidator(
                            { string ->
                                val e164 = string.replace("-", "")
                                e164.isNotEmpty() && e164.length >= PHONE_NUMBER_LENGTH && e164.matches(REGEX_ALL_DIGITS.toRegex())
                            },
                            resources.getString(R.string.b2b_invalid_phone_number)
                        )
                    }
                }
                validator = combineValidators(listOf(requiredValidator, phoneValidator))
                // Only ELDAZA_COM input is rewritten; other stores keep the text as typed.
                reformatter = { string -> formatPhoneNumber(string) }
                clearTextClickListener = { errorMessage = null }
                // UK caps the text at 13, matching its minimum; other stores allow 12, which is 10
                // digits plus the two dashes the reformatter inserts.
                maxLength = when (localeManager.currentStore) {
                    LocaleManager.Store.ELDAZA_CO_UK -> PHONE_NUMBER_LENGTH_UK
                    else -> PHONE_NUMBER_LENGTH_DASHES_US
                }
                onChange = { dataModel.setPhone(text) }
            }
            val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                // A zero resource means no custom background
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                R.id.b2b_components_primary_button.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(resources.getString(R.string.b2b_application_next_step))
                // A click only submits when every field passes its validator.
                setButtonClickListener { submitIfValid() }
            }
            disclaimer = TextComponentFactory.deprecated
                .createTextComponent(
                    SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size500,
                            FontStyle.Bold
                        )
                    )
                ).apply {
                    text = resources.getString(R.string.b2b_phone_disclaimer)
                }
            // The view gets these same view-model instances, so the onChange callbacks keep
            // feeding dataModel.
            this.view?.createTextInputViews(firstNameViewModel, lastNameViewModel, phoneViewModel)
            this.view?.createComponentViews(buttonViewModel, disclaimer)
            this.view?.removeActivityIndicator()
        }
        // This runs on every attach, so the interactor always navigates with the router of the
        // current view.
        this.interactor.setRouter(router)
        view.topmostViewLoaded()
    }

    override fun detachView() {
        // Once view is null, later spinner, snackbar and show calls become no-ops until the next
        // attach.
        interactor.onViewDestroyed()
        this.view = null
    }

    override fun destroy() {
        // In UserInfoInteractorImpl this clears the repository's pending requests, so no success
        // or error callback arrives after destroy.
        interactor.clearSubscriptions()
    }

    // Inserts dashes at the US dash positions and drops dashes typed anywhere else
    private fun formatPhoneNumber(newString: String) =
        when (localeManager.currentStore) {
            LocaleManager.Store.ELDAZA_COM -> {
                // A character is checked against the output length so far. A digit that arrives
                // when the output is 3 or 7 long gets a dash first, so 5551234567 becomes
                // 555-123-4567. A dash typed at other lengths is dropped, so 55-5 becomes 555.
                buildString {
                    for (phoneChar in newString) {
                        val atDashIndex = length == FIRST_DASH_INDEX || length == SECOND_DASH_INDEX
                        if (atDashIndex && phoneChar != '-') {
                            append('-')
                        }
                        if (atDashIndex || phoneChar != '-') {
                            append(phoneChar)
                        }
                    }
                }
            }
            else -> {
                newString
            }
        }

    /**
     * The interactor calls this after a failed submit, to bring back the fields that submitIfValid
     * hid.
     */
    fun showViews() {
        this.view?.showViews()
    }

    fun removeActivityIndicator() {
        this.view?.removeActivityIndicator()
    }

    fun showActivityIndicator() {
        this.view?.addActivityIndicator()
    }

    fun showSnackBar(message: String) {
        // The form is shown before the message, so the error never appears over hidden fields.
        this.view?.showViews()
        this.view?.showSnackBar(message)
    }

    fun submitIfValid() {
        // The code uses and rather than &&, so every field's isValid runs even after an earlier
        // field fails.
        if (firstNameViewModel.isValid() and
            lastNameViewModel.isValid() and
            phoneViewModel.isValid()) {
            // The spinner and hidden fields stay until the interactor reports success or error.
            this.view?.addActivityIndicator()
            this.view?.hideViews()
            this.interactor.submitUserInfo(dataModel)
        }
    }

    companion object {
        /**
         * Minimum number of digits, after dashes are removed, for stores other than UK.
         */
        const val PHONE_NUMBER_LENGTH = 10
        /**
         * The UK store uses this both as its minimum digit count and as its input cap.
         */
        const val PHONE_NUMBER_LENGTH_UK = 13
        /**
         * Ten digits plus two dashes, the input cap for stores other than UK.
         */
        const val PHONE_NUMBER_LENGTH_DASHES_US = 12
        /**
         * Output lengths at which formatPhoneNumber inserts a dash: after 555, then after 555-123.
         */
        const val FIRST_DASH_INDEX = 3
        const val SECOND_DASH_INDEX = 7
        /**
         * This is used with matches, which needs the whole string to be digits, so a plus sign or
         * spaces fail.
         */
        private const val REGEX_ALL_DIGITS = "\\d+?"
    }
}
