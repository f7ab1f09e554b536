package app.product.graphql

import android.app.Application
import app.swatch.model.SwatchSkuDataModel
import app.tracking.TransactionToken
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.OptionConnection
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.models.responses.graphql.MaterialMetadata
import com.eldaza.models.responses.graphql.Pricing
import com.eldaza.models.responses.graphql.ProductPricing
import com.eldaza.models.responses.graphql.SampleProduct
import com.eldaza.models.responses.graphql.SinglePrice
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * How the swatches' sample response is grouped for the screen: the product's own sample first,
 * priced samples under the paid header, free ones by material family (by option id without one),
 * and no samples when the query fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwatchesRepositoryTest {

    private val resources get() = RuntimeEnvironment.getApplication().resources

    private fun option(id: Long, name: String, sample: SampleProduct, family: String? = null) = WFProductOption().apply {
        optionId = id
        this.name = name
        this.sample = sample
        materialMetaData = family?.let { MaterialMetadata().apply { materialFamily = it } }
    }

    private fun priced(value: Double) = ProductPricing(customerPrice = Pricing().apply { unitPrice = SinglePrice().apply { this.value = value } })

    @Test
    fun samplesGroupedByHeader() {
        val product = GraphQLProductResponse().apply {
            sample = SampleProduct(sku = "P1", name = "Product sample")
            optionConnection = OptionConnection().apply {
                productOptionCategories.add(WFProductOptionCategory().apply {
                    options = listOf(
                        option(1, "Blue velvet", SampleProduct(sku = "V1"), family = "Velvet"),
                        option(7, "Plain", SampleProduct(sku = "N1")),
                        option(9, "Leather", SampleProduct(sku = "L1", optionId = "9", pricing = priced(5.0))),
                        option(11, "No sku", SampleProduct())
                    )
                })
            }
        }
        val requests = Proxy.newProxyInstance(GraphQLRequests::class.java.classLoader, arrayOf(GraphQLRequests::class.java)) { _, _, _ ->
            Observable.just(WFResponse(GraphQLResponse().apply { data = GraphQLResponseData().apply { this.product = product } }))
        } as GraphQLRequests

        var grouped: Map<String?, Map<String, SwatchSkuDataModel>>? = null
        val interactor = Proxy.newProxyInstance(SwatchInteractor::class.java.classLoader, arrayOf(SwatchInteractor::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showSamples") grouped = args[0] as Map<String?, Map<String, SwatchSkuDataModel>>
            null
        } as SwatchInteractor

        val repository = SwatchesRepository(resources, TransactionToken("tx"), "PARENT", requests, Schedulers.trampoline(), Schedulers.trampoline())
        repository.bindView(interactor)
        repository.loadSwatchData()

        val groups = grouped!!
        assertEquals(listOf(SwatchesRepository.PRODUCT_LEVEL_SAMPLE_TAG, "Velvet", null, resources.getString(R.string.swatches_paid_samples)),
            groups.keys.toList())
        assertEquals(listOf("V1"), groups["Velvet"]!!.keys.toList())
        assertEquals("Blue velvet", groups["Velvet"]!!["V1"]!!.name)
        assertEquals(listOf("7"), groups[null]!!.keys.toList())
        val paid = groups[resources.getString(R.string.swatches_paid_samples)]!!["9"]!!
        assertEquals(5.0, paid.price, 0.0)
        assertEquals(9L, paid.optionId)
    }

    @Test
    fun aFailedQueryStillEndsWithNoSamples() {
        val requests = Proxy.newProxyInstance(GraphQLRequests::class.java.classLoader, arrayOf(GraphQLRequests::class.java)) { _, _, _ ->
            Observable.error<WFResponse<GraphQLResponse>>(java.io.IOException("offline"))
        } as GraphQLRequests
        var grouped: Map<*, *>? = null
        val interactor = Proxy.newProxyInstance(SwatchInteractor::class.java.classLoader, arrayOf(SwatchInteractor::class.java)) { _, method, args ->
            if (method.name == "showSamples") grouped = args[0] as Map<*, *>
            null
        } as SwatchInteractor

        val repository = SwatchesRepository(resources, TransactionToken("tx"), "PARENT", requests, Schedulers.trampoline(), Schedulers.trampoline())
        repository.bindView(interactor)
        repository.loadSwatchData()

        assertEquals(emptyMap<Any, Any>(), grouped)
    }
}
