/*
 * Concrete OosProductItem that adds nothing to OosProductItemBase. It only passes its data model,
 * price formatter, resources, locale manager and store config up to the base.
 */
package app.recommendations.similar.item

import android.content.res.Resources
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig

class OosProductItem(
        oosProductDataModel: OosProductDataModel,
        priceFormatter: PriceFormatter,
        resources: Resources,
        localeManager: LocaleManager,
        storeFeatureProvider: StoreConfig
) : OosProductItemBase(oosProductDataModel, priceFormatter, resources, localeManager, storeFeatureProvider)
