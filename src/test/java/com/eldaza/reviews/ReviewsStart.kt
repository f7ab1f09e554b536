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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/**
 * The reviews screen's start: a product's reviews, reached as a customer reaches them from a category's listing (a
 * long press on the product's card, then its picture dropped on "Read reviews").
 */
object ReviewsStart {

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .single { it.primaryTextViewModel.text.toString() == name }.listItemClickListener.onClick(requireView())
    }

    /** Runs the main looper until [value] gives something; fails after thirty seconds. */
    fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        var failure: Throwable? = null
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            val result = runCatching(value)
            result.getOrNull()?.let { return it }
            failure = result.exceptionOrNull() ?: failure
            Thread.sleep(20)
        }
        throw AssertionError("$what not shown", failure)
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** From the shop tab's Sofas listing, the reviews of the card named [name]. */
    fun openReviews(name: String): Pair<MainActivity, ProductReviewsFragment> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        await("the shop tab's Furniture") {
            ((main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments.single()
                as CategoryFragment).tap("Furniture")
        }
        await("Furniture's Sofas") { Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas") }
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
}
