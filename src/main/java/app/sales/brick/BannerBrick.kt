/*
 * Wraps a banner data model for binding and passes that same model to the supplied callback each
 * time onClick fires from the view.
 */
package app.sales.brick

import android.view.View
import app.databinding26.base.BaseViewModel
import app.promo.productsection.MoreWaysToShopBannerDataModel

open class BannerBrick(
    dataModel: MoreWaysToShopBannerDataModel,
    private val onBannerClicked: (MoreWaysToShopBannerDataModel) -> Unit
) : BaseViewModel<MoreWaysToShopBannerDataModel>(dataModel) {

    fun onClick(view: View) {
        onBannerClicked.invoke(dataModel)
    }
}
