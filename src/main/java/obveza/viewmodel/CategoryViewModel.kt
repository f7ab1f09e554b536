/*
 * Binds a BannerCard and reuses BannerViewModel's BannerInteractions callback on click, sending
 * the card's custom url and item tracking key.
 */
package obveza.viewmodel

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.x.obveza.promo.BannerCard

class CategoryViewModel(
    dataModel: BannerCard,
    private val interactions: BannerViewModel.BannerInteractions
) : BaseViewModel<BannerCard>(dataModel) {

    fun onItemClicked(view: View) {
        interactions.onBannerTapped(dataModel.customUrl, dataModel.itemTrackingKey)
    }
}
