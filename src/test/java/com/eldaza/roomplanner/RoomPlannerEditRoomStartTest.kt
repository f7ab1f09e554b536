package com.eldaza.roomplanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A room's walls given another colour: the room screen's edit-room button opens the drawer, whose wall tab lists the
 * stand-in's wall colours; the colour tapped is saved with the room (the stand-in keeps it for the room's walls).
 */
@RunWith(RobolectricTestRunner::class)
class RoomPlannerEditRoomStartTest {

    @After
    fun deviceWithoutArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
    }

    @Test
    fun aWallColourPickedIsSavedWithTheRoom() {
        val (activity, scene) = RoomPlannerRoomStartTest.openRoom("Reading Nook")
        RoomPlannerRoomStartTest.awaitRoom(scene)

        activity.findViewById<View>(R.id.customize_room_button).performClick()
        val colours = awaitMaterials(activity)
        val clay = ShopServer.state.roomMaterials.first { it.name == "Clay" }
        val wallColours = ShopServer.state.roomMaterials.filter { it.surface == "WALL" }
        colours.findViewHolderForAdapterPosition(wallColours.indexOf(clay))!!.itemView
            .findViewById<View>(R.id.card_view).performClick()

        val room = ShopServer.state.rooms.first { it.name == "Reading Nook" }
        val deadline = System.currentTimeMillis() + 30_000
        while (room.wallMaterialId == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(clay.materialId, room.wallMaterialId)
    }

    /** Runs the main looper, laying the window out, until the drawer's wall tab lists its colours; at most 30 s. */
    private fun awaitMaterials(activity: MainActivity): RecyclerView {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Launcher.shownTexts(activity)
            val tab = activity.supportFragmentManager.fragments.asSequence()
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<EditRoomMaterialFragment>().firstOrNull()
            val list = tab?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            if (list != null && list.childCount > 0) return list
            Thread.sleep(20)
        }
        throw AssertionError("no wall colours shown; requests: ${ShopServer.log}")
    }
}
