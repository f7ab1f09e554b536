package com.eldaza.roomplanner

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent
import com.eldaza.eldaza.dalrolia3d.home.renameroom.RenameRoomFragment
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The room planner's landing, reached as a signed-in customer on a device with ARCore reaches it: the account tab's
 * "My Rooms" row. It lists the rooms the shop server's stand-in holds for the customer; a room's actions sheet (a long
 * press on its card) renames it through the rename screen, and the stand-in holds the new name.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPlannerLandingStartTest {

    @After
    fun deviceWithoutArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
    }

    @Test
    fun myRoomsShowsTheCustomersRoomsAndOneIsRenamedThroughItsActions() {
        val activity = openLanding()

        val rooms = ShopServer.state.rooms.map { it.name }
        val (shown, texts) = AccountTab.awaitShownContaining(activity, rooms)
        assertTrue("rooms $rooms not all shown in $texts", shown)

        renameTheFirstRoom(activity, "Sunroom")
    }

    /** Long-presses the first room's card, taps the sheet's rename row, types [name] and taps the rename button. */
    private fun renameTheFirstRoom(activity: MainActivity, name: String) {
        val room = ShopServer.state.rooms.first()
        val landing = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        fun View.cards(): List<RP3DRoomCardComponent> = when (this) {
            is RP3DRoomCardComponent -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cards() }
            else -> emptyList()
        }
        landing.requireView().cards().first().performLongClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        with(AccountTab) { sheet.dialog!!.window!!.decorView.tap(activity.getString(R.string.room_planner_rename_room)) }
        val rename = Launcher.awaitScreen<RenameRoomFragment>(activity)
        rename.requireView().firstEditText()!!.setText(name)
        rename.requireView().findViewById<View>(R.id.button).performClick()
        Launcher.awaitSettled()
        assertEquals(name, room.name)
    }

    /** Signs in, selects the account tab and taps its "My Rooms" row, on a device with ARCore and the toggle on. */
    private fun openLanding(): MainActivity {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_ROOM_PLANNER.toString() to true))
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        with(AccountTab) { account.requireView().tap(activity.getString(R.string.account_my_rooms)) }
        Launcher.awaitScreen<DalroLiaLandingFragment>(activity)
        return activity
    }
}
