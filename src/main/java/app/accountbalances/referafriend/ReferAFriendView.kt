/*
 * Operations the presenter uses to fill the screen. isEmpty guards against loading twice, and the
 * add methods add a header and two bricks.
 */
package app.accountbalances.referafriend

import card.action.CardActionBrickBinder
import app.rewards.view.RewardsDollarsBrickViewModel
import app.mvp.TransactionBackNavigable

interface ReferAFriendView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addHeader(headerBrick: CardActionBrickBinder)
    fun addReferYourFriendBrick(brickViewModel: RewardsDollarsBrickViewModel)
    fun addWriteAReviewBrick(brickViewModel: RewardsDollarsBrickViewModel)
}
