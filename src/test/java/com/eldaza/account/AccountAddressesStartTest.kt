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
 * The address book from the account tab: the signed-in customer opens personal info, taps its addresses row, and the
 * address book draws a row for each address the stand-in stores, with its street and the name it ships to.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAddressesStartTest {

    @Test
    fun theAddressBookDrawsTheServersAddresses() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_edit_addresses))
        Launcher.awaitScreen<AddressesFragment>(activity)
        val expected = ShopServer.state.addresses.flatMap { listOf(it.address1, it.fullName) }
        val (shown, texts) = AccountTab.awaitShownContaining(activity, expected)
        assertTrue("shown: $texts", shown)
    }
}
