package app.belvivia.landing

import android.app.Application
import app.countdown.BelviViaProductDataModel
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.google.gson.Gson
import d.a.sales.parser.BelviViaProductDataModelParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The flash deals landing parsers: one product's card data (first strikethrough price, fallbacks
 * for missing fields) and a page of products (absolute positions, missing data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelviViaParsersTest {

    private val gson = Gson()
    private lateinit var productParser: BelviViaProductDataModelParser

    @Before
    fun setUp() {
        val storeFeatures = Proxy.newProxyInstance(StoreFeatureProvider::class.java.classLoader,
            arrayOf(StoreFeatureProvider::class.java)) { _, _, _ -> false } as StoreFeatureProvider
        productParser = BelviViaProductDataModelParser(
            PriceModelMapper(PriceFormatter(RuntimeEnvironment.getApplication().resources, storeFeatures)))
    }

    private fun product(json: String) = gson.fromJson(json, GraphQLProductResponse::class.java)

    @Test
    fun productTakesTheFirstStrikethroughPriceAndFallsBackForMissingFields() {
        val full = productParser.parse(BelviViaProductDataModelParser.Input(product("""{
            "sku": "SKU1", "name": "Sofa", "promo_text": "Deal", "leadImage": {"id": 77},
            "unit_price": {"customer_price": 99.5}, "manufacturer": {"short_name": "Acme"},
            "display_info": {"belviVia": {"endDate": "2030-01-02T03:04:05+0000",
                "strikethroughPrices": [{"price": 199.99, "label": "Was"}, {"price": 150.0, "label": "List"}]}}
            }"""), 5, "key"))
        val bare = productParser.parse(BelviViaProductDataModelParser.Input(product("{}")))

        assertEquals(listOf<Any?>(5, "key", "Was", 199.99, "Deal", "SKU1", "77", "Sofa", 99.5, 1893553445000L, "Acme"), fields(full))
        assertEquals(listOf<Any?>(0, "", "", null, "", "", "null", "", Double.NaN, 0L, ""), fields(bare))
        assertNull(full.priceDataModel)
        assertEquals("Brand", productParser.parse(BelviViaProductDataModelParser.Input(
            product("""{"manufacturer_name": "Brand", "manufacturer": {"short_name": "Acme"}}"""))).manufacturerName)
    }

    private fun fields(model: BelviViaProductDataModel) = listOf<Any?>(model.index, model.trackingKey,
        model.strikeThroughPricePrefix, model.strikeThroughPrice, model.promoText, model.sku, model.imageIreId,
        model.productName, model.price, model.saleEndMillis, model.manufacturerName)

    private fun page(pageNumber: Int, data: String) = BelviViaParser.Input(pageNumber, 48,
        WFResponse(gson.fromJson("""{"data": $data}""", GraphQLResponse::class.java)))

    @Test
    fun pagePositionsCountFromThePageStartAndMissingDataOrProductsFail() {
        val parser = BelviViaParser(productParser)

        val output = parser.parse(page(2, """{"promotions": {"belviVia": {"totalProductCount": 120,
            "products": [{"sku": "A"}, {"sku": "B"}]}}}"""))

        assertEquals(2 to 120, output.pageNumber to output.totalProductCount)
        assertEquals(listOf("A:96", "B:97"), output.products.map { "${it.sku}:${it.index}" })
        for (data in listOf("""{"promotions": {}}""", """{"promotions": {"belviVia": {"totalProductCount": 3}}}""")) {
            try {
                parser.parse(page(0, data))
                fail("parsed $data")
            } catch (expected: ParsingException) {
            }
        }
    }
}
