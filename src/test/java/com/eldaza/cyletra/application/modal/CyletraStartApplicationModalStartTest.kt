package com.eldaza.cyletra.application.modal

import app.databinding26.brick.Brick2
import app.drawer.DrawerComponentFragment
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.category.CategoryFragment
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment
import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment
import com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment
import com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment
import com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment
import com.eldaza.cyletra.application.approval.CyletraApprovalFragment
import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.cyletra.error.CyletraErrorFragment
import com.eldaza.cyletra.activation.CyletraAccountActivationFragment
import app.datepicker.DatePickerDialogFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import com.eldaza.lists.ListsStart
import shopserver.AddressState
import shopserver.ShopServer
import java.util.Locale
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The store card's application from the shop tab, as the user starts it: with the stand-in's toggle table turning the
 * card application on, the shop page's credit card link opens the application's start modal in the drawer, with its
 * texts and actions; its Cancel closes the drawer, its Apply now opens the personal information form, filled in from
 * the signed-in customer's data, which keeps the applicant on the form while an input is invalid. An approved applicant
 * in Quebec closes the new account from the approval's cancel action; a failed two-factor check opens the account linking screen.
 */
@RunWith(RobolectricTestRunner::class)
class CyletraStartApplicationModalStartTest {

    private fun openTheCreditCardLink(activity: MainActivity) {
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        val link = RuntimeEnvironment.getApplication().getString(R.string.category_eldaza_credit_card)
        await("the shop page's $link") {
            val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
            val page = shop.childFragmentManager.fragments.single() as CategoryFragment
            page.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
                .filterIsInstance<ListItemViewModel>().single { it.primaryTextViewModel.text.toString() == link }
                .listItemClickListener.onClick(page.requireView())
        }
    }

    private fun awaitModal(activity: MainActivity): CyletraStartApplicationModalFragment {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val drawer = activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)
            drawer?.childFragmentManager?.fragments?.filterIsInstance<CyletraStartApplicationModalFragment>()?.firstOrNull()
                ?.takeIf { it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the start modal was not shown: ${activity.supportFragmentManager.fragments}")
    }

    @Test
    fun theShopsCreditCardLinkOpensTheApplicationsStartModalAndCancelClosesIt() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        openTheCreditCardLink(activity)

