package app.login.resetpassword.ui

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The robot check: continue starts off, a checkbox change is reported once, a message shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RobotCheckViewModelTest {

    @Test
    fun checkboxChangesAreReportedOnceAndAnErrorMessageShowsTheError() {
        val events = mutableListOf<String>()
        val viewModel = RobotCheckViewModel(RuntimeEnvironment.getApplication().resources, object : RobotCheckViewModel.Interactions {
            override fun onPrivacyClick() { events += "privacy" }
            override fun onTermsClick() { events += "terms" }
            override fun onContinue() { events += "continue" }
            override fun onCheckboxChanged(checked: Boolean) { events += "checked:$checked" }
        })
        assertFalse(viewModel.continueButton.isEnabled())
        viewModel.continueButton.onClick(View(RuntimeEnvironment.getApplication()))

        viewModel.setCheckboxChecked(true)
        viewModel.setCheckboxChecked(true)
        viewModel.setCheckboxChecked(false)
        viewModel.setContinueEnabled(true)
        viewModel.continueButton.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("checked:true", "checked:false", "continue"), events)

        assertEquals(View.GONE, viewModel.errorVisibility)
        viewModel.setErrorMessage("Bitte bestätigen")
        assertEquals(View.VISIBLE, viewModel.errorVisibility)
        assertEquals("Bitte bestätigen", viewModel.errorString)
        assertTrue(viewModel.continueButton.isEnabled())
    }
}
