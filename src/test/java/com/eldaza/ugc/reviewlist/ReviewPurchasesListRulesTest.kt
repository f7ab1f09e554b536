package com.eldaza.ugc.reviewlist

import app.featuretoggles.FeatureTogglesHelper
import app.permission.primer.TriedAndTruePreferences
import app.resources2.BrandCapabilities
import app.resources2.ReviewTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.ugc.purchasereview.PurchaseReviewModelFactory
import app.ugc.purchasereview.ReviewPurchasesFetcher
import app.ugc.purchasereview.ReviewPurchasesListNavigatorView
import app.ugc.purchasereview.ReviewPurchasesListTracking
import app.ugc.purchasereview.ReviewPurchasesListView
import app.ugc.reviews.PurchaseReviewDataModel
import app.review.model.PurchaseReviewMapper
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.ugc.UgcRequests
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import shopserver.Review
import shopserver.ShopServer
import ugc.review.prompt.PastReviewDataModel
import java.lang.reflect.Proxy

/**
 * The review-purchases list's rules, as its interactor draws the stand-in's answer through its presenter: the
 * purchases not yet reviewed become review cards, the customer's own reviews the past-reviews card's count, and a
 * customer with nothing left to review gets the no-reviews card.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPurchasesListRulesTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /** Loads the list for the stand-in's signed-in customer, as the screen's refresh does. */
    private fun load() {
        val state = ShopServer.state
        state.sessions["review-list"] = state.customer.customerId
        val requests = Retrofit.Builder().baseUrl(app.getString(R.string.base_url_dev))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UgcRequests::class.java)
        val trackingManager = recorder<WfTrackingManager>()
        val token = TransactionToken("review-list")
        val interactor = ReviewPurchasesListInteractor(
            ReviewPurchasesFetcher(requests, PurchaseReviewModelFactory(PurchaseReviewMapper()), token,
                recorder<FeatureTogglesHelper>(), Schedulers.trampoline(), Schedulers.trampoline()),
            ReviewPurchasesListTracking(trackingManager, token, app.resources, ReviewTracker(trackingManager, token, "test")),
            TriedAndTruePreferences(app), null, BrandCapabilities(app.localeManager), Schedulers.trampoline(),
            Schedulers.trampoline())
        interactor.setPresenter(recorder<ReviewPurchasesListView>())
        interactor.setRouter(recorder<ReviewPurchasesListNavigatorView>())
        interactor.onReviewsRefreshRequested()
    }

    private fun cards() = calls.filter { it.first == "addPurchaseReviewBrick" }.map { (it.second[0] as PurchaseReviewDataModel).sku }

    @Test
    fun purchasesNotYetReviewedBecomeCardsAndOwnReviewsCountAsPast() {
        ShopServer.state.reviews = ShopServer.state.reviews + Review().apply {
            reviewId = 79001; sku = "EZD1010"; rating = 4; customerId = ShopServer.state.customer.customerId
        }
        load()

        assertEquals(listOf("EZD1007"), cards())
        val past = calls.single { it.first == "addPastCompleteReviewBrick" }.second[0] as PastReviewDataModel
        assertEquals(1, past.reviewsCount)
    }

    @Test
    fun aCustomerWithNothingToReviewGetsTheNoReviewsCard() {
        ShopServer.state.customer.purchases = emptyList()
        load()

        assertEquals(emptyList<String>(), cards())
        assertEquals(1, calls.count { it.first == "addNoReviewsBrick" })
        assertEquals(0, calls.count { it.first == "addPastCompleteReviewBrick" })
    }
}
