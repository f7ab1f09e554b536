package com.eldaza.b2b.accountmanager

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.b2b.industry.ExperienceType.CompanyType
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.BusinessProgram
import shopserver.ShopServer

/**
 * The contact-us deeplink of a signed-in business customer: the account manager screen shows the manager the stand-in
 * holds for the account's industry and the business support lines; a tap on the manager's email writes to that address.
 */
@RunWith(RobolectricTestRunner::class)
class AccountManagerStartTest {

    @Test
    fun contactUsShowsTheAccountsManagerAndSupportLines() {
        ShopServer.state.customer.businessProgram = BusinessProgram().apply {
            eligibleFeatures = listOf("b2bExperience")
            accountVerticalId = CompanyType.OFFICE.id
            selectedVerticalId = CompanyType.OFFICE.id
        }
        val manager = ShopServer.state.businessCompanyTypes.single { it.companyTypeId == CompanyType.OFFICE.id }.accountManager!!
        val support = ShopServer.state.businessSupport
        val context = RuntimeEnvironment.getApplication()
        // a mail app, as a device has one
        val mail = ComponentName(context.packageName, "MailApp")
        shadowOf(context.packageManager).addActivityIfNotPresent(mail)
        shadowOf(context.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT)
        })
        ListsStart.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://account/contact_us")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        val screen = walk(activity.supportFragmentManager.fragments).filterIsInstance<AccountManagerFragment>().single()
        val texts = listOf(manager.name, manager.email, manager.phone, support.orderSupportEmail, support.orderSupportNumber)
        val shown = Launcher.awaitShown(screen.requireView(), texts)
        assertTrue("shown: $shown; ${ShopServer.log}", shown.containsAll(texts))

        ListsStart.tap(screen.requireView(), manager.email)
        val chooser = generateSequence { shadowOf(context).nextStartedActivity }.last()
        assertEquals(manager.email, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.schemeSpecificPart)
    }
}
