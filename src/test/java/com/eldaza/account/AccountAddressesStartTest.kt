package com.eldaza.account

import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.eldaza.address.list.AddressesFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The address book from the account tab: a signed-in customer opens the personal info page from the tab, taps its
 * addresses row, and the address book shows the stand-in's stored addresses.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAddressesStartTest {

    @Test
    fun thePersonalInfoPageOpensTheAddressBookWithTheServersAddresses() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        val personalInfo = Launcher.awaitScreen<PersonalInfoFragment>(activity)
        Launcher.awaitSettled()
        personalInfo.requireView().tap(activity.getString(R.string.account_edit_addresses))
        Launcher.awaitScreen<AddressesFragment>(activity)

        val (shown, texts) = AccountTab.awaitShownContaining(activity, ShopServer.state.addresses.map { it.address1 })
        assertTrue("shown: $texts", shown)
    }
}
