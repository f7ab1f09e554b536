/*
 * Data class that gathers the text, feature-toggle, locale, resource and price helpers, build and
 * device info, and three observable caches that ProductDataBinder.bindDataModel reads. The binder
 * passes the first five helpers to updateDependencies, hands buildConfigProvider and
 * deviceInfoUtil to bindProduct, and nests observers over productResponseCache, wfProductCache and
 * graphQLProductResponseCache in that order. Being a data class, it also gets equals, hashCode and
 * copy over all eleven properties.
 */
package product.pdp.adapter

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.pdp.sections.PdpPackageMarker
import app.price.PriceFormatter
import app.product.model.PdpProduct
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import device.identity.DeviceIdentity
import pdp.contract.ObservableValue

/**
 * Dependencies in product adapter
 */
data class ProductAdapterDependencies(
    val stringsUtil: HtmlTextFormatter,
    val featuresTogglesHelper: FeatureTogglesHelper,
    val localeManager: LocaleManager,
    val resources: Resources,
    val priceFormatter: PriceFormatter,
    val wfProductGraqphQLCompat: PdpPackageMarker,
    val buildConfigProvider: BuildConfigProvider,
    val wfProductCache: ObservableValue<WFProduct?>,
    val productResponseCache: ObservableValue<PdpProduct?>,
    val graphQLProductResponseCache: ObservableValue<GraphQLProductResponse?>,
    val deviceInfoUtil: DeviceIdentity
) {
    /**
     * Replaces the generated data-class toString; the string lists each of the eleven properties
     * by name, in constructor order, after a fixed label.
     */
    override fun toString(): String =
        "ProductDataModelAdapterDataModel(stringsUtil=$stringsUtil, featuresTogglesHelper=$featuresTogglesHelper, " +
            "localeManager=$localeManager, resources=$resources, priceFormatter=$priceFormatter, " +
            "wfProductGraqphQLCompat=$wfProductGraqphQLCompat, buildConfigProvider=$buildConfigProvider, " +
            "wfProductCache=$wfProductCache, productResponseCache=$productResponseCache, " +
            "graphQLProductResponseCache=$graphQLProductResponseCache, deviceInfoUtil=$deviceInfoUtil)"
}
