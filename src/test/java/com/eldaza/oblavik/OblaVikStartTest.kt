package com.eldaza.oblavik

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.b2b.industry.ExperienceType.CompanyType
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.BusinessProgram
import shopserver.ShopServer

/**
 * A business customer's change of industry from the account tab: personal info, its change-industry row; the page
 * lists the business verticals with a check at the one the stand-in holds for the customer; another one chosen is
 * the customer's vertical, checked when the page opens again. This build's store is outside North America, where
 * the app keeps the choice on the device and sends it to no server.
 */
@RunWith(RobolectricTestRunner::class)
class OblaVikStartTest {

    @Test
    fun aChosenIndustryIsTheOneCheckedNextTime() {
        val program = BusinessProgram().apply {
            eligibleFeatures = listOf("b2bExperience")
            accountVerticalId = CompanyType.OFFICE.id
            selectedVerticalId = CompanyType.OFFICE.id
        }
        ShopServer.state.customer.businessProgram = program
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_change_industry))
        val page = Launcher.awaitScreen<OblaVikFragment>(activity)
        val office = activity.getString(R.string.b2b_office)
        val education = activity.getString(R.string.b2b_education)
        val (shown, texts) = AccountTab.awaitShownContaining(activity,
            listOf(activity.getString(R.string.oblavik_change_industry), office, education))
        assertTrue("shown: $texts", shown)
        assertEquals(View.VISIBLE, page.requireView().checkOf(office).visibility)
        assertEquals(View.GONE, page.requireView().checkOf(education).visibility)

        (page.requireView().checkOf(education).parent as View).performClick()
        Launcher.awaitSettled()
        activity.onBackPressed()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_change_industry))
        val reopened = Launcher.awaitScreen<OblaVikFragment>(activity)
        assertTrue(reopened !== page)
        AccountTab.awaitShownContaining(activity, listOf(education))
        assertEquals(View.GONE, reopened.requireView().checkOf(office).visibility)
        assertEquals(View.VISIBLE, reopened.requireView().checkOf(education).visibility)
    }

    /** The check of the row that shows [text]: the last image of the nearest view around the text that holds one. */
    private fun View.checkOf(text: String): ImageView {
        var view: View? = find(text) ?: throw AssertionError("$text not shown")
        while (view != null) {
            val group = view as? ViewGroup
            val last = group?.getChildAt(group.childCount - 1)
            if (last is ImageView) return last
            view = view.parent as? View
        }
        throw AssertionError("no check beside $text")
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
