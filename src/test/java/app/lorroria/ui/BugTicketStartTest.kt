package app.lorroria.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import app.startup.ActivityLifecycleListener
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel
import com.eldaza.eldaza.common.TestMainApplication
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/**
 * Filing a bug ticket as an employee does. The debug menu, opened from its configuration deeplink, offers an employee
 * its bug hunter mode, whose toggle keeps the mode on and restarts the app. The app starts as after that restart, the
 * stand-in's customer signs in with a company address, and the debug overlay's "Report a
 * bug" opens the chooser, whose "Create a ticket" opens the ticket screen. It lists the ticket service's issue types,
 * and Create files the ticket with the stand-in, which keeps it and answers its number, shown to the employee as the
 * screen closes; a ticket without a name shows the error and is not sent, and one the service fails stays to be sent
 * again. Its other choice sends the report, with what it carries (the device's toggle overrides among it), by email.
 */
@RunWith(RobolectricTestRunner::class)
class BugTicketStartTest {

    /** The app's next start after bug hunter mode was turned on: the debug menu's toggle left it in the preferences. */
    open class BugHunterModeApplication : TestMainApplication() {
        override fun onCreate() {
            getSharedPreferences("debugOptionsPreferences", Context.MODE_PRIVATE).edit().putBoolean("lorroRia", true).commit()
            super.onCreate()
        }
    }

    /** The same start on a device with an accelerometer. */
    class ShakeableDeviceApplication : BugHunterModeApplication() {
        override fun onCreate() {
            super.onCreate()
            registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    shadowOf(activity.getSystemService(SensorManager::class.java))
                        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                }
            })
        }
    }

    private fun <T : Any> awaitValue(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; requests: ${ShopServer.log}")
    }

    @Test
    fun theDebugMenuTurnsBugHunterModeOnForAnEmployee() {
        val context = RuntimeEnvironment.getApplication()
        ShopServer.state.customer.email = "jo.tester@company.example"
        ListsStart.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(link.component!!.className) as Class<Activity>, link).setup().get()
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity as FragmentActivity)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        val toggle = rows.filterIsInstance<ToggleComponent.ToggleViewModel>().single { it.text == "Bug hunter mode" }
        assertEquals("", toggle.subtext)
        toggle.onClick(menu.requireView())

        assertTrue(context.getSharedPreferences("debugOptionsPreferences", Context.MODE_PRIVATE).getBoolean("lorroRia", false))
        assertEquals(Launcher.launcherIntent().component, shadowOf(context).nextStartedActivity?.component)
    }

    @Test
    @Config(application = BugHunterModeApplication::class)
    fun anEmployeesTicketIsFiledWithTheTicketService() {
        ShopServer.state.customer.email = "jo.tester@company.example"
        val activity = ListsStart.signIn()
        val root = activity.window.decorView
        val shown = Launcher.awaitShown(root, listOf("Report a bug"))
        assertTrue(shown.toString(), "Report a bug" in shown)
        ListsStart.tap(root, "Report a bug")

        val chooser = awaitValue { activity.supportFragmentManager.findFragmentByTag("TransactionScreen") as? TransactionScreen }
        val list = awaitValue { (chooser.dialog as? AlertDialog)?.listView?.takeIf { it.adapter.count == 2 } }
        list.performItemClick(null, 0, 0)

        val screen = Launcher.awaitScreen<DropdownFragment>(activity)
        val types = awaitValue { (screen.issueTypeDropdown.componentViewModel as DropdownModel).options.takeIf { "Tracking" in it } }
        assertEquals(listOf("Bug", "Crash", "Other", "Tracking"), types.map { it.toString() }.sorted())

        ListsStart.tap(screen.requireView(), "Create ticket")
        assertEquals("a ticket without a name shows the error", View.VISIBLE, screen.errorText.visibility)
        val name = awaitValue { screen.ticketName.findEditText() }
        name.setText("Cart badge keeps the old count")
        ShopServer.outage += "/a/mobile_ticket/create"
        ListsStart.tap(screen.requireView(), "Create ticket")
        assertEquals("The ticket could not be created", awaitValue { ShadowToast.getTextOfLatestToast() })
        assertTrue("nothing is filed while the service is out", ShopServer.state.tickets.isEmpty())
        assertTrue(screen.isAdded)

        ShopServer.outage.clear()
        ListsStart.tap(screen.requireView(), "Create ticket")

        val ticket = awaitValue { ShopServer.state.tickets.firstOrNull() }
        assertEquals("[Android] [Bug hunting] Cart badge keeps the old count", ticket["title"])
        assertEquals("APPRELEASE-1", ticket["ticketId"])
        val environment = ticket.getValue("environment")
        assertTrue(environment, listOf("\"deviceId\"", "\"deeplink\"", "\"userAgent\"", "\"activeTests\"", "\"userEmail\"").all { it in environment })
        assertTrue(ticket["description"], "BUILD INFO" in ticket.getValue("description"))
        awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it.endsWith("ticket number is APPRELEASE-1") } }
        awaitValue { activity.supportFragmentManager.findFragmentById(R.id.fragment_container).takeIf { it !is DropdownFragment } }
    }

    @Test
    @Config(application = ShakeableDeviceApplication::class)
    fun anEmployeesShakeOpensTheChooser() {
        ShopServer.state.customer.email = "jo.tester@company.example"
        val activity = ListsStart.signIn()
        val sensors = activity.getSystemService(SensorManager::class.java)
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        assertTrue("an employee's shakes are listened to", shadowOf(sensors).getListeners().isNotEmpty())
        // Half a second of shaking, a sample every 20 ms.
        for (i in 0..25) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(15f, 9.8f, 0f)).setTimestamp(i * 20_000_000L).build())
        }
        val chooser = awaitValue { activity.supportFragmentManager.findFragmentByTag("TransactionScreen") as? TransactionScreen }
        assertEquals(activity.transactionId, chooser.transactionId)
        awaitValue { (chooser.dialog as? AlertDialog)?.listView?.takeIf { it.adapter.count == 2 } }
    }

    @Test
    @Config(application = BugHunterModeApplication::class)
    fun anEmployeesReportIsSentByEmail() {
        ShopServer.state.customer.email = "jo.tester@company.example"
        // A toggle overridden on the device, as the debug menu's feature toggles screen keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("featureToggles", Context.MODE_PRIVATE).edit()
            .putBoolean("sample_override", false).commit()
        val activity = ListsStart.signIn()
        val root = activity.window.decorView
        Launcher.awaitShown(root, listOf("Report a bug"))
        ListsStart.tap(root, "Report a bug")
        val chooser = awaitValue { activity.supportFragmentManager.findFragmentByTag("TransactionScreen") as? TransactionScreen }
        val list = awaitValue { (chooser.dialog as? AlertDialog)?.listView?.takeIf { it.adapter.count == 2 } }
        shadowOf(activity).clearNextStartedActivities()
        list.performItemClick(null, 1, 1)

        val started = requireNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val email = requireNotNull(started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))
        assertEquals(Intent.ACTION_SEND, email.action)
        val body = email.getStringExtra(Intent.EXTRA_HTML_TEXT).orEmpty()
        assertTrue(body, listOf("DEVICE ID", "jo.tester@company.example", "sample_override = OFF", "TRANSACTION ID: ${chooser.transactionId}").all { it in body })
    }

    private fun android.view.View.findEditText(): EditText? = when (this) {
        is EditText -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findEditText() }
        else -> null
    }
}
