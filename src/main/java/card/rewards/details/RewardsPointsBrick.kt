/*
 * Binds a RewardsPointsDataModel through BaseViewModel with no behavior of its own.
 */
package card.rewards.details

import app.databinding26.base.BaseViewModel
import card.rewards.model.RewardsPointsDataModel

class RewardsPointsBrick(dataModel: RewardsPointsDataModel) : BaseViewModel<RewardsPointsDataModel>(dataModel)
