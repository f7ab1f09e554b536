package com.eldaza.roomplanner

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.ar.render.ItemTransformableNode
import app.dalrolia.scene.RoomNode
import app.dalrolia.scene.SurfaceNode
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.DragGesture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import shopserver.ShopServer

/**
 * A room of the customer's, opened from the room planner's landing (the account tab's "My Rooms", held upright) and
 * then turned to landscape, as the room screen asks: its scene shows the room's plan as the shop server's stand-in
 * holds it, its catalog button opens the catalog sheet, whose product tapped is placed in the room, turned with
 * the toolbar and moved by a drag (the Sceneform stand-in hands the drag to the item as a device's gesture detection
 * would), and its items-in-room button lists the items placed in it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPlannerRoomStartTest {

    @After
    fun deviceWithoutArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
    }

    @Test
    fun aRoomOpensWithItsPlanAndAnItemPickedInItsCatalogIsPlacedTurnedAndMoved() {
        val (activity, scene) = openRoom("Sunny Living Room")
        val room = awaitRoom(scene)

        val stored = ShopServer.state.rooms.first { it.name == "Sunny Living Room" }
        val floor = room.floorNode.surface.corners.map { it.position }
        assertEquals(stored.width, (floor.maxOf { it.x } - floor.minOf { it.x }).toDouble(), 0.001)
        assertEquals(stored.depth, (floor.maxOf { it.z } - floor.minOf { it.z }).toDouble(), 0.001)
        assertEquals(4, room.walls.size)
        assertEquals(stored.height, room.ceilingNode.surface.corners.first().position.y.toDouble(), 0.001)

        // The catalog button opens the catalog sheet in the drawer: the stand-in's departments with a 3D product.
        activity.findViewById<View>(R.id.catalog_button).performClick()
        openDrawer(activity)
        val placeable = ShopServer.state.products.first { it.model3d != null }
        val category = ShopServer.state.departments.flatMap { it.categories }.first { it.id == placeable.categoryId }
        val department = ShopServer.state.departments.first { category in it.categories }
        val shown = Launcher.shownTexts(activity)
        assertTrue("no '${department.name}' in $shown; requests: ${ShopServer.log}", department.name in shown)

        // The department tapped lists its 3D products under its category pills; the product tapped is placed.
        activity.window.decorView.tap(department.name)
        Launcher.awaitSettled()
        assertTrue(Launcher.shownTexts(activity).containsAll(listOf(department.name, category.name)))
        fun placed() = room.floorNode.children.filterIsInstance<ItemTransformableNode>()
        val before = placed()
        activity.findViewById<RecyclerView>(R.id.recycler_view_products).getChildAt(0).performClick()
        Launcher.awaitSettled()
        val added = placed() - before.toSet()
        assertEquals("placed: $added; requests: ${ShopServer.log}", listOf("/${placeable.sku}.gltf"),
            added.map { it.rp3dItem.threeDInfo?.model?.url?.substringAfterLast("/models") })

        // The placed item stays selected: the toolbar's Rotate turns it a sixteenth of a turn about the vertical.
        val item = added.single()
        val turned = Quaternion.multiply(item.localRotation, Quaternion(Vector3.down(), 22.5f))
        activity.window.decorView.tap(activity.getString(R.string.room_planner_rotate))
        assertEquals(listOf(turned.x, turned.y, turned.z, turned.w).toString(),
            item.localRotation.let { listOf(it.x, it.y, it.z, it.w) }.toString())

        // A drag to a floor point a metre or more away (the nearest such to the floor's middle, clear of its edges)
        // moves the item there, and the room's autosave keeps the move.
        val from = item.localPosition
        val to = (scene.height - 1 downTo 0 step 8).mapNotNull { y ->
            scene.scene.hitTestAll(scene.scene.camera.screenPointToRay(scene.width / 2f, y.toFloat()))
                .firstOrNull { it.node is SurfaceNode }?.takeIf { it.node == room.floorNode }
                ?.let { hit -> room.floorNode.worldToLocalPoint(hit.point) }?.takeIf { Vector3.subtract(it, from).length() > 1f }
                ?.let { Vector3(scene.width / 2f, y.toFloat(), 0f) to it }
        }.minBy { it.second.length() }
        val drag = DragGesture().apply { position = to.first }
        item.transformationSystem.dragRecognizer.dispatchGestureStarted(drag)
        drag.dispatchUpdated()
        drag.dispatchFinished()
        assertEquals(listOf(to.second.x, to.second.z).toString(), listOf(item.localPosition.x, item.localPosition.z).toString())
        fun saved() = ShopServer.state.rooms.first { it.name == "Sunny Living Room" }.items.filter { it.sku == placeable.sku }
        val deadline = System.currentTimeMillis() + 15_000
        fun savedHere() = saved().any { abs(it.position[0] - item.localPosition.x) < 0.001 && abs(it.position[2] - item.localPosition.z) < 0.001 }
        while (!savedHere() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue("saved: ${saved().map { it.position }}; requests: ${ShopServer.log}", savedHere())
        activity.finish()
    }

    @Test
    fun theItemsInRoomButtonListsTheRoomsItems() {
        val (activity, scene) = openRoom("Sunny Living Room")
        awaitRoom(scene)

        activity.findViewById<View>(R.id.items_in_room_button).performClick()
        openDrawer(activity)
        val item = ShopServer.state.rooms.first { it.name == "Sunny Living Room" }.items.first()
        val product = ShopServer.state.products.first { it.sku == item.sku }
        val shown = Launcher.shownTexts(activity)
        assertTrue("no '${product.name}' at ${product.price} in $shown; requests: ${ShopServer.log}",
            shown.containsAll(listOf(product.name, "%.2f".format(product.price))))
        activity.finish()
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

        /**
         * Settles the drawer that a button opened: it slides open in its computeScroll, which a frame's draw calls;
         * Robolectric draws no frames, so the slide is run here once its longest settle time (600 ms) has passed on
         * the looper's clock.
         */
        private fun openDrawer(activity: MainActivity) {
            Launcher.awaitSettled()
            val drawer = activity.findViewById<DrawerLayout>(R.id.room_planner_drawer_layout)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            drawer.computeScroll()
            ShadowLooper.idleMainLooper()
            assertTrue(drawer.isDrawerOpen(activity.findViewById<View>(R.id.room_planner_side_drawer)))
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
