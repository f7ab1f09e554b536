package app.ugc.reviews

import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.featuretoggles.FeatureTogglesHelper
import app.permission.primer.TriedAndTruePreferences
import app.resources2.BrandCapabilities
import app.tracking.TransactionToken
import app.ugc.purchasereview.PurchaseReviewModelFactory
import app.review.model.PurchaseReviewMapper
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.ugc.UgcRequests
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import shopserver.ShopServer
import java.lang.reflect.Proxy

/**
 * The purchases screen's interactor, as it loads the stand-in customer's purchases through its repository: a review
 * link (a supported source and a purchase's sku) opens that purchase's review with the link's rating, once, instead of
 * the list; without one the list goes to the presenter.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsInteractorRulesTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /** Loads the purchases for the stand-in's signed-in customer, as the screen does when its view attaches. */
    private fun load(input: ReviewsDeepLinkInput?) {
        val state = ShopServer.state
        state.sessions["review-purchases"] = state.customer.customerId
        val requests = Retrofit.Builder().baseUrl(app.getString(R.string.base_url_dev))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UgcRequests::class.java)
        val brand = BrandCapabilities(app.localeManager)
        val interactor = ReviewsInteractor(
            PurchaseReviewsPresenter2(requests, PurchaseReviewModelFactory(PurchaseReviewMapper()),
                TransactionToken("review-purchases"), brand, Schedulers.trampoline(), Schedulers.trampoline()),
            TriedAndTruePreferences(app), recorder<FeatureTogglesHelper>(), input, brand, Schedulers.trampoline(),
            Schedulers.trampoline())
        interactor.setPresenter(recorder<PurchaseReviewsPresenter>())
        interactor.setRouter(recorder<PurchaseReviewsViewModel>())
        interactor.reloadData()
    }

    @After
    fun forgetTheSession() {
        ShopServer.state.sessions.remove("review-purchases")
    }

    @Test
    fun aReviewLinkOpensItsPurchasesReviewWithTheLinkedRatingOnce() {
        val input = ReviewsDeepLinkInput("ezd1007", "2", "4")
        load(input)

        val opened = calls.filter { it.first == "showReviewDialog" }.map { it.second[0] as PurchaseReviewDataModel }
        assertEquals(listOf("EZD1007"), opened.map { it.sku })
        assertEquals(4, opened.single().rating)
        assertTrue(calls.none { it.first == "setReviewsData" })
        assertNull(input.prsku)
        assertNull(input.src)
    }

    @Test
    fun withoutALinkThePurchasesGoToThePresenter() {
        load(null)

        val shown = calls.single { it.first == "setReviewsData" }.second[0] as PurchaseReviewsListDataModel
        assertTrue(shown.incompleteReviews.map { it.sku }.toString(), "EZD1007" in shown.incompleteReviews.map { it.sku })
        assertTrue(calls.none { it.first == "showReviewDialog" })
    }
}
