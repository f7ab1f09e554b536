package app.ugc.triedandtrue

import android.app.Application
import android.view.View
import app.resources6.DefaultStoreConfig
import app.resources6.StoreConfig
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.GoodReview
import com.eldaza.models.responses.GuideToGoodReview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tried-and-true landing page's branches: the join / pick-products button by the terms flag
 * (label, event name, one tap only), the footer and the how-it-works items by the store feature
 * flag, and the good-review example's image ids with their fallback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TriedAndTrueBricksTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val joinEvents = mutableListOf<String>()

    private val interactions = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(TriedAndTrueInteractions::class.java)
    ) { _, method, args ->
        if (method.name == "onJoinClick") joinEvents += args[0] as String
        null
    } as TriedAndTrueInteractions

    private val tracker = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(TriedAndTrueTracker::class.java)
    ) { _, _, _ -> null } as TriedAndTrueTracker

    private val storeWithoutFeature = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(StoreConfig::class.java)
    ) { _, method, _ -> if (method.name == "isStoreFeatureEnabled") false else null } as StoreConfig

    private fun footer(termsAccepted: Boolean, store: StoreConfig = DefaultStoreConfig()) =
        TriedAndTrueFooterBrick(TermsAndConditionsModel(termsAccepted), resources, interactions, tracker, store)

    @Test
    fun joinButtonFollowsTheTermsFlagAndTakesOneTap() {
        val join = footer(termsAccepted = false).buildPrimaryButton()
        val pick = footer(termsAccepted = true).buildPrimaryButton()
        val view = View(RuntimeEnvironment.getApplication())

        join.onClick(view)
        join.onClick(view)
        pick.onClick(view)

        assertEquals(resources.getString(R.string.ugc_tried_and_true_join_now), join.getText())
        assertEquals(resources.getString(R.string.ugc_tried_and_true_pick_your_product_button), pick.getText())
        assertEquals(listOf("TT_JOIN_NOW_1", "TT_PICK_PRODUCTS_1"), joinEvents)
        assertFalse(join.isEnabled())
    }

    @Test
    fun footerShowsOnlyWithTheStoreFeature() {
        assertEquals(View.VISIBLE, footer(termsAccepted = false).visibility)
        assertEquals(View.GONE, footer(termsAccepted = false, store = storeWithoutFeature).visibility)
    }

    @Test
    fun howItWorksItemsShowOneOfTwoViewsByTheStoreFeature() {
        val withFeature = TriedAndTrueItemBrick(RewardItemModel(), resources, DefaultStoreConfig())
        val withoutFeature = TriedAndTrueItemBrick(PickProductItemModel(), resources, storeWithoutFeature)

        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(withFeature.visibility, withFeature.invertedVisibility))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(withoutFeature.visibility, withoutFeature.invertedVisibility))
        assertEquals("1", withoutFeature.buildItemIdText().text.toString())
        assertEquals(resources.getString(R.string.ugc_tried_and_true_pickup_item_title), withoutFeature.buildTitleText().text.toString())
    }

    @Test
    fun goodReviewImageIdsFallBackOutsideTheList() {
        val brick = GoodReviewBrick(
            GuideToGoodReviewDataModel(GuideToGoodReview("Intro", GoodReview(listOf(11L, 22L), 5f, "Ann", "Nice"))),
            resources
        )
        val empty = GoodReviewBrick(
            GuideToGoodReviewDataModel(GuideToGoodReview("Intro", GoodReview(emptyList(), 5f, "Ann", "Nice"))),
            resources
        )

        assertEquals(22L, brick.getCategoryIdAt(1))
        assertEquals(72670140L, brick.getCategoryIdAt(2))
        assertEquals(72670140L, empty.getCategoryIdAt(0))
        assertEquals(
            "Intro\n\n${resources.getString(R.string.ugc_good_review_static_step_one)}\n\n" +
                "${resources.getString(R.string.ugc_good_review_static_step_two)}\n\n" +
                resources.getString(R.string.ugc_good_review_static_step_three),
            brick.buildStepsText().text.toString()
        )
    }
}
