/*
 * Screen surface the presenter fills. isEmpty lets the presenter skip building when content
 * already exists, and each create call adds one brick: title, points progress or rewards details.
 */
package accountbalances.cardrewards

import card.rewards.details.RewardsDetailsBrick
import card.rewards.details.RewardsPointsBrick
import card.action.CardActionBrickBinder
import app.mvp.TransactionBackNavigable

interface CardRewardsView : TransactionBackNavigable {

    fun isEmpty(): Boolean
    fun createTitle(actionBrickBinder: CardActionBrickBinder)
    fun createProgressBrick(rewardsPointsBrick: RewardsPointsBrick)
    fun createRewardsDetailsBrick(rewardsDetailsBrick: RewardsDetailsBrick)
}
