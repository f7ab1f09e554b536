package com.eldaza.roomplanner

import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The room planner's landing, reached as a signed-in customer on a device with ARCore reaches it: the account tab's
 * "My Rooms" row. It lists the rooms the shop server's stand-in holds for the customer.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPlannerLandingStartTest {

    @After
    fun deviceWithoutArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
    }

    @Test
    fun myRoomsShowsTheCustomersRooms() {
        val activity = openLanding()

        val rooms = ShopServer.state.rooms.map { it.name }
        val (shown, texts) = AccountTab.awaitShownContaining(activity, rooms)
        assertTrue("rooms $rooms not all shown in $texts", shown)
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
