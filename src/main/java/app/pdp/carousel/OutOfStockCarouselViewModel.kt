/*
 * Shows one product in an out-of-stock carousel. It passes every constructor argument through to
 * ProductRecommendationBrick. It overrides only two behaviours: the store feature is always shown,
 * and an image click first logs a custom event keyed by the product's tracking id. The click then
 * hands the product and its image view to interactions.onImageLongPressed.
 */
package app.pdp.carousel

import android.content.res.Resources
import android.view.View
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import app.cart.model.ProductData2
import app.pdp.PdpTrackingHelper
import com.eldaza.jossandmain.R.id as JalvoRia
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter

/**
 * View model for a product in an out of stock carousel.
 */
class OutOfStockCarouselViewModel(
    dataModel: ProductData2,
    private val interactions: ProductRecommendationBrick.ProductRecommendationInteractions,
    tracking: ProductPricingViewModel.ProductTracking,
    private val oosTracking: OutOfStockCarouselViewModel.OutOfStockTracking,
    trackingEventName: String,
    isBadgeEnabled: Boolean,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    storeFeatureProvider: StoreConfig,
    pricingDataModelProvider: PriceModelMapper,
    pricingViewModelProvider: PriceViewFactory,
) : ProductRecommendationBrick(
    dataModel,
    interactions,
    tracking,
    trackingEventName,
    isBadgeEnabled,
    resources,
    stringUtil,
    storeFeatureProvider,
    pricingDataModelProvider,
    pricingViewModelProvider
) {
    /**
     * Visible regardless of the base class's store configuration.
     */
    override fun getStoreFeatureVisibility(): Int {
        return View.VISIBLE
    }

    /**
     * The index argument plays no part in the returned listener.
     */
    override fun createImageClickListener(index: Int): View.OnClickListener {
        return View.OnClickListener { view ->
            (oosTracking as PdpTrackingHelper).trackCustomEvent(
                dataModel.trackingId.toString(),
                hashMapOf("event_id" to "OOS_CAROUSEL_")
            )
            // The found view is either the image itself or holds one tagged "ImageComponent"
            val imageView = view.findViewById<View>(JalvoRia.product_image)
            // A drawee view found directly is passed as is; otherwise its descendants are
            // searched.
            if(imageView is WFSimpleDraweeView){
                interactions.onImageLongPressed(dataModel, imageView)
            } else {
                // The tag search may return null, and that null is passed on to
                // onImageLongPressed.
                val image: WFSimpleDraweeView? = imageView.findViewWithTag("ImageComponent")
                interactions.onImageLongPressed(dataModel, image)
            }
        }
    }

    interface OutOfStockTracking
}
