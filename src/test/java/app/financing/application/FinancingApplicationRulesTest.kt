package app.financing.application

import android.view.View
import android.widget.CheckBox
import app.datepicker.DatePickerDialogFragment
import app.locale.LocaleManagerImpl
import app.offers.presentation.FinancingSubmitApplication
import app.offers.presentation.OfferPresentationModel
import app.permission.primer.AppPreferences
import app.shop.financing.model.FinancingAddressDataModel
import app.shop.financing.model.FinancingApplicationDataModel
import app.shop.financing.model.FinancingCartDataModel
import app.tracking.TransactionToken
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The financing application form, through its presenter and interactor: what it refuses to submit,
 * and what it hands to the repository once the applicant has filled it in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinancingApplicationRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val submitted = mutableListOf<FinancingSubmitApplication>()
    private val taps = mutableListOf<String>()

    private val repository = object : PersonalInfoRepository {
        override fun bindView(interactor: PersonalInfoInteractor) {}
        override fun requestPersonalInfo(
            dataModel: FinancingSubmitApplication,
            onSuccess: (OfferPresentationModel) -> Unit,
            onError: () -> Unit
        ) {
            submitted += dataModel
        }
    }

    private val tracker = object : PersonalInfoTracker {
        override fun trackTap(label: String) {
            taps += label
        }
        override fun trackView(label: String) {}
        override fun getTrackingInfo(): TransactionToken? = null
        override fun trackBackNavigation() {}
    }

    private var shown: ApplicationViewModel? = null

    private val view = object : PersonalInfoView {
        override fun onViewModel(viewModel: ApplicationViewModel) {
            shown = viewModel
        }
        override fun showDatePicker(currentCalendar: Calendar, listener: DatePickerDialogFragment.DateListener) {}
        override fun getArgTransactionId(): String = ""
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private fun application() = FinancingSubmitApplication(
        FinancingApplicationDataModel("Ada", "Lovelace", "5550100", FinancingApplicationDataModel.CustomerType.NEW_CUSTOMER, "MM/dd/yyyy", "session-1"),
        FinancingAddressDataModel("1 Main St", "", "Boston", "MA", "02110", "US", "ada@example.com"),
        FinancingCartDataModel(0.0, 0.0, 1200.0, 77L, emptyList()),
        "CHECKOUT"
    )

    @Test
    fun anIncompleteFormIsNotSubmittedAndAFilledOneIsWithTheApplicantsEntries() {
        val presenter = PersonalInfoPresenterImpl(
            PersonalInfoInteractorImpl(repository, tracker),
            app.resources,
            LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())
        )
        presenter.attachView(view, null)
        val dataModel = application()
        presenter.bindDataModel(dataModel)
        val form = requireNotNull(shown)
        assertEquals("Ada", form.getFirstNameViewModel().text)

        // Nothing entered and the terms not accepted: refused, with the missing entries shown.
        form.getSubmitCtaViewModel().getButtonClickListener().invoke()
        assertTrue(submitted.isEmpty())
        assertEquals(View.VISIBLE, form.checkMarkErrorMessageVisibility)
        assertTrue(form.dobViewModel.isInErrorMode)
        assertEquals(listOf("WFIN_PD_SUBMIT"), taps)

        form.getSsnViewModel().apply { text = "123456789"; onChange(text) }
        form.getGrossIncomeViewModel().apply { text = "52000"; onChange(text) }
        presenter.onDateSelected(1990, Calendar.JANUARY, 15)
        assertEquals("01/15/1990", form.dobViewModel.date)

        // Every entry in, but the terms still not accepted.
        form.getSubmitCtaViewModel().getButtonClickListener().invoke()
        assertTrue(submitted.isEmpty())

        form.onCheckedChangeListener.onCheckedChanged(CheckBox(app), true)
        assertEquals(View.GONE, form.checkMarkErrorMessageVisibility)
        form.getSubmitCtaViewModel().getButtonClickListener().invoke()
        assertEquals(listOf(dataModel), submitted)
        assertEquals("123456789", dataModel.applicant.ssn)
        assertEquals("52000", dataModel.applicant.annualIncome)
    }
}
