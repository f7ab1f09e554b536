/*
 * Presenter interface. onDataLoaded receives the flag that decides whether the refer-a-friend
 * brick appears, plus the header model and both brick models.
 */
package app.accountbalances.referafriend

import app.accountbalances.model.BalanceHeaderDataModel
import app.rewards.model.RewardsDollarsDataModel
import app.mvp.ViperPresenter

interface ReferAFriendPresenter : ViperPresenter<ReferAFriendView, ReferAFriendRouter> {
    fun onDataLoaded(
        wfCardEnabled: Boolean,
        headerDataModel: BalanceHeaderDataModel,
        referAFriendDataModel: RewardsDollarsDataModel,
        writeAReviewDataModel: RewardsDollarsDataModel
    )
}
