/*
 * A view model around a banner data model. On click it passes the banner's url and tracking key to
 * a BannerInteractions implementation, and either value may be null.
 */
package obveza.viewmodel

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.x.obveza.promo.BannerDataModel

class BannerViewModel(
    bannerItemDataModel: BannerDataModel,
    private val interactions: BannerInteractions
) : BaseViewModel<BannerDataModel>(bannerItemDataModel) {

    interface BannerInteractions {
        fun onBannerTapped(url: String?, trackingKey: String?)
    }

    fun onBannerClicked(view: View) {
        interactions.onBannerTapped(dataModel.url, dataModel.trackingKey)
    }

}
