/*
 * Fetches the sample products of one parent SKU with a persisted GraphQL query and reshapes them
 * into section-keyed swatch maps for the bound interactor. loadSwatchData runs the request on
 * networkThread, delivers on mainThread, and sends both success and failure into
 * handleSwatchesResponse, so the interactor gets showSamples even when the call fails, then with
 * an empty map. Sections are a product-level sample under a fixed tag, paid samples under a
 * localized header, and free samples grouped by material family. bindView must run before a
 * response arrives, since interactor is lateinit, and clear disposes any subscription still in
 * flight.
 */
package app.product.graphql

import android.content.res.Resources
import app.errors.network.NetworkErrorMapper
import app.lists.rename.warning
import app.resources.R
import app.sample.query.SampleProductQuery
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.swatch.model.SwatchSkuDataModel
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.MaterialMetadata
import com.eldaza.models.responses.graphql.SampleProduct
import com.eldaza.models.responses.graphql.StockStatus
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger

class SwatchesRepository(
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val parentSku: String,
    private val graphQLRequests: GraphQLRequests,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : SwatchContainer {
    companion object {
        private val TAG = SwatchesRepository::class.java.simpleName
        /**
         * May be null when the class has no package, which is passed on unchanged to the error
         * mapper.
         */
        private val PACKAGE_NAME = SwatchesRepository::class.java.`package`?.name

        // Invalid option id value for product level sample.
        private const val INVALID_OPTION_ID = 0L

        /**
         * Public so other code can recognise the product-level section by its key.
         */
        const val PRODUCT_LEVEL_SAMPLE_TAG = "product level sample"

        /**
         * The throwable is wrapped by NetworkErrorMapper before being logged as a warning, not
         * rethrown.
         */
        private fun logError(e: Throwable) {
            Logger.warning(TAG, "GraphQL ProductSampleQuery error: ",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "GraphQL ProductSampleQuery error: ", e))
        }
    }

    private lateinit var interactor: SwatchInteractor
    /**
     * Holds the load subscriptions so clear can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadSwatchData() {
        val graphQLRequest = PersistedQueryRequest<GraphQlRequest>(SampleProductQuery(parentSku))
        // The string argument identifies the persisted query; the transaction id ties the request
        // to the tracking session.
        graphQLRequests.graphQL(graphQLRequest, "e4f0ef90e7b02579f3449ba78278538d", trackingInfo.transactionId)
            .map { response -> response.response }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { handleSwatchesResponse(it.data?.product) },
                {
                    logError(it)
                    // Passing null still calls showSamples, with no sections, so the interactor is
                    // not left waiting after an error.
                    handleSwatchesResponse(null)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun clear() {
        // clear, unlike dispose, leaves the container usable, so a later loadSwatchData can still
        // subscribe.
        compositeDisposable.clear()
    }

    override fun bindView(interactor: SwatchInteractor) {
        this.interactor = interactor
    }

    private fun handleSwatchesResponse(response: GraphQLProductResponse?) {
        // Insertion order fixes the section order: the product-level sample first, then paid and
        // family sections in the order first met.
        with(LinkedHashMap<String?, MutableMap<String, SwatchSkuDataModel>>()) {
            response?.sample?.apply {
                // A product-level sample without a sku is left out; with no metadata or option,
                // its optionIdDependent becomes 0.
                sku?.let {
                    put(
                        PRODUCT_LEVEL_SAMPLE_TAG,
                        mutableMapOf(Pair(it, toSwatchDataModel(this, null, null)))
                    )
                }
            }

            response?.optionConnection
                ?.productOptionCategories
                ?.forEach { category ->
                    category.options?.forEach { option ->
                        // Samples with a non-zero price are grouped under the paid samples header
                        if ((option.sample?.pricing?.customerPrice?.unitPrice?.value?.toInt() ?: 0) != 0) {
                            // toInt truncates, so a price of 0.5 counts as free and goes to the
                            // branch below; paid models get a dependent id of 0, NaN when the
                            // price is missing, and OUT_OF_STOCK when inventory is absent.
                            option.sample?.apply {
                                getOrPut(resources.getString(R.string.swatches_paid_samples), { mutableMapOf() })
                                    .put(option.optionId.toString(), SwatchSkuDataModel(
                                        sku ?: "",
                                        option.name ?: "",
                                        imageId ?: "",
                                        null,
                                        optionId?.toLong() ?: 0L,
                                        0L,
                                        parentSku,
                                        pricing?.customerPrice?.unitPrice?.value ?: Double.NaN,
                                        stockStatus = inventory?.stockStatus ?: StockStatus.OUT_OF_STOCK))
                            }
                        } else {
                            option.sample?.apply {
                                // Free samples without a sku are dropped.
                                sku?.let { productSku ->
                                    val metadata = option.materialMetaData
                                    val materialFamily = metadata?.materialFamily
                                    // Without a material family the swatch is keyed by its option id
                                    val swatchKey = if (materialFamily == null) option.optionId.toString() else productSku
                                    // A null family is a valid LinkedHashMap key, so all
                                    // family-less free samples share one null section; within a
                                    // named family a repeated sku replaces the earlier entry.
                                    getOrPut(materialFamily, { mutableMapOf() })
                                        .put(swatchKey, toSwatchDataModel(this, metadata, option))
                                }
                            }
                        }
                    }
                }

            // The mutable map is handed over as a read-only Map, so the interactor only copies it.
            interactor.showSamples(this, response?.samplesMetadata)
        }
    }

    /**
     * Example: a product named Oak with an option named Oak and id 12 gets 12; with no match, a
     * product optionId of 34 gives 34, and 0 when both are missing.
     */
    fun toSwatchDataModel(product: SampleProduct, metadata: MaterialMetadata?, option: WFProductOption?): SwatchSkuDataModel {
        // finds option id that matches customer friendly sampleName
        var optionId = product.options
            ?.options
            ?.filter { option -> option.optionName == product.name }
            ?.firstOrNull()?.optionId ?: 0L

        // A matched option whose id is 0 also falls through to the product's own optionId.
        if (optionId == INVALID_OPTION_ID) {
            optionId = product.optionId?.toLong() ?: 0L
        }

        // The display name prefers the option's name, then the product's name, then an empty
        // string.
        return SwatchSkuDataModel(
            product.sku ?: "",
            option?.name ?: product.name ?: "",
            product.imageId ?: "",
            metadata,
            optionId,
            // In case option is null, which is the case when it is product level sample,
            // let's set the optionIdDependent to be 0.
            option?.optionId ?: INVALID_OPTION_ID,
            parentSku,
            stockStatus = product.inventory?.stockStatus ?: StockStatus.OUT_OF_STOCK)
    }
}
