/*
 * Builds and drives the EIN step screen. On the first attach to an empty view it creates the step
 * and title. For the ELDAZA_CA store it then adds only a message and a call-now button. For every
 * other store it adds name and EIN inputs, a tooltip, a continue button and a call-now button.
 * Input changes are written into one shared CompanyInfoModel, which submitEin passes to the
 * interactor once both inputs validate. The interactor answers through showSnackBar,
 * disableContinue and setCallNowText.
 */
package b2b.application.ein

import android.content.res.Resources
import android.text.InputType
import app.mobile.b2b.R
import pelriro.companyinfo.model.CompanyInfoModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.design.token.TextStyle
import app.textcomponent.style.TitleTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.textcomponent.style.SpacedTextStyle
import app.locale.LocaleManager
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SecondaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

internal class B2bEinPresenterImpl(
    private val interactor: B2bEinInteractor,
    private val resources: Resources,
    private var localeManager:LocaleManager
) : B2bEinPresenter {
    /**
     * Passed by reference, so the interactor's dash insertion also changes the ein held here.
     */
    private val dataModel = CompanyInfoModel("", "")
    /**
     * Set to null by detachView; later callbacks then do nothing on screen.
     */
    private var view: B2bEinView? = null

    /**
     * Never assigned in this class; it must be set before onCallNowClicked runs, or reading it
     * throws.
     */
    lateinit var tracker: B2bEinTracker
    /**
     * These start as placeholders. For ELDAZA_CA the name, EIN, tooltip, continue and callNow
     * models keep these defaults and are never given to the view.
     */
    private var companyNameViewModel: TextInputViewModel = TextInputPresets.createSingleLineInput()

    private var companyEinViewModel: TextInputViewModel = TextInputPresets.createSingleLineInput()
    private var einInfoViewModel: ActionTextViewModel = ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextFontColor.PrimaryLabel,
                ActionTextFontSize.FontSize1000,
                ActionTextFontStyle.BaseRegular
            )
        )
    )
    private var continueViewModel: PrimaryButtonViewModel = PrimaryButtonViewModel()
    private var callNowViewModel: SecondaryButtonViewModel = SecondaryButtonViewModel()
    /**
     * This default is replaced only in the ELDAZA_CA branch of attachView.
     */
    private var einDisableViewModel: TextViewModel = TextComponentFactory.run {
        prepare()
        create(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
    }
    private var einDisableCallNowViewModel: PrimaryButtonViewModel = PrimaryButtonViewModel()

    /**
     * Registering here lets interactor callbacks reach this presenter as soon as it is
     * constructed.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * Components are built only when the view reports itself empty. Re-attaching to a filled view
     * skips building and only sets the router and calls topmostViewLoaded.
     */
    override fun attachView(view: B2bEinView, router: B2bEinRouter?) {
        this.view = view
        if (view.isEmpty()) {
            view.createStep()

            // The store decides between a call-only screen and the full entry form.
            when (localeManager.currentStore) {
                 LocaleManager.Store.ELDAZA_CA-> {
                     view.createTitle(resources.getString(R.string.b2b_verify_business))
                     einDisableViewModel =
                         TextComponentFactory.run {
                             prepare()
                             create(TitleTextStyle.TitleSubSectionStyle())
                         }.apply {
                             text = resources.getString(R.string.b2b_call_to_apply_ein_submit_disable)
                         }

                     einDisableCallNowViewModel = PrimaryButtonViewModel().apply {
                         setBackgroundDrawableResEnabled(R.drawable.b2b_components_primary_button)
                         setText(resources.getString(R.string.b2b_call_now))
                         setIconRes(0)
                         setButtonClickListener { onCallNowClicked() }
                     }

                     this.view?.createEinSubmitDisableViews(
                         einDisableViewModel,
                         einDisableCallNowViewModel
                     )

                 }
                else -> {
                    view.createTitle(resources.getString(R.string.b2b_verify_account))

                    companyNameViewModel = TextInputPresets.createSingleLineInput().apply {
                        helperText = resources.getString(R.string.b2b_company_name)
                        labelName = resources.getString(R.string.b2b_company_name)
                        isFocused = true
                        errorMessage = null
                        // The value is trimmed first, so a name made only of spaces fails.
                        validator = createValidator(
                            { value -> value.trim().isNotEmpty() },
                            resources.getString(R.string.b2b_business_name_empty)
                        )
                        clearTextClickListener = {
                            text = ""
                            errorMessage = null
                        }
                        // Each edit is mirrored into dataModel, which is what gets submitted.
                        onChange = {
                            text = it
                            dataModel.businessName = it
                        }
                    }

                    companyEinViewModel = TextInputPresets.createSingleLineInput().apply {
                        helperText = resources.getString(R.string.b2b_employer_id_number)
                        labelName = resources.getString(R.string.b2b_employer_id_number)
                        isFocused = false
                        // A phone keypad offers digits as well as the dash.
                        inputType = InputType.TYPE_CLASS_PHONE
                        errorMessage = null
                        // Requires a value, then the interactor's length-and-dash check, each with
                        // its own message; for example, 12345678 fails the second check.
                        validator = combineValidators(
                            listOf(
                                createRequiredValidator(resources.getString(R.string.b2b_ein_empty)),
                                createValidator({ it.isNotEmpty() && interactor.isValidEin(it) }, resources.getString(R.string.b2b_ein_invalid))
                            )
                        )
                        // Keeps a single dash at EIN_FIRST_DASH_INDEX, adding it when it is missing.
                        reformatter = { value ->
                            val stringBuilder = StringBuilder()
                            for (character in value) {
                                // Length is read before the current character is appended, so the
                                // checks below use the position the character would take.
                                val length = stringBuilder.length
                                // At position 2 a non-dash character gets a dash first: 123456789
                                // becomes 12-3456789.
                                if (length == EIN_FIRST_DASH_INDEX && character != '-') {
                                    stringBuilder.append('-')
                                }
                                // Dashes are kept only at position 2, so 1-23 becomes 12-3 and
                                // 12--3 becomes 12-3.
                                if (length == EIN_FIRST_DASH_INDEX || character != '-') {
                                    stringBuilder.append(character)
                                }
                            }
                            stringBuilder.toString()
                        }
                        clearTextClickListener = {
                            text = ""
                            errorMessage = null
                        }
                        // Ten characters fit nine digits plus the dash.
                        maxLength = B2bEinPresenterImpl.EIN_MAX_LENGTH
                        onChange = {
                            text = it
                            dataModel.ein = it
                        }
                    }

                    einInfoViewModel = ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = TextColor.FontColor.MutedLabelFontColor,
                            fontAttributes = FontAttributes(
                                ActionTextFontColor.MutedLabel,
                                ActionTextFontSize.FontSize1000,
                                ActionTextFontStyle.BaseRegular
                            )
                        )
                    ).apply {
                        text = resources.getString(R.string.b2b_ein_tooltip)
                    }

                    continueViewModel = PrimaryButtonViewModel().apply {
                        setBackgroundDrawableResEnabled(R.drawable.b2b_components_primary_button)
                        setText(resources.getString(R.string.b2b_application_next_step))
                        // The click only submits after validation passes.
                        setButtonClickListener { submitEin() }
                    }

                    callNowViewModel = SecondaryButtonViewModel().apply {
                        setText(resources.getString(R.string.b2b_call_to_apply))
                        setIconRes(0)
                        setButtonClickListener { onCallNowClicked() }
                    }

                    // Only in this branch does the view receive the input and continue models that
                    // submitEin and disableContinue use.
                    this.view?.createEinSubmitEnableViews(
                        companyNameViewModel,
                        companyEinViewModel,
                        einInfoViewModel,
                        continueViewModel,
                        callNowViewModel
                    )
                }
            }
        }
        // The router is set on every attach, including when the view was already built.
        interactor.setRouter(router)
        view.topmostViewLoaded()
    }

    /**
     * Only the view reference is cleared; the component models, and dataModel, are kept.
     */
    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    /**
     * Undoes the hideViews and addActivityIndicator that submitEin did before submitting.
     */
    override fun showSnackBar(text: String) {
        view?.showSnackBar(text)
        view?.showViews()
        view?.removeActivityIndicator()
    }

    override fun disableContinue() {
        // Disable the button so the user is not allowed to continue.
        continueViewModel.setEnabled(false)
    }

    /**
     * Both buttons are updated, though the built view holds only one of them, depending on the
     * store.
     */
    override fun setCallNowText(callString: String) {
        callNowViewModel.setText(callString)
        einDisableCallNowViewModel.setText(callString)
    }

    private fun submitEin() {
        // The non-short-circuit and evaluates both sides, so the EIN input is validated even when
        // the name is invalid.
        if (companyNameViewModel.isValid() and companyEinViewModel.isValid()) {
            // The form is hidden behind an indicator until the interactor reports an error or
            // routes on.
            view?.addActivityIndicator()
            view?.hideViews()
            interactor.submitEin(dataModel)
        }
    }

    /**
     * Support is called before the click is tracked; tracker must already be set.
     */
    fun onCallNowClicked() {
        interactor.callSupport()
        tracker.trackClick("B2B_APP_CALL_TO_VERIFY")
    }

    /**
     * Tells the interactor to clear, and it forwards this to the repository.
     */
    override fun destroy() {
        interactor.clear()
    }

    companion object {
        // An Employer Identification Number has the form `ZZ-ZZZZZZZ`, with or without the dash.
        const val EIN_MAX_LENGTH = 10
        /**
         * This is the position where the reformatter keeps the dash; the interactor inserts its
         * dash at the same index, 2.
         */
        const val EIN_FIRST_DASH_INDEX = 2
    }
}
