package com.eldaza.account

import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The account information from the account tab: a signed-in customer opens the personal info page from the tab and
 * taps its update-info row; the account information page shows the name and email the stand-in holds for the customer.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInformationStartTest {

    @Test
    fun thePersonalInfoPageOpensTheAccountInformationOfTheServersCustomer() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        val personalInfo = Launcher.awaitScreen<PersonalInfoFragment>(activity)
        Launcher.awaitSettled()
        personalInfo.requireView().tap(activity.getString(R.string.account_update_info))
        Launcher.awaitScreen<EditAccountInformationFragment>(activity)

        val customer = ShopServer.state.customer
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(customer.email, "${customer.firstName} ${customer.lastName}"))
        assertTrue("shown: $texts", shown)
    }

    /**
     * The account information's email row opens the account's web edit page in the browser, as its
     * router does (nothing opens ChangeEmailFragment), with the signed-in session's csnid.
     */
    @Test
    fun theEmailRowOpensTheWebEditPage() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_update_info))
        val accountInformation = Launcher.awaitScreen<EditAccountInformationFragment>(activity)
        val customer = ShopServer.state.customer
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(customer.email)).first)
        accountInformation.requireView().tap(customer.email)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("/v/account/personal_info/edit", started.data!!.path)
        assertTrue("${started.data}", !started.data!!.getQueryParameter("csnid").isNullOrEmpty())
    }
}
