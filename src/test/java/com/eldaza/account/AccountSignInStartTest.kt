package com.eldaza.account

import android.view.View
import app.databinding26.brick.Brick2
import com.eldaza.account.AccountTab.firstEditText
import app.permission.primer.CustomerPreferences
import app.ui.ids3.BrickFactory
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Sign-in from the account tab: the launcher's gateway declined, the account tab's sign-in button opens the enter
 * email step through the tab's router, the stand-in knows the email, and its password signs the customer in; the tab
 * then greets the customer by the name the stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInStartTest {

    @Test
    fun theAccountTabsSignInButtonSignsTheCustomerIn() {
        val customer = ShopServer.state.customer
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()
        gateway.requireView().findViewById<View>(R.id.acquisition_no_thanks).performClick()
        Launcher.awaitSettled()
        val account = AccountTab.select(Launcher.awaitScreen<TabbedMainFragment>(activity))

        account.requireView().findViewById<View>(R.id.sign_in_button_footer).performClick()
        val enterEmail = Launcher.awaitScreen<EnterEmailFragment>(activity)
        Launcher.awaitSettled()
        enterEmail.dataManager.bricks.map { ((it as Brick2).value as BrickFactory.ViewModelBrick).getComponentViewModel() }
            .filterIsInstance<TextInputComponent.TextInputViewModel>().single().onChange(customer.email)
        enterEmail.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        Launcher.awaitSettled()
        signIn.requireView().firstEditText()!!.setText(customer.password)
        signIn.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        val token = CustomerPreferences(RuntimeEnvironment.getApplication()).getAuthToken()
        assertEquals(customer.customerId, ShopServer.state.sessions[token])
        val welcome = activity.getString(R.string.account_welcome_with_name, customer.firstName)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(welcome))
        assertTrue("shown: $texts", shown)
    }
}
