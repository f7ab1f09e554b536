package com.eldaza.account

import android.view.View
import app.accountinfo.changepassword.ChangePasswordPresenterImpl
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.accountinfo.changepassword.ChangePasswordFragment
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import login.biometric.enrollment.drawer.EnrollmentDrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * A password change from the account information's password row: the current password and a new one typed twice
 * are saved on the stand-in's customer, and the page tells the customer that the changes were saved, then the biometric
 * enrollment drawer offers a fingerprint sign-in; a wrong current
 * password is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordStartTest {

    @Test
    fun aNewPasswordIsSavedOnTheServer() {
        val (activity, changePassword) = openChangePassword()
        val customer = ShopServer.state.customer
        fill(changePassword, customer.password, "larch-7-tree")
        changePassword.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        assertEquals("larch-7-tree", customer.password)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(activity.getString(R.string.accountinfo_edit_saved)))
        assertTrue("shown: $texts", shown)
        // Then the biometric enrollment drawer offers a fingerprint sign-in.
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<EnrollmentDrawerFragment>().single()
        val offer = listOf(activity.getString(R.string.login_enable_fingerprint), activity.getString(R.string.login_maybe_later))
        val drawerTexts = Launcher.awaitShown(drawer.requireDialog().window!!.decorView, offer)
        assertTrue("drawer: $drawerTexts", drawerTexts.containsAll(offer))
    }

    /** A wrong current password: the stand-in refuses the change, and its error stands on the current password. */
    @Test
    fun aWrongCurrentPasswordIsRefusedOnItsField() {
        val (_, changePassword) = openChangePassword()
        val customer = ShopServer.state.customer
        val oldPassword = customer.password
        val form = fill(changePassword, "not-$oldPassword", "larch-7-tree")
        changePassword.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        assertEquals(oldPassword, customer.password)
        assertEquals("Your current password is incorrect.", form.oldPasswordViewModel.errorMessage)
    }

    private fun openChangePassword(): Pair<MainActivity, ChangePasswordFragment> {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        val personalInfo = Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView()
        Launcher.awaitShown(personalInfo, listOf(activity.getString(R.string.account_update_info)))
        personalInfo.tap(activity.getString(R.string.account_update_info))
        val accountInformation = Launcher.awaitScreen<EditAccountInformationFragment>(activity)
        val dots = activity.getString(R.string.accountinfo_password_dots)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(dots)).first)
        accountInformation.requireView().tap(dots)

        val changePassword = Launcher.awaitScreen<ChangePasswordFragment>(activity)
        Launcher.awaitSettled()
        return activity to changePassword
    }

    /** Types the current password and the new one twice into the page's form, as its fields hand them on. */
    private fun fill(changePassword: ChangePasswordFragment, current: String, new: String) =
        (changePassword.presenter as ChangePasswordPresenterImpl).changePasswordViewModel.also { form ->
            listOf(form.oldPasswordViewModel to current, form.newPasswordViewModel to new, form.newVerifyPasswordViewModel to new)
                .forEach { (field, text) ->
                    field.text = text
                    field.onChange(text)
                }
        }
}
