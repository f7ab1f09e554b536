/*
 * Binds a promo card link data model. Clicks go through the static onPromoClicked, which passes
 * the model's url and then its clickLocation to onPromoClick.
 */
package app.home.widgets

import android.view.View
import app.deals.model.TarotCardLinkDataModel
import app.databinding26.base.BaseViewModel

class FeaturedPromoViewHolder(
    featuredPromoDataModel: TarotCardLinkDataModel,
    private val interactions: FeaturedPromoInteractions
) : BaseViewModel<TarotCardLinkDataModel>(featuredPromoDataModel) {

    interface FeaturedPromoInteractions {
        fun onPromoClick(url: String, clickLocation: String)
    }

    companion object {
        @JvmStatic
        fun onPromoClicked(viewHolder: FeaturedPromoViewHolder, view: View) {
            with(viewHolder) {
                interactions.onPromoClick(dataModel.url, dataModel.clickLocation)
            }
        }
    }
}
