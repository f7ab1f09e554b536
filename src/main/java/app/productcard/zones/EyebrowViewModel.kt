/*
 * Backs a product-card eyebrow: visibility follows a store feature flag, and a tap passes the
 * whole product card to the follow callback.
 */
package app.productcard.zones

import android.view.View
import app.databinding26.base.BaseViewModel
import app.sales.meltafen.promo.model.ProductCard
import app.resources6.StoreConfig

open class EyebrowViewModel(
    meltafenEyebrowDataModel: ProductCard,
    private val storeFeaturesProvider: StoreConfig,
    private val followUrl: (ProductCard) -> Unit
) : BaseViewModel<ProductCard>(meltafenEyebrowDataModel) {

    /** Invisible (still laid out) unless the store feature is enabled. */
    open val visibility: Int
        get() = if (storeFeaturesProvider.isEyebrowEnabled) View.VISIBLE else View.INVISIBLE

    fun onClick(view: View) {
        // The clicked view is ignored; only the bound data model is forwarded.
        followUrl(dataModel)
    }
}
