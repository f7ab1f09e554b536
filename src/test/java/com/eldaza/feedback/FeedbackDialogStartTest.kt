package com.eldaza.feedback

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import app.feedback.stackdialog.FeedbackDialog as QuickServiceDialog
import d.a.feedback.troubleshoot.FeedbackDialog as TroubleshootDialog

/**
 * The account tab's quick service: a customer signed in through the gateway (the stand-in checks the password) taps
 * the Quick Service row; the help dialog offers its choices, and a question about an order opens the troubleshooting
 * dialog, which offers a signed-in customer the order choice (not the email one a guest gets) and the service number;
 * the order choice opens the customer's orders.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogStartTest {

    @Test
    fun aQuestionAboutAnOrderOpensTheTroubleshootingDialogForTheSignedInCustomer() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_quick_service))
        val help = awaitDialog<QuickServiceDialog>(activity)
        val helpRoot = help.requireDialog().window!!.decorView
        Launcher.awaitShown(helpRoot, listOf(activity.getString(R.string.stackdialog_feedback_help_title),
            activity.getString(R.string.stackdialog_question_about_order)))

        helpRoot.tap(activity.getString(R.string.stackdialog_question_about_order))
        val troubleshoot = awaitDialog<TroubleshootDialog>(activity)
        val orderText = activity.getString(R.string.stackdialog_recent_order)
        val callText = activity.getString(R.string.stackdialog_service, activity.getString(R.string.stackdialog_service_number))
        val shown = Launcher.awaitShown(troubleshoot.requireDialog().window!!.decorView, listOf(orderText, callText))
        assertTrue("shown: $shown", shown.containsAll(listOf(orderText, callText)))
        assertTrue(activity.getString(R.string.stackdialog_email_service) !in shown)
        // The help dialog closed as the troubleshooting one opened.
        assertTrue(activity.supportFragmentManager.fragments.none { it is QuickServiceDialog })
        // The call row opens the dialer on the service number.
        troubleshoot.requireDialog().findViewById<View>(R.id.phone_call).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(R.string.stackdialog_service_number), dial.data.toString())

        // The order row takes the signed-in customer to the orders, as the stand-in lists them.
        troubleshoot.requireDialog().findViewById<View>(R.id.order_call).performClick()
        Launcher.awaitScreen<MyOrdersFragment>(activity)
        val orders = ShopServer.state.customer.purchases.map { ShopServer.state.product(it.sku)!!.name }
        assertTrue(AccountTab.awaitShownContaining(activity, orders).first)
    }

    private inline fun <reified T : DialogFragment> awaitDialog(activity: MainActivity): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${activity.supportFragmentManager.fragments}")
    }
}
