/*
 * Sends product-page analytics events for samples. Each swatch list callback builds a
 * string-to-string payload from the given sku data and posts it through the inherited tracking
 * manager, with a TAP action, the "PDP" page label and the current transaction id. The per-sample
 * events share formatSinglePrice, which renders the raw price without the price formatter, while
 * the metadata event formats its price through the injected formatter. No state is kept between
 * calls, so the callbacks may arrive in any order.
 */
package app.product.graphql

import app.mvp.BackNavTracker
import app.price.PriceFormatter
import app.swatch.model.SwatchSkuDataModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.SamplesMetadata
import dagger.Lazy
import javax.inject.Inject

/**
 * The tracking manager and lazy token are only passed to BackNavTracker, and the method bodies
 * below read wfTrackingManager and trackingInfo from that base class.
 */
internal class SampleTracker @Inject constructor(
    private val priceFormatter: PriceFormatter,
    wfTrackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), SwatchListView {

    /**
     * Uses the price's own toString, so a price of 12.5 becomes "12.5" with no currency symbol or
     * rounding.
     */
    fun formatSinglePrice(dataModel: SwatchSkuDataModel) = dataModel.price.toString()

    override fun onSwatchSelected(dataModel: SwatchSkuDataModel) {
        wfTrackingManager.trackEventWithPayload("SAMPLE_DESELECT_OPTION", TrackingAction.TAP, "PDP", mapOf("sku" to dataModel.sku, "option" to dataModel.optionId.toString(), "singleSamplePrice" to formatSinglePrice(dataModel)), trackingInfo.transactionId)
    }

    override fun onSwatchAdded(dataModel: SwatchSkuDataModel) {
        wfTrackingManager.trackEventWithPayload("SAMPLE_DETAILS", TrackingAction.TAP, "PDP", mapOf("sku" to dataModel.sku, "option" to dataModel.optionId.toString(), "singleSamplePrice" to formatSinglePrice(dataModel)), trackingInfo.transactionId)
    }

    override fun onSwatchRemoved(dataModel: SwatchSkuDataModel) {
        wfTrackingManager.trackEventWithPayload("SAMPLE_DESELECT_OPTION", TrackingAction.TAP, "PDP", mapOf("sku" to dataModel.sku, "option" to dataModel.optionId.toString(), "singleSamplePrice" to formatSinglePrice(dataModel)), trackingInfo.transactionId)
    }

    override fun showSwatchList(dataModels: List<SwatchSkuDataModel>) {
        // Serialises every model into one bracketed string, so two models give "[{ sku: ..., ...},
        // { ... }]" joined with ", ", and an empty list gives "[]" with numSamplesAdded "0".
        val samples = dataModels.joinToString(
            prefix = "[",
            postfix = "]"
        ) { dataModel -> "{ sku: \"${dataModel.sku}\", option: \"${dataModel.optionId}\", price: \"${dataModel.price}\"}" }
        wfTrackingManager.trackEventWithPayload("SAMPLE_ADDTOCART", TrackingAction.TAP, "PDP", mapOf("samples" to samples, "numSamplesAdded" to dataModels.size.toString()), trackingInfo.transactionId)
    }

    override fun showSamplesMetadata(samplesMetadata: SamplesMetadata?) {
        // A null metadata object or a null price both fall back to 0.0, so this event is still
        // sent with a formatted zero price.
        val singleSamplePrice = samplesMetadata?.singleSamplePrice ?: PRICE_ZERO
        wfTrackingManager.trackEventWithPayload("SAMPLE_DRAWER_CLOSE", TrackingAction.TAP, "PDP", mapOf("singleSamplePrice" to priceFormatter.formatPrice(singleSamplePrice)), trackingInfo.transactionId)
    }

    override fun onSwatchClicked(dataModel: SwatchSkuDataModel) {
        wfTrackingManager.trackEventWithPayload("SAMPLE_SELECT_OPTION", TrackingAction.TAP, "PDP", mapOf("sku" to dataModel.sku, "option" to dataModel.optionId.toString(), "singleSamplePrice" to formatSinglePrice(dataModel)), trackingInfo.transactionId)
    }

    private companion object {
        @Deprecated("Fallback single sample price used when no samples metadata is available")
        private const val PRICE_ZERO = 0.0
    }
}
