/*
 * Navigator that opens a feature screen for an optional product, by name.
 */
package app.melvolix.core

import app.mvp.BackNavTrackable
import app.melvolix.model.ProductInfo

interface FeatureNavigator : BackNavTrackable {

    fun showFeatureScreen(
        productInfo: ProductInfo?,
        featureName: String)
}
