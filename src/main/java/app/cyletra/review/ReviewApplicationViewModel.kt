package app.cyletra.review

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.Bindable
import app.component.foundational.text.TextComponentFactory
import app.cyletra.R
import app.cyletra.ViewIds
import app.databinding26.base.BaseViewModel
import app.network.NetworkConfig2
import app.onboarding.model.ApplicationModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The review step's model of the application: the answers of every earlier step, the resources and
 * language its texts are read in, the host its links open on, and the taps that the review screen
 * hands back to its presenter. Each answer shows under its header, each section under its title with
 * an edit action; Submit goes on only once the terms are agreed to, and shows the terms' error until
 * then.
 */
open class ReviewApplicationViewModel(
    val resources: Resources,
    val interactions: ReviewInteractions,
    dataModel: ApplicationModel?,
    val languageCode: String,
    val networkConfig: NetworkConfig2
) : BaseViewModel<ApplicationModel?>(dataModel) {

    private val application = dataModel

    private fun text(value: CharSequence?): TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent().apply { text = value ?: "" }

    private fun header(id: Int) = text(resources.getString(id))

    private fun edit(onClick: () -> Unit) = ActionTextComponent.ActionTextViewModel(ActionTextStyle(
        fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel,
            ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular),
        drawableColor = FontColor.PrimaryLabelFontColor
    )).apply {
        setText(resources.getString(R.string.cyletra_review_edit))
        setClickListener { onClick() }
    }

    private val personal = dataModel?.personalInfoDataModel
    private val address = dataModel?.addressInfoDataModel
    private val income = dataModel?.incomeInfoDataModel
    private val employment = dataModel?.employmentInfoDataModel
    private val security = dataModel?.securityInfoDataModel

    val titleViewModel = header(R.string.cyletra_review_title)
    val descriptionViewModel = header(R.string.cyletra_review_description)
    val dividerViewModel = NormalDividerFactory.createNormalDivider()

    val personalInfoHeaderViewModel = header(R.string.cyletra_personal_info_header)
    val editPersonalInfoViewModel = edit { interactions.onEditPersonalInfoClick() }
    val nameHeaderViewModel = header(R.string.cyletra_review_name)
    val nameViewModel = text(personal?.let { listOf(it.title, it.firstName, it.middleName, it.lastName)
        .filterNot { part -> part.isNullOrEmpty() }.joinToString(" ") })
    val dobHeaderViewModel = header(R.string.cyletra_personal_info_dob)
    val dobViewModel = text(personal?.dateOfBirth)
    val phoneHeaderViewModel = header(R.string.cyletra_personal_info_phone_number)
    val phoneViewModel = text(personal?.phoneNumber)
    val emailHeaderViewModel = header(R.string.cyletra_personal_info_email)
    val emailViewModel = text(personal?.emailAddress)

    val addressInfoHeaderViewModel = header(R.string.cyletra_address_info_header)
    val editAddressInfoViewModel = edit { interactions.onEditAddressClick() }
    val addressHeaderViewModel = header(R.string.cyletra_review_address)
    val addressViewModel = text(address?.let { a -> listOf(a.addressLine1, a.addressLine2.orEmpty(),
        "${a.city}, ${a.province} ${a.postalCode}").filter { it.isNotEmpty() }.joinToString("\n") })

    val incomeInfoHeaderViewModel = header(R.string.cyletra_income_info_header)
    val editIncomeInfoViewModel = edit { interactions.onEditIncomeClick() }
    val personalIncomeHeaderViewModel = header(R.string.cyletra_income_info_personal_income)
    val personalIncomeViewModel = text(income?.personalIncome)
    val householdIncomeHeaderViewModel = header(R.string.cyletra_income_info_household_income)
    val householdIncomeViewModel = text(income?.householdIncome)
    val housingTypeHeaderViewModel = header(R.string.cyletra_income_info_housing_type)
    val housingTypeViewModel = text(income?.housingType)
    val monthlyHousingCostsHeaderViewModel = header(R.string.cyletra_income_info_monthly_housing_cost)
    val monthlyHousingCostsViewModel = text(income?.monthlyHousingCost)
    /** The monthly housing costs are asked only of the applicants the income step showed them to. */
    val monthlyHousingCostsVisibility = if (income?.showMonthlyExpenses == true) View.VISIBLE else View.GONE

    val employmentInfoHeaderViewModel = header(R.string.cyletra_employment_info_header)
    val editEmploymentInfoViewModel = edit { interactions.onEditEmploymentClick() }
    val employmentStatusHeaderViewModel = header(R.string.cyletra_employment_info_employment_status)
    val employmentStatusViewModel = text(employment?.employmentStatus)
    val jobTitleHeaderViewModel = header(R.string.cyletra_employment_info_job_title)
    val jobTitleViewModel = text(employment?.jobTitle)
    val employerNameHeaderViewModel = header(R.string.cyletra_employment_info_employer_name)
    val employerNameViewModel = text(employment?.employerName)
    val employerPhoneHeaderViewModel = header(R.string.cyletra_employment_info_employer_phone_number)
    val employerPhoneViewModel = text(employment?.employerPhone)
    /** The job and employer are asked only of the employed, as the employment step does. */
    val employmentVisibility = if (employment?.isEmployed() == true) View.VISIBLE else View.GONE

    val securityInfoHeaderViewModel = header(R.string.cyletra_security_info_header)
    val editSecurityInfoViewModel = edit { interactions.onEditSecurityClick() }
    val securityQuestionHeaderViewModel = header(R.string.cyletra_security_info_security_question)
    val securityQuestionViewModel = text(security?.securityQuestion)
    val securityAnswerHeaderViewModel = header(R.string.cyletra_security_info_security_answer)
    val securityAnswerViewModel = text(security?.securityAnswer)
    val identificationWordHeaderViewModel = header(R.string.cyletra_security_info_identification_word)
    val identificationWordViewModel = text(security?.identificationWord)

    val seeFullDisclosureViewModel = edit { interactions.onSeeFullDisclosureClick() }.apply {
        setText(resources.getString(R.string.cyletra_review_see_full_disclosure))
    }
    val termsAndConditionsDisclosureViewModel = header(R.string.cyletra_review_terms_disclosure)
    val termsAndConditionsDisclosureLinkViewModel = header(R.string.cyletra_personal_info_cardholder_agreement)
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    /** The terms' page scrolls on its own inside the review's scroll. */
    val onTouchListener = ParentTouchInterceptor.INSTANCE
    val termsConditionErrorViewModel = header(R.string.cyletra_review_terms_error)

    @get:Bindable
    var isChecked: Boolean = application?.tosAgreement ?: false
        private set

    @get:Bindable
    var termsConditionsErrorVisibility: Int = View.GONE
        private set

    val checkBoxText = header(R.string.cyletra_review_terms_agreement)
    /** Tapping the agreement's text ticks its box, as tapping the box does. */
    val clickListener = View.OnClickListener { setAgreed(!isChecked) }
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked -> if (checked != isChecked) setAgreed(checked) }

    private fun setAgreed(checked: Boolean) {
        isChecked = checked
        interactions.onTermsCheckedChanged(checked)
        notifyPropertyChanged(ViewIds.checked)
        if (checked) showTermsError(false)
    }

    private fun showTermsError(shown: Boolean) {
        termsConditionsErrorVisibility = if (shown) View.VISIBLE else View.GONE
        notifyPropertyChanged(ViewIds.termsConditionsErrorVisibility)
    }

    val submitApplicationViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.cyletra_review_submit))
        fillParent()
        setButtonClickListener {
            if (isChecked) interactions.onSubmitApplicationClick() else showTermsError(true)
        }
    }

    interface ReviewInteractions {
        fun openPrivacyPolicy(url: String, title: String)

        fun onEditPersonalInfoClick()

        fun onEditAddressClick()

        fun onEditEmploymentClick()

        fun onEditIncomeClick()

        fun openTermsLink(url: String)

        fun onTermsCheckedChanged(checked: Boolean)

        fun onSeeFullDisclosureClick()

        fun onEditSecurityClick()

        fun onSubmitApplicationClick()
    }
}
