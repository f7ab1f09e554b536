package com.eldaza.b2b

import android.content.Intent
import android.content.pm.PackageManager
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.b2b.industry.ExperienceType.CompanyType
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment
import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment
import com.eldaza.b2b.application.completion.PelriRoCompletionFragment
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment
import com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.eldaza.registry.manage.RegistryManageStartTest
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Applying for a business account: in the United States store (the app as it starts again once the country page saved
 * that store), the signed-in account tab's professional row opens the application's gateway; joining walks the stand-in's
 * next steps: the company type (a contractor, then its general sub type), the applicant's name and phone (sent only
 * once the last name, left empty at first, is filled in), the company's name and EIN, then the welcome; the stand-in
 * then holds the customer's business program in the contractor vertical.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class B2bApplicationStartTest {

    @Test
    fun anApplicationWalksTheStandInsStepsToItsBusinessProgram() {
        val customer = ShopServer.state.customer
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        val professional = activity.getString(R.string.account_eldaza_professional)
        val welcome = activity.getString(R.string.account_welcome_with_name, customer.firstName)
        val (rowShown, texts) = AccountTab.awaitShownContaining(activity, listOf(welcome, professional))
        assertTrue("shown: $texts", rowShown)
        account.requireView().tap(professional)
        val gateway = await<B2bInterstitialAgreementFragment>(activity)
        awaitShown(activity, activity.getString(R.string.b2b_join_free))
        gateway.requireView().tap(activity.getString(R.string.b2b_join_free))

        val industry = await<PelriRoVerticalSelectionFragment>(activity)
        awaitShown(activity, "Office", "Contractor", "Education")
        industry.requireView().tap("Contractor")
        awaitShown(activity, "General")
        industry.requireView().tap("General")

        val userInfo = await<PelriRoUserInfoFragment>(activity)
        val next = activity.getString(R.string.b2b_application_next_step)
        awaitShown(activity, next)
        val (firstName, lastName, phone) = userInfo.inputs()
        firstName.type("Sam")
        phone.type("5551234567")
        userInfo.requireView().tap(next)
        Launcher.awaitSettled()
        assertNull(ShopServer.state.businessApplications[customer.customerId]?.phone)
        lastName.type("Reed")
        userInfo.requireView().tap(next)

        val companyInfo = await<PelriRoCompanyInfoFragment>(activity)
        awaitShown(activity, next)
        val (companyName, ein) = companyInfo.inputs()
        companyName.type("Reed Builders")
        ein.type("123456789")
        companyInfo.requireView().tap(next)

        await<PelriRoCompletionFragment>(activity)
        awaitShown(activity, activity.getString(R.string.b2b_welcome_wf_professional))
        assertEquals(CompanyType.CONTRACTOR.id, customer.businessProgram?.accountVerticalId)
    }

    @Test
    fun callingToApplyDialsAndKeepsTheCompanyStep() {
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        val professional = activity.getString(R.string.account_eldaza_professional)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(professional)).first)
        account.requireView().tap(professional)
        awaitShown(activity, activity.getString(R.string.b2b_join_free))
        await<B2bInterstitialAgreementFragment>(activity).requireView().tap(activity.getString(R.string.b2b_join_free))
        val industry = await<PelriRoVerticalSelectionFragment>(activity)
        awaitShown(activity, "Contractor")
        industry.requireView().tap("Contractor")
        awaitShown(activity, "General")
        industry.requireView().tap("General")
        val userInfo = await<PelriRoUserInfoFragment>(activity)
        val next = activity.getString(R.string.b2b_application_next_step)
        awaitShown(activity, next)
        userInfo.inputs().zip(listOf("Sam", "Reed", "5551234567")).forEach { (input, value) -> input.type(value) }
        userInfo.requireView().tap(next)

        val companyInfo = await<PelriRoCompanyInfoFragment>(activity)
        val callToApply = activity.getString(R.string.b2b_call_to_apply)
        awaitShown(activity, callToApply)
        shadowOf(activity.application.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        companyInfo.requireView().tap(callToApply)
        Launcher.awaitSettled()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:18005550100", dial?.dataString)
        assertTrue("${activity.allFragments()}", companyInfo.isResumed)
    }

    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            activity.allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${activity.allFragments()}; requests: ${ShopServer.log}")
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun awaitShown(activity: MainActivity, vararg texts: String) {
        val (shown, all) = AccountTab.awaitShownContaining(activity, texts.toList())
        assertTrue("${texts.toList()} not all shown in $all; requests: ${ShopServer.log}", shown)
    }

    /** The text inputs of [this] screen's bricks, in order. */
    private fun app.cart.dialog.EldazaBaseFragment.inputs(): List<TextInputViewModel> =
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
            .filterIsInstance<TextInputViewModel>()

    /** Types [value] into the input: its text, then its change listener, as the input's binding does. */
    private fun TextInputViewModel.type(value: String) {
        text = value
        onChange(value)
    }
}
