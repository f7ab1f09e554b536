package com.eldaza.jalremex.photofeed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.resources2.ViewIds2
import browse.filter.ui.OptionCheckboxItem
import com.app.browse.filter.image.FilterCategoryExpandBrick
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.filter.category.FilterCategoryFragment
import com.eldaza.browse.filter.options.FilterOptionsFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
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

    /** The shop tab's Room Ideas page, opened as the user opens it, once its header and cards show. */
    private fun openFeed(): Pair<MainActivity, PhotoFeedFragment> {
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
        return activity to feed
    }

    private fun PhotoFeedFragment.cards() = dataManager.bricks.mapNotNull {
        ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? JalreMexCardComponent.JalreMexCardViewModel
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private inline fun <reified T : Fragment> MainActivity.awaitFragment(): T {
        repeat(300) {
            find(supportFragmentManager, T::class.java)?.takeIf { it.isResumed && it.view != null }?.let { return it }
            Launcher.awaitSettled()
        }
        throw AssertionError("${T::class.java.simpleName} not shown")
    }

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { type.takeIf { t -> t.isInstance(it) }?.cast(it) ?: find(it.childFragmentManager, type) }

    @Test
    fun theRoomIdeasPageShowsTheShopsRoomPhotos() {
        val (_, feed) = openFeed()
        val photos = ShopServer.state.roomPhotos
        val cards = feed.cards()
        assertEquals(photos.map { it.title }, cards.map { it.title })
        assertEquals(photos.map { it.designer }, cards.map { it.designerName })
        assertEquals(photos.map { it.imageId.toString() }, cards.map { it.imageIreId })
    }

    /** The app's own shop-the-look link with no photo: the shop tab opens on its Room Ideas page, the feed current. */
    @Test
    fun theShopTheLookLinkOpensTheRoomIdeasPage() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SHOP_THE_LOOK.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://shop_the_look")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val feed = (Launcher.launch(link).get() as MainActivity).awaitFragment<PhotoFeedFragment>()
        val rooms = "${ShopServer.state.roomPhotos.size} rooms"
        assertTrue(ShopServer.log.toString(), Launcher.awaitShown(feed.requireView(), listOf(rooms)).contains(rooms))
    }

    @Test
    fun aStyleChosenInTheFeedsFilterPanelLeavesOnlyThatStylesPhotos() {
        val (activity, feed) = openFeed()
        views(feed.requireView(), ActionTextComponent::class.java).single().performClick()
        Launcher.awaitSettled()

        // The panel lists the feed's filter categories; the style category lists the stand-in's photo styles.
        val photos = ShopServer.state.roomPhotos
        val categories = activity.awaitFragment<FilterCategoryFragment>()
        val rows = categories.getBricks().mapNotNull { (it as? FilterCategoryExpandBrick)?.viewModel }
        rows.single { it.dataModel.displayName == "Style" }.onClickListener.onClick(categories.requireView())
        Launcher.awaitSettled()
        val options = activity.awaitFragment<FilterOptionsFragment>()
        val styles = options.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? OptionCheckboxItem)?.dataModel?.optionName }
        assertEquals(photos.map { it.style }.distinct().sorted(), styles.sorted())

        val style = photos.last().style
        Launcher.awaitShown(options.requireView(), listOf(style))
        views(options.requireView(), CheckBox::class.java).single { it.text.toString() == style }.apply { isPressed = true }.performClick()
        Launcher.awaitSettled()
        activity.awaitFragment<FilterParentFragment>().requireView().findViewById<View>(ViewIds2.show_all_items_button).performClick()
        Launcher.awaitSettled()

        // The feed, asked again with the chosen style, shows that style's photos alone.
        val chosen = photos.filter { it.style == style }
        Launcher.awaitShown(feed.requireView(), listOf("${chosen.size} rooms"))
        assertEquals(chosen.map { it.title }, feed.cards().map { it.title })
    }
}
