/*
 * Plain holder bundling the feature-toggle, store and price-formatting helpers shared by other
 * modules.
 */
package d.a.calmetia.di

import app.payments.res.FeatureTogglesHelper
import app.payments.res.PriceFormatter
import app.payments.res.StoreHelper

class HelperModule(
    val featureTogglesHelper: FeatureTogglesHelper,
    val storeHelper: StoreHelper,
    val priceFormatter: PriceFormatter
)
