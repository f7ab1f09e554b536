package app.reviews

import addtocart.ZipCodeView
import android.app.Application
import android.content.res.Resources
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductImageCard
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.resources6.StoreConfig
import app.reviews.ui.InitialProductReviewsInput
import app.reviews.ui.ReviewViewModel
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFCustomerPhoto
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductReview
import com.eldaza.models.responses.WFProductReviewGroup
import android.view.MotionEvent
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.locale.CustomerIdRepository
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.reviews.ui.RatingSummaryViewModel
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import device.identity.DeviceIdentity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The reviews interactor's own rules: paging up to the total, search and bubble-filter paging,
 * the star toggle and the sort reset, tracking by the last action, translations found or failed,
 * the photo carousel's first-photo flags and page guard; and the presenter's no-results message,
 * touch refresh and exclusive statistics slots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductReviewsInteractorTest {

    private val resources: Resources get() = RuntimeEnvironment.getApplication().resources
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** An interface whose calls are recorded as "name.method"; toggles answer "off". */
    private fun <T> recorder(type: Class<T>, name: String, answers: Map<String, Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val arguments = args?.toList().orEmpty()
            when (method.name) {
                "toString" -> name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === arguments[0]
                else -> {
                    calls += "$name.${method.name}" to arguments
                    @Suppress("UNCHECKED_CAST")
                    if (method.name == "checkFeatureToggle") (arguments[1] as (Boolean) -> Unit)(false)
                    answers[method.name] ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        else -> null
                    }
                }
            }
        })

    private val presenter = recorder(ReviewsPresenterView::class.java, "presenter", mapOf("getEventType" to "PDP"))

    private val interactor = ProductReviewsInteractor(
        recorder(ZipCodeView::class.java, "zip"),
        AddToCartDataModel(WFProduct()),
        recorder(ReviewsScreen::class.java, "tracker"),
        TransactionToken("TX1"),
        recorder(ReviewsViewHolder::class.java, "repository"),
        resources,
        InitialProductReviewsInput(sku = "SKU1"),
        ProductCardState.ProductCardShown,
        recorder(LocaleManager::class.java, "locale", mapOf("getDefaultLanguage" to LocaleManager.Language.ENGLISH)),
        recorder(FeatureTogglesHelper::class.java, "toggles"),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        recorder(StoreConfig::class.java, "store")
    ).apply { setPresenter(presenter) }

    private fun calls(of: String): List<List<Any?>> = calls.filter { it.first == of }.map { it.second }.also { calls.removeAll { c -> c.first == of } }

    private fun review(id: Int, vararg photos: String) = WFProductReview().apply {
        reviewId = id
        valriVia = photos.map { src -> WFCustomerPhoto().apply { this.src = src } }
    }

    private fun row(id: Int) = ReviewViewModel(review(id), resources, HtmlTextFormatter(), "SKU1")

    @Test
    fun pagingStopsAtTheTotalAndSearchPagesKeepTheirQuery() {
        // 25 reviews: pages 2 and 3 are fetched, then 3 * 10 covers the total.
        interactor.setTotalReviewCount(25)
        repeat(3) { interactor.onNavigate() }
        assertEquals(listOf(listOf("SKU1", "RELEVANCE", -1, 2, false), listOf("SKU1", "RELEVANCE", -1, 3, false)),
            calls("repository.fetchReviews"))

        // A bubble filter searches by its id without text, from page 1, and its next page keeps the id.
        interactor.showReviewsPage("comfy", 7, 2)
        interactor.setTotalReviewCount(15)
        interactor.onNavigate()
        // Free text searches with filter id 0, and its next page keeps the text.
        interactor.onSearchSubmitted("sofa")
        interactor.onNavigate()
        assertEquals(listOf(listOf("SKU1", "RELEVANCE", "", 1, 7), listOf("SKU1", "RELEVANCE", "", 2, 7),
            listOf("SKU1", "RELEVANCE", "sofa", 1, 0), listOf("SKU1", "RELEVANCE", "sofa", 2, 0)),
            calls("repository.searchReviews"))
        assertEquals(emptyList<Any>(), calls("repository.fetchReviews"))
    }

    @Test
    fun starTapTogglesAndSortDropsSearchAndStar() {
        interactor.onRatingSelected(4)
        interactor.onRatingSelected(4)
        interactor.onRatingSelected(2)
        // After a sort the same star selects again instead of toggling off.
        interactor.showSortLabel("NEWEST")
        interactor.onRatingSelected(2)
        // After a sort the next page is a plain page in that order, not a search page.
        interactor.onSearchSubmitted("sofa")
        interactor.showSortLabel("NEWEST")
        interactor.setTotalReviewCount(30)
        interactor.onNavigate()
        assertEquals(listOf(listOf("SKU1", "RELEVANCE", 4, 1, false), listOf("SKU1", "RELEVANCE", -1, 1, false),
            listOf("SKU1", "RELEVANCE", 2, 1, false), listOf("SKU1", "NEWEST", -1, 1, false),
            listOf("SKU1", "RELEVANCE", 2, 1, false), listOf("SKU1", "NEWEST", -1, 1, false),
            listOf("SKU1", "NEWEST", -1, 2, false)),
            calls("repository.fetchReviews"))
        assertEquals(1, calls("repository.searchReviews").size)
    }

    @Test
    fun resultsAreTrackedByTheLastActionAndBadgesByLevel() {
        val results = listOf(review(1), review(2))
        interactor.showImageReviews(results)
        interactor.onSearchSubmitted("sofa")
        interactor.setTotalReviewCount(3)
        interactor.showImageReviews(results)
        interactor.onRatingSelected(5)
        interactor.showImageReviews(results)
        assertEquals(listOf("tracker.trackEvent" to listOf("PDP", listOf(1, 2)),
            "tracker.trackSearchSubmit" to listOf("sofa", 3, listOf(1, 2)),
            "tracker.trackHistogramRating" to listOf(5, listOf(1, 2))),
            calls.filter { it.first.startsWith("tracker.") })

        calls.clear()
        listOf(1, 11, 99).forEach { interactor.onReportRequested(it) }
        assertEquals(listOf(listOf("ReviewBadgeTop5Reviewer"), listOf("ReviewBadgeNeighborsProgram"), listOf("ReviewBadgeBuyerReviewer")),
            calls("tracker.trackClick"))
    }

    @Test
    fun translationReachesTheLoadedReviewOrEndsWithAnError() {
        val loaded = arrayListOf(row(1), row(2))
        interactor.updateReviewList(loaded, true)
        // Nothing is asked before the skus are known; then the review's page (index 1 -> page 1).
        interactor.onHelpfulAdded(2)
        interactor.showFilterOptions(mutableListOf("A", "B"))
        interactor.onHelpfulAdded(2)
        assertEquals(listOf(listOf(2, listOf("A", "B"), "RELEVANCE", -1, 1, LocaleManager.Language.ENGLISH)),
            calls("repository.fetchReviewTranslation"))

        interactor.showReviewDetail(row(2).apply { productCommentsTranslation = "Hallo" })
        interactor.scrollToReview(1)
        interactor.showReviewDetail(row(9).apply { productCommentsTranslation = "ignored" })
        assertEquals("Hallo", loaded[1].productCommentsTranslation)
        assertEquals(true, loaded[1].isCommentTranslated)
        assertEquals(false, loaded[0].isCommentTranslated)
        assertEquals(listOf(listOf(2), listOf(1)), calls("presenter.hideTranslationProgressBar"))
        assertEquals(1, calls("presenter.showTranslationErrorToast").size)
    }

    @Test
    fun photoCarouselFlagsEachReviewsFirstPhotoAndPagesToTheTotal() {
        val group = WFProductReviewGroup().apply {
            ratingCount = 25
            reviews = listOf(review(1, "a.jpg", "b.jpg"), review(2), review(3, "c.jpg"))
        }
        interactor.appendReviewGroup(group, false)
        val (cards, replace) = calls("presenter.setReviewList").single()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(true, false, true), (cards as List<ProductImageCard>).map { it.isFirst })
        assertEquals(true, replace)

        // The photo viewer's pages go through the subject, not the carousel.
        interactor.onReviewsLoaded()
        interactor.onFetchNextPage()
        interactor.onFetchNextPage()
        interactor.appendReviewGroup(group, true)
        assertEquals(listOf(listOf("SKU1", 2, false), listOf("SKU1", 3, true)), calls("repository.fetchValriVia"))
        assertEquals(emptyList<Any>(), calls("presenter.setReviewList"))
    }

    private fun presenter(): ProductReviewsPresenter {
        val app = RuntimeEnvironment.getApplication()
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        return ProductReviewsPresenter(interactor, resources, HtmlTextFormatter(), TransactionToken("TX1"),
            recorder(LocaleManager::class.java, "locale"), Schedulers.trampoline(), Schedulers.trampoline(),
            recorder(FeatureTogglesHelper::class.java, "toggles"), scribe, recorder(LoginStateProvider::class.java, "login"),
            ProductCardState.ProductCardShown)
    }

    @Test
    fun noResultsMessageNeedsOneExpectedPageNoReviewsAndASearch() {
        val presenter = presenter()
        fun shown(reviews: List<ReviewViewModel>, search: String, pages: Int): Int {
            presenter.setReviewsData(reviews, true, search, pages, false)
            return presenter.observeReviewsVisibility().get()
        }
        assertEquals(0, shown(emptyList(), "sofa", 1))
        assertEquals(8, shown(emptyList(), "sofa", 2))
        assertEquals(8, shown(emptyList(), "", 1))
        assertEquals(8, shown(listOf(row(1)), "sofa", 1))
    }

    @Test
    fun touchRefreshesOnlyAfterAMoveAndStatisticsSlotsAreExclusive() {
        val presenter = presenter()
        fun touch(action: Int) = presenter.handleTouch(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0))
        touch(MotionEvent.ACTION_UP)
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        touch(MotionEvent.ACTION_UP)
        presenter.handleTouch(null)
        assertEquals(listOf(listOf("IMAGEZOOM_THUMBNAIL_SWIPE")), calls("tracker.trackClick"))

        presenter.showLoadingState()
        assertEquals(listOf(0, 8), listOf(presenter.observeSortingOptionsVisibility().get(), presenter.observeQuestionsVisibility().get()))
        // Back to the regular slot, which then asks for the customer's purchase reviews.
        presenter.setSelectedFilter(RatingSummaryViewModel(12, 4.5f))
        assertEquals(listOf(8, 0), listOf(presenter.observeSortingOptionsVisibility().get(), presenter.observeQuestionsVisibility().get()))
        assertEquals(listOf(listOf("TX1")), calls("repository.fetchPurchaseReviews"))
    }
}
