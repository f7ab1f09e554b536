/*
 * Card view model for a countdown event that reports the model itself to a listener when tapped.
 */
package d.a.sales.viewmodel

import android.view.View
import app.catalog.models.PromotionEventModel
import app.countdown.CountdownEventModel

class DealCardViewModel(eventModel: CountdownEventModel, private val interactions: DealSelectionListener) : SalesDataViewModel<CountdownEventModel>(eventModel) {
    interface DealSelectionListener {
        fun onDealSelected(event: PromotionEventModel)
    }

    fun onClick(v: View) {
        interactions.onDealSelected(dataModel)
    }
}
