package com.eldaza.account

import android.view.View
import app.databinding26.brick.Brick2
import app.textinput.TextInputField
import app.ui.ids3.BrickFactory
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * A name change from the account tab: personal info, its update-info row, the account information's name row; the
 * change-name page takes a new first and last name, the stand-in saves them on its customer, and the page tells the
 * customer that the changes were saved.
 */
@RunWith(RobolectricTestRunner::class)
class AccountNameChangeStartTest {

    @Test
    fun aNewNameIsSavedOnTheServerAndShown() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_update_info))
        val accountInformation = Launcher.awaitScreen<EditAccountInformationFragment>(activity)
        val oldName = "${customer.firstName} ${customer.lastName}"
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(oldName)).first)
        accountInformation.requireView().tap(oldName)

        val changeName = Launcher.awaitScreen<ChangeAccountNameFragment>(activity)
        Launcher.awaitSettled()
        val (firstName, lastName) = changeName.dataManager.bricks
            .map { ((it as Brick2).value as BrickFactory.ViewModelBrick).getComponentViewModel() }
            .filterIsInstance<TextInputField>()
        // Typed as the field's view types: its text, then its change callback.
        firstName.text = "Robin"
        firstName.onChange("Robin")
        lastName.text = "Quill"
        lastName.onChange("Quill")
        changeName.requireView().findViewById<View>(R.id.button_inner_view).performClick()
        Launcher.awaitSettled()

        assertEquals("Robin" to "Quill", customer.firstName to customer.lastName)
        // The page's saved message, which it shows only for the stand-in's successful answer.
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(activity.getString(R.string.accountinfo_edit_saved)))
        assertTrue("shown: $texts", shown)
    }
}
