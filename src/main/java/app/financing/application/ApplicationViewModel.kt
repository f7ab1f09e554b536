package app.financing.application

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.Bindable
import actiontext.click.ActionTextFactory
import app.component.foundational.text.TextComponentFactory
import app.databinding25.BindingVariables
import app.databinding26.base.BaseViewModel
import app.datepicker2.DefaultDatePickerModel
import app.financing.R
import app.locale.LocaleManager
import app.shop.financing.model.FinancingApplicationDataModel
import app.textinput.TextInputPresets
import app.ui.components.extensions.createRequiredValidator
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import io.reactivex.disposables.Disposable

/**
 * The financing application form: the applicant's name and phone (from the application), the date
 * of birth, SSN and income to enter, the legal disclosures and the terms check mark. Entries go to
 * [listener]; submitting is refused while a field is empty or the terms are not accepted.
 */
class ApplicationViewModel(
    applicant: FinancingApplicationDataModel,
    private val resources: Resources,
    private val listener: Listener,
    private val localeManager: LocaleManager
) : BaseViewModel<FinancingApplicationDataModel>(applicant) {

    interface Listener {
        fun setIncome(income: String)
        fun onDateOfBirthClick()
        fun onSubmit()
        fun setSsn(ssn: String)
        fun trackTap(label: String)
        fun trackView(label: String)
    }

    private val headerViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.financing_application_header)
    }

    private val firstNameViewModel: TextInputComponent.TextInputViewModel =
        prefilledInput(R.string.financing_application_first_name, applicant.firstName)

    private val lastNameViewModel: TextInputComponent.TextInputViewModel =
        prefilledInput(R.string.financing_application_last_name, applicant.lastName)

    private val phoneNumberViewModel: TextInputComponent.TextInputViewModel =
        prefilledInput(R.string.financing_application_phone_number, applicant.phoneNumber)

    private val phoneNumberActionViewModel: ActionTextComponent.ActionTextViewModel = ActionTextFactory.createDefault().apply {
        text = resources.getString(R.string.financing_application_phone_number_action)
        onClick { listener.trackTap("PD_PHONE") }
    }

    @get:Bindable
    val dobViewModel: DatePickerComponent.DatePickerModel = DatePickerComponent.DatePickerModel(DefaultDatePickerModel).apply {
        label = resources.getString(R.string.financing_application_dob)
        error = requiredMessage(R.string.financing_application_dob)
        date = applicant.formattedDob
        setOnClickAction { listener.onDateOfBirthClick() }
    }

    private val ssnViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        labelName = resources.getString(R.string.financing_application_ssn)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLength = SSN_LENGTH
        text = applicant.ssn
        onChange = { listener.setSsn(it) }
        onFocus = { if (it) listener.trackView("PD_SSN") }
        validator = createRequiredValidator(requiredMessage(R.string.financing_application_ssn))
    }

    private val grossIncomeViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        labelName = resources.getString(R.string.financing_application_gross_income)
        inputType = InputType.TYPE_CLASS_NUMBER
        text = applicant.annualIncome
        onChange = { listener.setIncome(it) }
        onFocus = { if (it) listener.trackView("PD_INCOME") }
        validator = createRequiredValidator(requiredMessage(R.string.financing_application_gross_income))
    }

    private val grossIncomeActionViewModel: ActionTextComponent.ActionTextViewModel = ActionTextFactory.createDefault().apply {
        text = resources.getString(R.string.financing_application_gross_income_action)
        onClick { listener.trackTap("PD_INCOME_INFO") }
    }

    private val legalDisclosuresTitleViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.financing_application_legal_title)
    }

    private val legalDisclosuresBodyViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.financing_application_legal_body)
    }

    private val checkMarkTextViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.financing_application_check_mark)
    }

    private val checkMarkErrorMessageViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.financing_application_check_mark_error)
    }

    private val termsAndConditionsCtaViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(resources.getString(R.string.financing_application_terms))
        fillParent()
        setButtonClickListener { listener.trackTap("PD_TERMS") }
    }

    private val submitCtaViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.financing_application_submit))
        fillParent()
        setButtonClickListener { onSubmitClick() }
    }

    @get:Bindable
    var isChecked: Boolean = false
        private set

    @get:Bindable
    var checkMarkErrorMessageVisibility: Int = View.GONE
        private set

    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        isChecked = checked
        notifyPropertyChanged(BindingVariables.checked)
        if (checked) setCheckMarkErrorVisibility(View.GONE)
    }

    /** The date picked through the listener's picker shows as it is set on the application. */
    private val dobSubscription: Disposable = applicant.dobSubject.subscribe { formattedDob ->
        dobViewModel.date = formattedDob
        dobViewModel.isInErrorMode = false
        notifyPropertyChanged(BindingVariables.dobViewModel)
    }

    fun getHeaderViewModel() = headerViewModel
    fun getFirstNameViewModel() = firstNameViewModel
    fun getLastNameViewModel() = lastNameViewModel
    fun getPhoneNumberViewModel() = phoneNumberViewModel
    fun getPhoneNumberActionViewModel() = phoneNumberActionViewModel
    fun getSsnViewModel() = ssnViewModel
    fun getGrossIncomeViewModel() = grossIncomeViewModel
    fun getGrossIncomeActionViewModel() = grossIncomeActionViewModel
    fun getLegalDisclosuresTitleViewModel() = legalDisclosuresTitleViewModel
    fun getLegalDisclosuresBodyViewModel() = legalDisclosuresBodyViewModel
    fun getCheckMarkTextViewModel() = checkMarkTextViewModel
    fun getCheckMarkErrorMessageViewModel() = checkMarkErrorMessageViewModel
    fun getTermsAndConditionsCtaViewModel() = termsAndConditionsCtaViewModel
    fun getSubmitCtaViewModel() = submitCtaViewModel

    /**
     * Every field is checked, so each one that is missing shows its error, before the application
     * is submitted.
     */
    private fun onSubmitClick() {
        var isValid = ssnViewModel.isValid()
        isValid = grossIncomeViewModel.isValid() && isValid
        if (dataModel.dob == null) {
            dobViewModel.isInErrorMode = true
            isValid = false
        }
        if (!isChecked) {
            setCheckMarkErrorVisibility(View.VISIBLE)
            isValid = false
        }
        listener.trackTap("PD_SUBMIT")
        if (isValid) listener.onSubmit()
    }

    private fun setCheckMarkErrorVisibility(visibility: Int) {
        checkMarkErrorMessageVisibility = visibility
        notifyPropertyChanged(BindingVariables.checkMarkErrorMessageVisibility)
    }

    fun onCleared() {
        dobSubscription.dispose()
    }

    private fun prefilledInput(labelRes: Int, value: String) = TextInputPresets.createSingleLineInput().apply {
        labelName = resources.getString(labelRes)
        text = value
    }

    private fun requiredMessage(labelRes: Int): String = resources.getString(
        R.string.financing_application_required,
        resources.getString(labelRes).lowercase(localeManager.locale)
    )

    private companion object {
        const val SSN_LENGTH = 9
    }
}
