package com.eldaza.roomplanner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dalrolia.scene.RoomNode
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment
import com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import com.google.ar.sceneform.SceneView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A room of the customer's, opened from the room planner's landing (the account tab's "My Rooms", held upright) and
 * then turned to landscape, as the room screen asks: its scene shows the room's plan as the shop server's stand-in
 * holds it, and its items-in-room button lists the items placed in it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPlannerRoomStartTest {

    @After
    fun deviceWithoutArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
    }

    @Test
    fun aRoomOpensWithItsPlan() {
        val (activity, scene) = openRoom("Sunny Living Room")
        val room = awaitRoom(scene)

        val stored = ShopServer.state.rooms.first { it.name == "Sunny Living Room" }
        val floor = room.floorNode.surface.corners.map { it.position }
        assertEquals(stored.width, (floor.maxOf { it.x } - floor.minOf { it.x }).toDouble(), 0.001)
        assertEquals(stored.depth, (floor.maxOf { it.z } - floor.minOf { it.z }).toDouble(), 0.001)
        assertEquals(4, room.walls.size)
        assertEquals(stored.height, room.ceilingNode.surface.corners.first().position.y.toDouble(), 0.001)
        activity.finish()
    }

    @Test
    fun theItemsInRoomButtonListsTheRoomsItems() {
        val (activity, scene) = openRoom("Sunny Living Room")
        awaitRoom(scene)

        activity.findViewById<View>(R.id.items_in_room_button).performClick()
        val item = ShopServer.state.rooms.first { it.name == "Sunny Living Room" }.items.first()
        val name = ShopServer.state.products.first { it.sku == item.sku }.name
        // The drawer's list is read through the fragment tree, as RoomPlannerEditRoomStartTest reads its tabs.
        val deadline = System.currentTimeMillis() + 30_000
        var texts = emptyList<String>()
        while (name !in texts && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Launcher.shownTexts(activity)
            val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ItemsInRoomFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            texts = list?.let { texts(it) }.orEmpty()
            Thread.sleep(20)
        }
        assertTrue("no '$name' in $texts; requests: ${ShopServer.log}", name in texts)
        activity.finish()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Signs in, opens My Rooms on a device with ARCore and the toggle on, taps the room named [name] and turns the
         * device to landscape, which recreates the activity with the room screen in it.
         */
        fun openRoom(name: String): Pair<MainActivity, SceneView> {
            ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
            Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_ROOM_PLANNER.toString() to true))
            val (activity, account) = AccountTab.openSignedIn()
            Launcher.awaitSettled()
            account.requireView().tap(activity.getString(R.string.account_my_rooms))
            Launcher.awaitScreen<DalroLiaLandingFragment>(activity)
            AccountTab.awaitShownContaining(activity, listOf(name))
            activity.window.decorView.tap(name)
            Launcher.awaitScreen<DalroLiaFragment>(activity)
            RuntimeEnvironment.setQualifiers("+land")
            val controller = AccountTab.controller!!
            controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
            val turned = controller.get() as MainActivity
            // The recreated activity's window is shown as the first one was (paged views lay out only when shown).
            if (turned.window.decorView.windowToken == null) controller.visible()
            val screen = Launcher.awaitScreen<DalroLiaFragment>(turned)
            return turned to screen.requireView().findViewById(R.id.scene_view)
        }

        /** Runs the main looper until the scene holds the room's node; at most thirty seconds. */
        fun awaitRoom(scene: SceneView): RoomNode {
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                scene.scene.children.filterIsInstance<RoomNode>().firstOrNull()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no room in the scene; requests: ${ShopServer.log}")
        }
    }
}
