/*
 * View model for a sweepstakes header that reads its title from string resources on each access
 * and forwards a button click to the injected SweepstakesListener, keeping no state of its own.
 */
package app.ugc.purchasereview.sweepstakes

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.ugc.R

class SweepstakesHeaderBrick(
    dataModel: BaseDataModel,
    private val resources: Resources,
    private val sweepstakesInteraction: SweepstakesListener,
) : BaseViewModel<BaseDataModel>(dataModel) {

    val title: String
        get() = resources.getString(R.string.ugc_review_list_title)

    fun onButtonClick() {
        sweepstakesInteraction.onSweepstakesClick()
    }
}
