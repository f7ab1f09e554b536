package app.home.widgets

import android.view.View
import app.databinding26.base.BaseViewModel
import app.deals.model.IreLinkDataModel

/**
 * The homepage promo banner: its image link, and banner taps forwarded with the banner's url and
 * click location.
 */
class BannerViewModel(
    bannerDataModel: IreLinkDataModel,
    private val interactions: BannerInteractions
) : BaseViewModel<IreLinkDataModel>(bannerDataModel) {

    interface BannerInteractions {
        fun onBannerSelected(link: String, clickLocation: String)
    }

    fun onBannerClick(view: View) {
        interactions.onBannerSelected(dataModel.url, dataModel.clickLocation)
    }
}
