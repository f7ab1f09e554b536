package com.eldaza.debugoptions.featuretoggles

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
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
 * The debug menu's feature toggles, reached as a user does: the app starts (its startup request says
 * the device is on the shop's network, so an admin may log on), then the configuration deeplink
 * opens the menu, whose toggles row opens the screen. The screen lists the store's toggle table
 * with the stand-in's values, and a flipped toggle is set on the server and kept as an override.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesScreenStartTest {

    private fun rows(fragment: app.cart.dialog.EldazaBaseFragment) =
        fragment.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }

    /**
     * The process lifecycle is one for the test JVM and an earlier test's activities were never
     * stopped: counts them as none, as in a new process, so that this start's activity starts the
     * process and with it the app's startup request.
     */
    private fun startAsANewProcess() {
        val owner = ProcessLifecycleOwner.get()
        for (counter in listOf("mStartedCounter", "mResumedCounter")) {
            ProcessLifecycleOwner::class.java.getDeclaredField(counter).apply { isAccessible = true }.setInt(owner, 0)
        }
        for (sent in listOf("mPauseSent", "mStopSent")) {
            ProcessLifecycleOwner::class.java.getDeclaredField(sent).apply { isAccessible = true }.setBoolean(owner, true)
        }
    }

    /** Runs the main looper until [value] gives one (the stand-in answers on its own threads); fails after thirty seconds. */
    private fun <T : Any> awaitValue(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time")
    }

    @Test
    fun aFlippedToggleIsSetOnTheServerAndKeptAsAnOverride() {
        val context = RuntimeEnvironment.getApplication()
        startAsANewProcess()
        Launcher.serverToggles(mapOf("debug_sample_toggle" to false))
        val controller = Launcher.launch()
        val deadline = System.currentTimeMillis() + 30_000
        while (ShopServer.log.none { "/v/example_app/startup" in it } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        Launcher.awaitSettled()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        controller.newIntent(link)
        val activity = controller.get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        val togglesRow = rows(menu).filterIsInstance<LinkCard>().single { it.text == "Toggle features" }
        assertTrue("the toggles row is disabled", togglesRow.isEnabled)
        togglesRow.onClick(menu.requireView())

        val screen = Launcher.awaitScreen<FeatureTogglesFragment>(activity)
        val toggle = awaitValue { rows(screen).filterIsInstance<ToggleComponent.ToggleViewModel>().singleOrNull { it.text == "debug_sample_toggle" } }
        assertEquals(false, toggle.checked)
        toggle.onClick(screen.requireView())
        awaitValue { ShopServer.state.toggles["debug_sample_toggle"]?.takeIf { it } }
        Launcher.awaitSettled()

        assertEquals(true, ShopServer.state.toggles["debug_sample_toggle"])
        assertEquals(true, context.getSharedPreferences("featureToggles", Context.MODE_PRIVATE).getBoolean("debug_sample_toggle", false))
    }
}
