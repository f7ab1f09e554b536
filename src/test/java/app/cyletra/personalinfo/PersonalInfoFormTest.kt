package app.cyletra.personalinfo

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.onboarding.model.PersonalInfoDataModel
import app.ui.binding9.PersonalInfoBinding
import app.cyletra.header.CyletraHeaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar

/** Which fields block continuing on the personal info page, and how a picked date of birth reaches the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInfoFormTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val interactions = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PersonalInfoForm.Interactions::class.java)
    ) { _, method, _ -> calls += method.name; null } as PersonalInfoForm.Interactions

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val binding = object : PersonalInfoBinding(null, View(app), 0, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null) {
        override fun setHeaderViewModel(cyletraHeaderViewModel: CyletraHeaderViewModel?) {}
        override fun setViewModel(personalInfoForm: PersonalInfoForm?) {}
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
    }

    private fun form(model: PersonalInfoDataModel) =
        PersonalInfoForm(binding, app.resources, model, owner, "Store", interactions).also { calls.clear() }

    @Test
    fun continuingReportsEveryInvalidFieldAndStops() {
        form(PersonalInfoDataModel(mapOf("MR" to "Mr."), middleName = "J0hn", emailAddress = "not-an-email", phoneNumber = "555-123"))
            .onContinue()
        assertEquals(
            listOf("onTitleInvalid", "onFirstNameInvalid", "onLastNameInvalid", "onDobInvalid", "onEmailInvalid", "onPhoneNumberInvalid"),
            calls
        )
    }

    @Test
    fun aCompleteFormContinuesAndAnEmptyMiddleNameIsAllowed() {
        val model = PersonalInfoDataModel(
            mapOf("MR" to "Mr."), title = "Mr.", firstName = "Éloïse", lastName = "O'Neil-Tremblay",
            emailAddress = "eloise@example.com", phoneNumber = "555-123-4567"
        )
        model.dob = Calendar.getInstance().apply { set(1990, 0, 15) }
        form(model).onContinue()
        assertEquals(listOf("onFormIncomplete"), calls)
    }

    @Test
    fun aPickedDateOfBirthIsShownAndClearsTheError() {
        val model = PersonalInfoDataModel(emptyMap())
        val form = form(model)
        form.dobViewModel.isInErrorMode = true
        model.dob = Calendar.getInstance().apply { set(1990, 2, 7) }
        assertEquals("1990-03-07", form.dobViewModel.date)
        assertFalse(form.dobViewModel.isInErrorMode)
        assertTrue("onDobSelected" in calls)
    }
}
