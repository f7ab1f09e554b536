package app.favorites.similar

import org.robolectric.RuntimeEnvironment
import app.commerce.models.RecommendationSource
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.favorites.similar.VisuallySimilarProductsRepository.VisualRecommendationInput
import app.recommendations.similar.item.VisuallySimilarProductsDataModel
import app.recommendations.similar.parse.VisuallySimilarParser
import app.recommendations.similar.repository.VisuallySimilarProductQueryParams
import app.permission.primer.AppPreferences
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFResponse
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse
import com.google.gson.Gson
import device.identity.DeviceIdentity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the similar products screen is handed for a product's similar items: at most 8 on a phone and 9 on a tablet,
 * "nothing to show" for an empty answer, and the error for an answer without the product.
 */
@RunWith(RobolectricTestRunner::class)
class VisuallySimilarRepositoryRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val input = VisualRecommendationInput(0, "EZD1001", 1001, 749.99, 101)

    private class Screen : SimilarProductsView {
        var loaded: List<VisuallySimilarProductsDataModel>? = null
        var empty = false
        var error: Throwable? = null
        override fun onProductsLoaded(dataModels: MutableList<VisuallySimilarProductsDataModel>) { loaded = dataModels }
        override fun showEmpty() { empty = true }
        override fun onError(throwable: Throwable?) { error = throwable }
        override fun onAddToListClicked(product: WFProduct, favorited: Boolean) {}
        override fun fetchProducts(sku: String?, classId: Int?, price: Double?, listId: Int?, withDataModels: Boolean) {}
        override fun onProductSelected(dataModel: VisuallySimilarProductsDataModel, clicked: Boolean) {}
        override fun onLoadingChanged(loading: Boolean) {}
        override fun onViewDestroyed() {}
        override fun setPresenter(p: FavoritesPresenter?) {}
        override fun setRouter(r: FavoritesRouter?) {}
    }

    private object NoTracking : FavoritesTracker {
        override fun trackLoadFailed() {}
        override fun trackRemoveFromList(sku: String, displayPrice: String) {}
        override fun trackLoadComplete() {}
        override fun trackSimilarClicked(sku: String, availableOptionIds: List<Long>, productOptions: List<WFProductOption>) {}
        override fun trackSimilarImpressions(input: VisualRecommendationInput, source: RecommendationSource, products: List<VisuallySimilarProductsDataModel>) {}
        override fun trackAddToList(sku: String, displayPrice: String) {}
        override fun trackPositionRemoved(position: Int) {}
        override fun trackPositionClicked(position: Int) {}
        override fun trackImpressions(input: VisualRecommendationInput, source: RecommendationSource, products: List<VisuallySimilarProductsDataModel>) {}
    }

    private fun answer(product: String?): WFResponse<OOSVisuallySimilarCrossSellResponse> =
        WFResponse(Gson().fromJson("""{"data": {"product": $product}}""", OOSVisuallySimilarCrossSellResponse::class.java))

    private fun items(count: Int): String = "{\"relatedItemsCrossSell\": {\"items\": [" + (1..count).joinToString(",") {
        """{"sku": "EZD2$it", "name": "Chair $it", "leadImage": {"id": $it}, "unitPrice": {"everydayPrice": 99.0, "listPrice": 120.0},
           "average_overall_rating": 4.5, "num_star_ratings": 10, "manufacturer": {"name": "Oakline"}, "url": "http://shop/pdp/EZD2$it.html"}"""
    } + "]}}"

    private fun load(product: String?, tablet: Boolean): Screen {
        val device = object : DeviceIdentity(app, AppPreferences(app), app.resources) {
            override val isTablet: Boolean get() = tablet
        }
        val source = object : DataSource<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>> {
            override fun load(input: VisuallySimilarProductQueryParams) = Single.just(ApiResult(answer(product), false, null))
        }
        val screen = Screen()
        VisuallySimilarProductsRepository(NoTracking, device, source, VisuallySimilarParser(), Schedulers.trampoline(), Schedulers.trampoline())
            .apply { bindView(screen) }
            .fetchFavorites(input, true)
        return screen
    }

    @Test
    fun aPhoneGetsEightSimilarProductsAndATabletNine() {
        assertEquals((1..8).map { "EZD2$it" }, load(items(12), tablet = false).loaded?.map { it.sku })
        assertEquals(9, load(items(12), tablet = true).loaded?.size)
        assertEquals(3, load(items(3), tablet = false).loaded?.size)
    }

    @Test
    fun noSimilarProductsShowsNothingAndAnUnknownProductIsAnError() {
        val none = load(items(0), tablet = false)
        assertEquals(true, none.empty)
        assertEquals(null, none.loaded)
        val unknown = load("null", tablet = false)
        assertNotNull(unknown.error)
        assertEquals(null, unknown.loaded)
    }
}
