package com.eldaza.customerfeedback

import android.view.View
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/**
 * The app feedback form, reached as a customer reaches it: signed in from the launcher, the account tab's App Feedback
 * row opens the form, whose send button stays off until the input holds text; sent, the stand-in keeps the text, the
 * form closes and the customer is thanked.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerFeedbackStartTest {

    @Test
    fun theAppFeedbackRowOpensTheFormAndItsTextReachesTheShop() {
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_app_feedback))
        val form = Launcher.awaitScreen<CustomerFeedbackFragment>(activity)
        Launcher.awaitSettled()
        val root = form.requireView()
        assertTrue(Launcher.shownTexts(activity).contains(activity.getString(R.string.customerfeedback_app_feedback)))
        val send = root.findViewById<View>(R.id.feedback_send_button)
        assertFalse(send.isEnabled)

        val text = "The room planner could remember my last wall colour"
        root.firstEditText()!!.setText(text)
        Launcher.awaitSettled()
        assertTrue(send.isEnabled)
        send.performClick()
        Launcher.awaitSettled()
        assertEquals("requests: ${ShopServer.log}", listOf(text), ShopServer.state.appFeedback)
        assertEquals(activity.getString(R.string.thank_you_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is CustomerFeedbackFragment })
    }
}