        val modal = awaitModal(activity)
        val resources = activity.resources
        val store = resources.getString(R.string.app_name)
        val expected = listOf(
            resources.getString(R.string.cyletra_start_application_modal_text, store, store),
            resources.getString(R.string.cyletra_start_application_modal_apply_now),
            resources.getString(R.string.cyletra_start_application_modal_cancel))
        val shown = Launcher.awaitShown(modal.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected))

        fun cancel(view: android.view.View): List<ActionTextComponent> = when (view) {
            is ActionTextComponent -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { cancel(view.getChildAt(it)) }
            else -> emptyList()
        }
        cancel(modal.requireView()).single().performClick()
        Launcher.awaitSettled()
        assertNull(activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG))
    }

    private fun <T : android.view.View> find(view: android.view.View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun applyNowOpensThePersonalInfoFormWhereAnInvalidEmailKeepsItAndAValidOneOpensTheAddressStep() {
        // The credit bureau's stand-in, granting no limit, declines the application.
        val activity = applyThroughTheVerifiedPhone()
        val declined = Launcher.awaitScreen<CyletraErrorFragment>(activity)
        Launcher.awaitSettled()
        assertEquals(app.financing.error.ApplicationStatus.DECLINED, declined.dataModel!!.state)
    }

    @Test
    fun anApplicationTheBureauGrantsALimitToOpensTheApprovalWithTheLimitWhoseAccountTheHolderCloses() {
        ShopServer.state.creditLimitGranted = 3000
        // The applicant lives in Quebec, where the approval offers to cancel the application.
        val state = ShopServer.state
        state.states += AddressState().apply { id = 60; shortName = "QC"; longName = "Quebec" }
        state.creditAccount.provinces += "QC" to "Quebec"
        state.addresses.single { it.selected }.stateId = 60
        try {
            val activity = applyThroughTheVerifiedPhone(monthlyExpenses = "1400")
            val approval = Launcher.awaitScreen<CyletraApprovalFragment>(activity)
            val resources = activity.resources
            val customer = ShopServer.state.customer
            val expected = listOf(resources.getString(R.string.cyletra_approval_title),
                resources.getString(R.string.cyletra_approval_client_name, "${customer.firstName} ${customer.lastName}"),
                PriceFormatter(resources, DefaultStoreConfig()).formatPrice(3000.0))
            val shown = Launcher.awaitShown(approval.requireView(), expected)
            assertTrue(shown.toString(), shown.containsAll(expected))

            // The approval's cancel action opens the close-account drawer; its Close account closes the stand-in's
            // account and the drawer shows the confirmation.
            assertEquals(setOf(customer.customerId), ShopServer.state.openCreditAccounts.keys)
            withText(approval.requireView(), ActionTextComponent::class.java, resources.getString(R.string.cyletra_approval_cancel_application)).performClick()
            val closing = await("the close-account drawer") {
                activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)?.childFragmentManager?.fragments
                    ?.filterIsInstance<CyletraCloseAccountModalFragment>()?.singleOrNull()?.takeIf { it.view != null }
            }
            val question = resources.getString(R.string.cyletra_approval_close_account_message, resources.getString(R.string.app_name))
            assertTrue(Launcher.awaitShown(closing.requireView(), listOf(question)).contains(question))
            withText(closing.requireView(), ButtonComponent::class.java, resources.getString(R.string.cyletra_approval_close_account)).performClick()
            val closed = resources.getString(R.string.cyletra_approval_close_account_confirmation_message)
            val afterClosing = Launcher.awaitShown(closing.requireView(), listOf(closed))
            assertTrue(afterClosing.toString(), closed in afterClosing && question !in afterClosing)
            assertTrue(ShopServer.state.openCreditAccounts.isEmpty())
            // Continue shopping closes the drawer and leaves the approval for the screen beneath it.
            withText(closing.requireView(), ButtonComponent::class.java, resources.getString(R.string.cyletra_approval_continue_shopping)).performClick()
            Launcher.awaitSettled()
            assertTrue(activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)?.isAdded != true)
            assertTrue(!approval.isAdded)
        } finally {
            ShopServer.state.creditLimitGranted = null
        }
    }

    @Test
    fun aFailedTwoFactorCheckIsReportedAndOpensTheAccountLinkingScreen() {
        val activity = applyThroughTheVerifiedPhone(event = "flx-failure")
        val activation = Launcher.awaitScreen<CyletraAccountActivationFragment>(activity)
        val expected = listOf(activity.getString(R.string.cyletra_link_account_message), activity.getString(R.string.cyletra_link_account_cta))
        val shown = Launcher.awaitShown(activation.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertEquals(listOf("WIDGET_FAIL"), ShopServer.state.widgetEvents)
    }

    // The application's exit dialog, internal to the app's module.
    private val EXIT_DIALOG = "cyletra.exitdialog.ExitDialogFragment"

    @Test
    fun backOnThePersonalInfoFormAsksWhetherToLeaveAndItsCancelKeepsTheForm() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = ListsStart.signIn()
        openTheCreditCardLink(activity)
        val modal = awaitModal(activity)
        Launcher.awaitShown(modal.requireView(), listOf(activity.getString(R.string.cyletra_start_application_modal_apply_now)))
        find(modal.requireView(), ButtonComponent::class.java).single().performClick()
        val form = Launcher.awaitScreen<CyletraPersonalInfoFragment>(activity)
        Launcher.awaitSettled()

        activity.onBackPressed()
        val exit = await("the exit dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .singleOrNull { it.javaClass.name == EXIT_DIALOG }?.takeIf { it.dialog?.isShowing == true }
        }
        val asked = listOf(activity.getString(R.string.cyletra_exit_application_dialog_title),
            activity.getString(R.string.cyletra_exit_application_dialog_content), activity.getString(R.string.cyletra_continue),
            activity.getString(R.string.cyletra_cancel))
        val shown = Launcher.awaitShown(exit.dialog!!.window!!.decorView, asked)
        assertTrue(shown.toString(), shown.containsAll(asked))

        // Cancel closes the dialog and leaves the applicant on the form.
        withText(exit.dialog!!.window!!.decorView, ActionTextComponent::class.java, activity.getString(R.string.cyletra_cancel)).performClick()
        Launcher.awaitSettled()
        assertTrue(activity.supportFragmentManager.fragments.none { it.javaClass.name == EXIT_DIALOG })
        assertTrue(form.isAdded && activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CyletraPersonalInfoFragment)
    }

    @Test
    fun thePersonalInfoFormOpensWithNoErrorOnTheUntouchedTitle() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = ListsStart.signIn()
        openTheCreditCardLink(activity)
        val modal = awaitModal(activity)
        Launcher.awaitShown(modal.requireView(), listOf(activity.getString(R.string.cyletra_start_application_modal_apply_now)))
        find(modal.requireView(), ButtonComponent::class.java).single().performClick()
        val form = Launcher.awaitScreen<CyletraPersonalInfoFragment>(activity)
        Launcher.awaitSettled()

        // The title is required, but its error waits until the applicant has picked one or pressed Continue.
        assertNull(find(form.binding!!.titles, TextInputLayout::class.java).single().error)
    }

    /**
     * Applies from the shop's link through every step to the two-factor page, checking each step on the way, and
     * reports the verified session through the page's bridge, as its script does; the application goes in.
     */
    private fun applyThroughTheVerifiedPhone(monthlyExpenses: String? = null, event: String = "flx-success"): MainActivity {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = ListsStart.signIn()
        openTheCreditCardLink(activity)
        val modal = awaitModal(activity)
        val resources = activity.resources
        Launcher.awaitShown(modal.requireView(), listOf(resources.getString(R.string.cyletra_start_application_modal_apply_now)))
        find(modal.requireView(), ButtonComponent::class.java).single().performClick()

        val form = Launcher.awaitScreen<CyletraPersonalInfoFragment>(activity)
        val customer = ShopServer.state.customer
        val filled = listOf(resources.getString(R.string.cyletra_personal_info_header), customer.firstName, customer.lastName, customer.email)
        val shown = Launcher.awaitShown(form.requireView(), filled)
        assertTrue(shown.toString(), shown.containsAll(filled))

        // A title and a birth date picked, and a mistyped email.
        val binding = form.binding!!
        find(binding.titles, Spinner::class.java).single().setSelection(1)
        find(binding.dob, androidx.constraintlayout.widget.ConstraintLayout::class.java).single { it.hasOnClickListeners() }.performClick()
        val picker = await("the date picker") {
            activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        }
        (picker.dialog as DatePickerDialog).apply { updateDate(1990, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        find(binding.email, EditText::class.java).single().setText("jo.tester@")
        binding.continueButton.performClick()

        val emailError = resources.getString(R.string.cyletra_generic_validation_error_message,
            resources.getString(R.string.cyletra_personal_info_email).lowercase(Locale.US))
        val afterContinue = Launcher.awaitShown(form.requireView(), listOf(emailError))
        assertTrue(afterContinue.toString(), afterContinue.contains(emailError))
        // The email's is the only error shown: the other inputs passed.
        val errorStarts = listOf(R.string.cyletra_generic_validation_error_message, R.string.cyletra_required_validation_error_message)
            .map { resources.getString(it, "\u0000").substringBefore("\u0000") }
        assertEquals(listOf(emailError), afterContinue.filter { text -> errorStarts.any { text.startsWith(it) } })
        assertFalse(binding.viewModel!!.dobViewModel.isInErrorMode)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CyletraPersonalInfoFragment)

        // The email mended, Continue opens the address step, filled in with the customer's selected address.
        find(binding.email, EditText::class.java).single().setText(customer.email)
        binding.continueButton.performClick()
        val addressStep = Launcher.awaitScreen<CyletraAddressInfoFragment>(activity)
        val address = ShopServer.state.addresses.single { it.selected }
        val province = ShopServer.state.states.single { it.id == address.stateId }.longName
        val addressShown = listOf(resources.getString(R.string.cyletra_address_info_header), address.address1, address.address2,
            address.city, province)
        val onAddress = Launcher.awaitShown(addressStep.requireView(), addressShown)
        assertTrue(onAddress.toString(), onAddress.containsAll(addressShown))

        // A city left empty keeps the applicant on the address step with the city's error; typed in again, Continue
        // opens the income step; then the employment step; then the security step, with the stand-in's questions.
        type(addressStep.requireView(), R.id.city, "")
        addressStep.binding!!.continueButton.performClick()
        val cityRequired = resources.getString(R.string.cyletra_required_validation_error_message,
            resources.getString(R.string.cyletra_address_info_city).lowercase(Locale.US))
        val withoutCity = Launcher.awaitShown(addressStep.requireView(), listOf(cityRequired))
        assertTrue(withoutCity.toString(), withoutCity.contains(cityRequired))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CyletraAddressInfoFragment)
        type(addressStep.requireView(), R.id.city, address.city)
        addressStep.binding!!.continueButton.performClick()
        val income = Launcher.awaitScreen<CyletraIncomeInfoFragment>(activity)
        Launcher.awaitShown(income.requireView(), listOf(resources.getString(R.string.cyletra_income_info_header)))
        val incomeForm = income.requireView()
        type(incomeForm, R.id.personal_income, "52000")
        type(incomeForm, R.id.household_income, "78000")
        // Asked of Quebec's residents only.
        monthlyExpenses?.let { type(incomeForm, R.id.monthly_housing_expenses, it) }
        choose(incomeForm, R.id.housing_types, "Rent")
        find(incomeForm.findViewById(R.id.continue_button), ButtonComponent::class.java).single().performClick()
        val employment = Launcher.awaitScreen<CyletraEmploymentInfoFragment>(activity)
        Launcher.awaitShown(employment.requireView(), listOf(resources.getString(R.string.cyletra_employment_info_header)))
        choose(employment.requireView(), R.id.employment_status, resources.getString(R.string.cyletra_employment_info_status_retired))
        employment.binding!!.continueButton.performClick()
        val security = Launcher.awaitScreen<CyletraSecurityInfoFragment>(activity)
        val questions = ShopServer.state.creditAccount.securityQuestions.values.toList()
        Launcher.awaitShown(security.requireView(), listOf(resources.getString(R.string.cyletra_security_info_header)))
        assertEquals(questions, dropdownOptions(security.requireView(), R.id.security_question).filter { it in questions })

        // A question answered, the review shows the application as entered, step by step.
        choose(security.requireView(), R.id.security_question, questions.last())
        type(security.requireView(), R.id.security_answer, "Lisbon")
        type(security.requireView(), R.id.identification_word, "Harbor")
        find(security.requireView().findViewById(R.id.continue_button), ButtonComponent::class.java).single().performClick()
        val review = Launcher.awaitScreen<CyletraReviewApplicationFragment>(activity)
        val reviewed = listOf(resources.getString(R.string.cyletra_review_title), customer.email, "52000", "78000", "Rent",
            resources.getString(R.string.cyletra_employment_info_status_retired), questions.last(), "Lisbon", "Harbor",
            "${address.address1}\n${address.address2}\n${address.city}, $province ${address.postalCode}")
        val onReview = Launcher.awaitShown(review.requireView(), reviewed)
        assertTrue(onReview.toString(), onReview.containsAll(reviewed))

        // Submit stops at the terms until they are agreed to; then the stand-in opens a two-factor session for the
        // applicant's phone, whose page the app opens.
        val submit = find(review.requireView().findViewById(R.id.submit_application_button), ButtonComponent::class.java).single()
        submit.performClick()
        Launcher.awaitSettled()
        val termsError = resources.getString(R.string.cyletra_review_terms_error)
        val withoutTerms = Launcher.awaitShown(review.requireView(), listOf(termsError))
        assertTrue(withoutTerms.toString(), withoutTerms.contains(termsError))
        assertTrue(ShopServer.state.twoFactorSessions.isEmpty())
        review.requireView().findViewById<android.widget.CheckBox>(R.id.agreement_check_box).performClick()
        ShadowLooper.idleMainLooper()
        submit.performClick()
        val twoFactor = Launcher.awaitScreen<DisplayUrlFragment>(activity)
        assertEquals(listOf(customer.phone), ShopServer.state.twoFactorSessions.values.toList())

        val session = ShopServer.state.twoFactorSessions.keys.single()
        twoFactor.jsBridge!!.handleMessageFromJS(
            """{"eventType": "$event", "eventData": {"verified": true, "action": "apply", "widget_session_id": "$session"}}""")
        return activity
    }

    /** The shown view of the type whose texts hold the given text. */
    private fun <T : android.view.View> withText(root: android.view.View, type: Class<T>, text: String): T =
        find(root, type).singleOrNull { it.isShown && find(it, android.widget.TextView::class.java).any { v -> v.text.toString() == text } }
            ?: throw AssertionError("$text: " + find(root, type).map { it.isShown to find(it, android.widget.TextView::class.java).map { v -> v.text } })

    private fun type(form: android.view.View, id: Int, text: String) =
        find(form.findViewById(id), EditText::class.java).single().setText(text)

    private fun spinner(form: android.view.View, id: Int) = find(form.findViewById(id), Spinner::class.java).single()

    private fun dropdownOptions(form: android.view.View, id: Int): List<String> =
        spinner(form, id).let { s -> (0 until s.adapter.count).map { s.adapter.getItem(it).toString() } }

    private fun choose(form: android.view.View, id: Int, option: String) {
        val index = dropdownOptions(form, id).indexOf(option)
        assertTrue("$option in ${dropdownOptions(form, id)}", index >= 0)
        spinner(form, id).setSelection(index)
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun withoutTheApplicationsConstantsApplyNowEndsOnTheApplicationsErrorScreen() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = ListsStart.signIn()
        openTheCreditCardLink(activity)
        val modal = awaitModal(activity)
        Launcher.awaitShown(modal.requireView(), listOf(activity.getString(R.string.cyletra_start_application_modal_apply_now)))
        ShopServer.outage += "/v/financing/cyletra/application/get_application_constants"
        try {
            find(modal.requireView(), ButtonComponent::class.java).single().performClick()
            val error = Launcher.awaitScreen<CyletraErrorFragment>(activity)
            // The form's failure message stands in the screen's name line, over the screen's own message.
            val message = activity.getString(R.string.cyletra_error_message_something_went_wrong)
            val secondary = activity.getString(R.string.cyletra_error_message_secondary)
            val shown = Launcher.awaitShown(error.requireView(), listOf(secondary))
            assertTrue(shown.toString(), shown.contains(secondary) && shown.any { it.startsWith(message) })
        } finally {
            ShopServer.outage.clear()
        }
    }
}
