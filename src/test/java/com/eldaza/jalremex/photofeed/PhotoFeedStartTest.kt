package com.eldaza.jalremex.photofeed

import androidx.viewpager.widget.ViewPager
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The room-ideas photo feed, reached as the user reaches it: with the shop-the-look toggle on, the shop tab has a
 * second page, Room Ideas, which the component injects; it shows how many room photos the stand-in has and a card for
 * each, titled and credited as the stand-in's data gives.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoFeedStartTest {

    @Test
    fun theRoomIdeasPageShowsTheShopsRoomPhotos() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ENABLE_SHOP_THE_LOOK.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment

        fun pager(view: android.view.View): ViewPager? = view as? ViewPager
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pager(group.getChildAt(it)) } }
        pager(shop.requireView())!!.currentItem = 1
        Launcher.awaitSettled()
        val feed = shop.childFragmentManager.fragments.filterIsInstance<PhotoFeedFragment>().single()

        val photos = ShopServer.state.roomPhotos
        val shown = Launcher.awaitShown(feed.requireView(), listOf("Room Ideas", "${photos.size} rooms"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(listOf("Room Ideas", "${photos.size} rooms")))
        val cards = feed.dataManager.bricks.mapNotNull {
            ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? JalreMexCardComponent.JalreMexCardViewModel
        }
        assertEquals(photos.map { it.title }, cards.map { it.title })
        assertEquals(photos.map { it.designer }, cards.map { it.designerName })
        assertEquals(photos.map { it.imageId.toString() }, cards.map { it.imageIreId })
    }
}
