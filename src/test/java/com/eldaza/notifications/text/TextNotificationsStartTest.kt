package com.eldaza.notifications.text

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.lists.ListsStart
import com.eldaza.notifications.NotificationsFragment
import com.eldaza.notifications.push.PushPreferencesFragment
import com.eldaza.notifications.text.editnumber.EditNumberFragment
import com.eldaza.notifications.text.subscribe.TextNotificationsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Text notifications, reached as a signed-in customer reaches them: the notification-preferences
 * deeplink, back from the push preferences to the notification settings (their text messages row
 * toggled on), a tap on Text messages. The screen shows the sign-up form for the stand-in's customer,
 * who has no number; a number signed up is the stand-in's, and the screen then shows it subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class TextNotificationsStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    /** Runs the main looper until [value] gives one; fails after thirty seconds. */
    private fun <T : Any> awaitValue(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; requests: ${ShopServer.log}")
    }

    private fun View.firstEditText(): EditText? = when {
        this is EditText -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstEditText() }
        else -> null
    }

    /** Signed in, the notification-preferences deeplink, back to the settings, a tap on Text messages. */
    private fun openTextNotifications(): Pair<FragmentActivity, TextNotificationsFragment> {
        val context = RuntimeEnvironment.getApplication()
        Launcher.serverToggles(mapOf("eldaza_native_app_show_notifications_prefs" to true,
            "eldaza_native_app_show_text_notifications" to true))
        ListsStart.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://notification-preferences")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        awaitValue { activity.allFragments().filterIsInstance<PushPreferencesFragment>().singleOrNull() }
        activity.onBackPressedDispatcher.onBackPressed()
        val settings = awaitValue { activity.allFragments().filterIsInstance<NotificationsFragment>().singleOrNull()?.takeIf { it.isResumed } }
        Launcher.awaitShown(settings.requireView(), listOf("Text messages"))
        ListsStart.tap(settings.requireView(), "Text messages")
        return activity to awaitValue { activity.allFragments().filterIsInstance<TextNotificationsFragment>().singleOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun aNumberSignedUpForTextMessagesIsTheStandInsAndShowsSubscribed() {
        val (_, screen) = openTextNotifications()
        val form = Launcher.awaitShown(screen.requireView(), listOf("Text message updates", "Terms and conditions"))
        assertTrue(form.toString(), form.containsAll(listOf("Text message updates", "Terms and conditions")))

        screen.requireView().firstEditText()!!.setText("555-123-4567")
        // The sign-up button is the form's last row: scrolled to, as a user does.
        screen.dataManager.recyclerView!!.scrollToPosition(screen.dataManager.bricks.size - 1)
        Launcher.awaitShown(screen.requireView(), listOf("Sign up now"))
        ListsStart.tap(screen.requireView(), "Sign up now")
        assertEquals("5551234567", awaitValue { ShopServer.state.smsPhoneNumber })
        val subscribed = Launcher.awaitShown(screen.requireView(), listOf("We've got you", "Edit mobile number"))
        assertTrue(subscribed.toString(), subscribed.containsAll(listOf("We've got you", "Edit mobile number")))
    }

    /**
     * A customer signed up earlier edits the number: Edit mobile number opens the edit screen on the
     * stand-in's number, and the number saved there is the stand-in's.
     */
    @Test
    fun anEditedNumberIsSavedOnTheStandIn() {
        ShopServer.state.smsPhoneNumber = "5551234567"
        val (activity, screen) = openTextNotifications()
        Launcher.awaitShown(screen.requireView(), listOf("Edit mobile number"))
        ListsStart.tap(screen.requireView(), "Edit mobile number")

        val edit = awaitValue { activity.allFragments().filterIsInstance<EditNumberFragment>().singleOrNull()?.takeIf { it.view != null } }
        Launcher.awaitShown(edit.requireView(), listOf("Save"))
        val number = edit.requireView().firstEditText()!!
        assertEquals("5551234567", number.text.toString().filter { it.isDigit() })
        number.setText("555-987-6543")
        ListsStart.tap(edit.requireView(), "Save")
        assertEquals("5559876543", awaitValue { ShopServer.state.smsPhoneNumber?.takeIf { it != "5551234567" } })
    }
}
