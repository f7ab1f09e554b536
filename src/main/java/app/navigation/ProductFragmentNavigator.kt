package app.navigation

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductData2
import app.deeplink.DeeplinkUrls
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.productoverview.documents.ProductHeaderDataModel
import app.reviews.ProductCardState
import app.text.HtmlTextFormatter
import com.eldaza.reviews.ProductReviewsFragment
import device.identity.DeviceIdentity
import pdp.recentlyviewed.RecentlyViewedNavigator

/**
 * Fragment Navigator for Product Fragments. Navigates to product pages and reviews.
 */
class ProductFragmentNavigator(private val featureTogglesHelper: FeatureTogglesHelper,
                               private val localeManager: LocaleManager,
                               private val nativeDeeplinkGenerator: DeeplinkUrls,
                               private val resources: Resources,
                               private val priceFormatter: PriceFormatter,
                               private val stringUtil: HtmlTextFormatter,
                               private val buildConfigProvider: BuildConfigProvider,
                               private val deviceInfoUtil: DeviceIdentity) : RecentlyViewedNavigator {
    /**
     * Opens product page with request sku number.
     * @param eldazaFragmentManager - fragment manager used to push content
     * @param sku - SKU for product to launch.
     */
    override fun openProductPage(eldazaFragmentManager: EldazaFragmentManager, sku: String) {
        // For example, sku "A1" gives "product/A1", which is expanded into a full deeplink before
        // it is shown.
        val deeplink = "product/$sku"
        eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.buildDeeplink(deeplink))
    }

    /**
     * Opens product reviews page with required information.
     * @param eldazaFragmentManager - fragment manager used to push content
     * @param dataModel - data object used to pull out product details
     * @param transactionId - transaction id.
     */
    override fun openReviews(eldazaFragmentManager: EldazaFragmentManager, dataModel: ProductData2, transactionId: String) {
        // add productInfo to header model
        val model = PdpProductModel(dataModel.sku,
                dataModel.productName,
                0L,
                null,
                false,
                null,
                featureTogglesHelper,
                dataModel.reviewRating,
                dataModel.reviewCount,
                dataModel.salePrice,
                dataModel.retailPrice,
                localeManager,
                0,
                resources,
                priceFormatter,
                stringUtil,
                buildConfigProvider,
                deviceInfoUtil)
        // The header wraps the same product model handed to the reviews fragment below.
        val headerData = ProductHeaderDataModel(model, null, localeManager)
        // eventId is optional. When it is null, the header keeps its default eventId; otherwise
        // the value is converted with toLong().
        if (dataModel.eventId != null) {
            headerData.setEventId(dataModel.eventId!!.toLong())
        }
        // The reviews fragment gets the same model as the add-to-cart data, with the product card
        // hidden and no extra argument in the null slot.
        eldazaFragmentManager.addFragment(ProductReviewsFragment.create(
                transactionId,
                AddToCartDataModel(model.product),
                model,
                resources,
                null,
                ProductCardState.ProductCardHidden)
        )
    }
}
