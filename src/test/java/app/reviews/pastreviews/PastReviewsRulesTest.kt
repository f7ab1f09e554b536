package app.reviews.pastreviews

import app.featuretoggles.FeatureTogglesHelper
import app.resources2.ReviewAction
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import app.review.model.PurchaseReviewMapper
import app.tracking2.ScribeDependencies
import app.ugc.purchasereview.PurchaseReviewModelFactory
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.ugc.UgcRequests
import d.a.g.f.purchasereviews.ReviewSortOrder
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import shopserver.Review
import shopserver.ShopServer

/**
 * The past reviews' presenter over the stand-in customer's reviews, as its repository loads them: the newest first,
 * the helpful ones first once chosen, the reviews awaiting approval after them (listed in the redesign's second phase
 * only); an edited review moves to those awaiting approval, a deleted one leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class PastReviewsRulesTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var loaded: PurchaseReviewsListDataModel? = null

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "onReviewSubmitted") loaded = args[0] as PurchaseReviewsListDataModel
        calls += method.name to args.orEmpty().toList()
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /** The customer's reviews: two published (the older one voted more helpful) and one edited, awaiting approval. */
    private fun presenter(phase: RedesignPhase): PastReviewsPresenter2 {
        val state = ShopServer.state
        val customer = state.customer.customerId
        state.sessions["past-reviews"] = customer
        fun own(id: Int, sku: String, date: String, helpful: Int, pending: Boolean) = Review().also {
            it.reviewId = id; it.sku = sku; it.rating = 4; it.date = date; it.helpful = helpful; it.customerId = customer
            it.pending = pending
        }
        state.reviews = state.reviews + own(79001, "EZD1007", "10/01/2026", 9, false) +
            own(79002, "EZD1010", "12/05/2026", 1, false) + own(79003, "EZD1001", "11/11/2026", 0, true)
        val requests = Retrofit.Builder().baseUrl(app.getString(R.string.base_url_dev))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UgcRequests::class.java)
        val interactor = recorder<PastReviewsView>()
        PastReviewsRepository(requests, PurchaseReviewModelFactory(PurchaseReviewMapper()), Schedulers.trampoline(),
            Schedulers.trampoline()).apply { bindView(interactor) }.loadReviewsForTransaction("past-reviews")
        val component = MainApplication.appComponent!!
        val scribe = component.javaClass.getDeclaredField("provideScribeDependenciesProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        return PastReviewsPresenter2(app.resources, recorder<FeatureTogglesHelper>(), phase, interactor, Schedulers.trampoline(),
            Schedulers.trampoline(), scribe.get() as ScribeDependencies).apply {
            attachView(recorder<PastReviewsDisplay>(), recorder<PastReviewsRouter>())
            handleResponse(loaded!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(call: String): List<String> =
        (calls.last { it.first == call }.second.first { it is List<*> } as List<PurchaseReviewDataModel>).map { it.sku }

    @Test
    fun theNewestComeFirstThenTheHelpfulOnesWithThoseAwaitingApprovalAfterThem() {
        val presenter = presenter(RedesignPhase.PHASE_2)
        assertEquals(listOf("EZD1010", "EZD1007", "EZD1001"), shown("showPastReviews"))

        presenter.onSortBySelected(ReviewSortOrder.MOST_HELPFUL)
        assertEquals(listOf("EZD1007", "EZD1010", "EZD1001"), shown("updateReviews"))
    }

    @Test
    fun onlyTheSecondPhaseListsTheReviewsAwaitingApproval() {
        presenter(RedesignPhase.PHASE_3)
        assertEquals(listOf("EZD1010", "EZD1007"), shown("showPastReviews"))
    }

    @Test
    fun anEditedReviewAwaitsApprovalAndADeletedOneLeaves() {
        val presenter = presenter(RedesignPhase.PHASE_2)
        val newest = loaded!!.pastCompleteReviews.first { it.sku == "EZD1010" }
        presenter.onReviewSelected(newest)
        presenter.onReviewAction(ReviewAction.EDIT)
        assertEquals(listOf("EZD1001", "EZD1010", "EZD1007"), shown("updateReviews"))
        assertTrue(newest.isPendingReview)

        presenter.onReviewSelected(loaded!!.pastCompleteReviews.first { it.sku == "EZD1007" })
        presenter.onReviewAction(ReviewAction.DELETE)
        assertTrue(shown("updateReviews").toString(), "EZD1007" !in shown("updateReviews"))
    }
}
