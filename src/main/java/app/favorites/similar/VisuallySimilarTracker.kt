/*
 * Reports recommendation events from one screen to WfTrackingManager as FavoritesTracker
 * callbacks. Every call sends one event under the fixed screen name and the transaction id from
 * the injected TransactionToken. Impression calls pick an event name from the RecommendationSource
 * and attach the input product's class, sku, image id, price and the shown recommendations. Click
 * and list calls send position-based or sku and price events. The class keeps no mutable state, so
 * calls can arrive in any order.
 */
package app.favorites.similar

import app.commerce.models.RecommendationSource
import app.recommendations.similar.item.VisuallySimilarProductsDataModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFProductOption

/**
 * The transaction id is read from trackingInfo on each call, not copied once, and is passed as the
 * last argument of every event.
 */
class VisuallySimilarTracker(private val wfTrackingManager: WfTrackingManager, private val trackingInfo: TransactionToken) : FavoritesTracker {

    /**
     * All events in this class report this same screen name.
     */
    private val screenName = "BOARDYOUROWN"

    override fun trackLoadFailed() {
        // Sends no extra properties, only the event name, action, screen and transaction id.
        wfTrackingManager.track("OOS_FL_DRAWER_CLOSE", TrackingAction.TAP, screenName, null, trackingInfo.transactionId)
    }

    override fun trackLoadComplete() {
        wfTrackingManager.track("HOTDEALS_NTO_RECS_CLOSE", TrackingAction.TAP, screenName, null, trackingInfo.transactionId)
    }

    override fun trackImpressions(input: VisuallySimilarProductsRepository.VisualRecommendationInput, recommendationSource: RecommendationSource, recommendedProducts: List<VisuallySimilarProductsDataModel>) {
        // The when is an expression with no else, so it compiles only while it covers every
        // RecommendationSource value. A new source needs its own event name here.
        val eventName = when (recommendationSource) {
            RecommendationSource.CAV -> "HOTDEALS_NTO_CAV_RECS"
            RecommendationSource.MLT -> "HOTDEALS_NTO_MLT_RECS"
            RecommendationSource.NO_RESULTS -> "HOTDEALS_NTO_NO_RECS"
        }
        wfTrackingManager.track(
                eventName,
                TrackingAction.OTHER,
                screenName,
                mapOf(
                        "class_id" to input.classId.toString(),
                        "hero_sku" to input.sku,
                        "selected_product" to input.sku,
                        "image_resource_id" to input.ireId.toString(),
                        "price" to input.price.toString(),
                        "recommendations" to recommendedProducts.map { Pair(it.sku, it.listPrice.toString()) }.toList().toString()
                ),
                trackingInfo.transactionId
        )
    }

    override fun trackPositionClicked(position: Int) {
        // The position is part of the event name, so position 3 sends "HOTDEALS_NTO_RECS_3" with
        // no properties.
        wfTrackingManager.track("HOTDEALS_NTO_RECS_$position", TrackingAction.CLICK_LOCATION, screenName, null, trackingInfo.transactionId)
    }

    /**
     * Builds the same properties as trackImpressions except hero_sku, and uses the OOS_FL_DRAWER
     * event names.
     */
    override fun trackSimilarImpressions(input: VisuallySimilarProductsRepository.VisualRecommendationInput, recommendationSource: RecommendationSource, recommendedProducts: List<VisuallySimilarProductsDataModel>) {
        val eventName = when (recommendationSource) {
            RecommendationSource.CAV -> "OOS_FL_DRAWER_CAV_RECS"
            RecommendationSource.MLT -> "OOS_FL_DRAWER_MLT_RECS"
            RecommendationSource.NO_RESULTS -> "OOS_FL_DRAWER_NO_RECS"
        }
        wfTrackingManager.track(
                eventName,
                TrackingAction.OTHER,
                screenName,
                mapOf(
                        "class_id" to input.classId.toString(),
                        "selected_product" to input.sku,
                        "image_resource_id" to input.ireId.toString(),
                        "price" to input.price.toString(),
                        "recommendations" to recommendedProducts.map { Pair(it.sku, it.listPrice.toString()) }.toList().toString()
                ),
                trackingInfo.transactionId
        )
    }

    override fun trackSimilarClicked(sku: String, selectedOptions: List<Long>, options: List<WFProductOption>) {
        wfTrackingManager.track(
                "VSS_FL_DRAWER_OPTIONS_NOT_MATCHED",
                TrackingAction.OTHER,
                screenName,
                mapOf(
                        "sku" to sku,
                        "selectedOptions" to selectedOptions.toString(),
                        "allOptions" to options.map { it.optionId }.toList().toString()
                ),
                trackingInfo.transactionId
        )
    }

    override fun trackPositionRemoved(position: Int) {
        // Position 0, for example, sends "OOS_FL_DRAWER_0".
        wfTrackingManager.track("OOS_FL_DRAWER_$position", TrackingAction.CLICK_LOCATION, screenName, null, trackingInfo.transactionId)
    }

    override fun trackAddToList(sku: String, price: String) {
        wfTrackingManager.track(
                "HOTDEALS_NTO_FAV_HEARTCLICK",
                TrackingAction.TAP,
                screenName,
                mapOf(
                        "selected_product" to sku,
                        "price" to price
                ),
                trackingInfo.transactionId
        )
    }

    override fun trackRemoveFromList(sku: String, price: String) {
        wfTrackingManager.track(
                "FAVORITESBUTTON_OOS_FL",
                TrackingAction.TAP,
                screenName,
                mapOf(
                        "selected_product" to sku,
                        "price" to price
                ),
                trackingInfo.transactionId
        )
    }
}
