/*
 * View model for a featured sales banner that reports card taps to the listener without passing
 * any data.
 */
package d.a.sales.viewmodel

import android.view.View
import app.databinding26.base.BaseViewModel
import app.countdown.BannerCountdownModel

class FeaturedSalesViewModel(dataModel: BannerCountdownModel, private val interactions: ClickListener) :
        BaseViewModel<BannerCountdownModel>(dataModel) {
    interface ClickListener {
        fun onPrimaryAction()
    }

    fun onCardClick(v: View) {
        interactions.onPrimaryAction()
    }
}
