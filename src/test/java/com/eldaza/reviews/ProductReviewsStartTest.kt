package com.eldaza.reviews

import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.selvenor.SelvenorFragment
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer
import java.util.concurrent.TimeUnit

/**
 * A product's reviews, reached as a customer reaches them from a category's listing: a long press
 * on the product's card, then its picture dropped on "Read reviews". The screen shows the
 * stand-in's reviews of the product and their count, and a helpful vote raises the review's count;
 * a customer's photo opens with its review.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsStartTest {

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .single { it.primaryTextViewModel.text.toString() == name }.listItemClickListener.onClick(requireView())
    }

    /** Runs the main looper until [value] gives something; fails after thirty seconds. */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            runCatching(value).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what not shown")
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** From the shop tab's Sofas listing, the reviews of the card named [name]. */
    private fun openReviews(name: String): Pair<MainActivity, ProductReviewsFragment> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        await("the shop tab's Furniture") {
            ((main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments.single()
                as CategoryFragment).tap("Furniture")
        }
        Launcher.awaitSettled()
        await("Furniture's Sofas") { Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas") }
        Launcher.awaitSettled()
        val listing = Launcher.awaitScreen<SelvenorFragment>(activity).requireView()
        Launcher.awaitShown(listing, listOf(name))
        val card = await("the card of $name") { views(listing).firstOrNull { it.hasOnLongClickListeners() && name in texts(it) } }
        card.performLongClick()
        val popup = activity.window.decorView.rootView.findViewById<View>(R.id.drag_drop_popup_id)
        val readReviews = popup.findViewWithTag<View>("read_reviews_action_tag")
        val deadline = System.currentTimeMillis() + 10_000
        while (popup.alpha < 1f && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val drop = ReflectionHelpers.callConstructor(DragEvent::class.java)
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP)
        readReviews.dispatchDragEvent(drop)
        Launcher.awaitSettled()
        return activity to Launcher.awaitScreen(activity)
    }

    @Test
    fun aProductsReviewsShowAndAHelpfulVoteCounts() {
        val (activity, reviews) = openReviews("Harlow Three-Seat Sofa")
        val stored = ShopServer.state.reviewsOf("EZD1001")
        val shown = Launcher.awaitShown(reviews.requireView(), stored.map { it.headline })
        assertTrue(shown.toString(), shown.containsAll(stored.map { it.headline }))

        val first = stored.first()
        val helpful = activity.getString(R.string.reviews_helpful_format, first.helpful)
        val button = views(reviews.requireView().findViewById(R.id.customer_reviews))
            .first { it.id == R.id.btn_helpful_review && helpful in texts(it) }
        button.performClick()
        Launcher.awaitSettled()
        assertEquals(13, ShopServer.state.reviewsOf("EZD1001").first().helpful)
        val raised = activity.getString(R.string.reviews_helpful_format, 13)
        assertTrue(Launcher.awaitShown(reviews.requireView(), listOf(raised)).contains(raised))
    }

    @Test
    fun aCustomersPhotoOpensWithItsReview() {
        val (activity, reviews) = openReviews("Harlow Three-Seat Sofa")
        val withPhotos = ShopServer.state.reviewsOf("EZD1001").first { it.photos.isNotEmpty() }
        val carousel = reviews.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.customer_photos_list)
        await("the customer photos") { carousel.getChildAt(0) }.performClick()
        Launcher.awaitSettled()
        val photos = Launcher.awaitScreen<com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment>(activity)
        val shown = Launcher.awaitShown(photos.requireView(), listOf(withPhotos.headline))
        assertTrue(shown.toString(), withPhotos.headline in shown)
    }
}
