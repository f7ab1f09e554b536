/*
 * Binds a rewards dollars data model and holds a replaceable, nullable click listener for the
 * brick.
 */
package app.rewards.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.rewards.model.RewardsDollarsDataModel

class RewardsDollarsBrickViewModel(
    dataModel: RewardsDollarsDataModel,
    var onClickListener: View.OnClickListener?,
) : BaseViewModel<RewardsDollarsDataModel>(dataModel)
