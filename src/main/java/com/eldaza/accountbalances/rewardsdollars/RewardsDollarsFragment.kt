/*
 * Shows the rewards dollars screen as the view a refer-a-friend presenter drives. Each add call
 * builds one data-bound brick and appends it to the fragment's brick data manager, so the
 * on-screen order follows the order of the presenter's calls. The title is set after the activity
 * is created.
 */
package com.eldaza.accountbalances.rewardsdollars

import android.os.Bundle
import com.evernote.android.state.State
import app.mvp.RetainedPresenterFragment
import com.eldaza.jossandmain.R.dimen as DimenIds
import accountbalances.LayoutIds
import com.eldaza.jossandmain.R.string as StringIds
import accountbalances.ViewIds
import app.accountbalances.referafriend.ReferAFriendPresenter
import app.accountbalances.referafriend.ReferAFriendPresenterBase
import app.accountbalances.referafriend.ReferAFriendRouter
import app.accountbalances.referafriend.ReferAFriendView
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.rewards.model.RewardsDollarsBalance
import app.rewards.view.RewardsDollarsBrickViewModel
import card.action.CardActionBrickBinder

open class RewardsDollarsFragment : RetainedPresenterFragment<ReferAFriendPresenter, ReferAFriendRouter, ReferAFriendPresenterBase>(), ReferAFriendView {

    /**
     * Saved and restored with the fragment's instance state; because it is lateinit, reading it
     * before assignment throws.
     */
    @State
    open lateinit var rewardsDollarsBalance: RewardsDollarsBalance

    open lateinit var brickPaddingFactory: BrickPaddingFactory

    override fun addHeader(viewModel: CardActionBrickBinder) {
        dataManager.addLast(Brick2.Builder(LayoutIds.accountbalances_vm_brick_header_balance).apply {
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build())
    }

    /**
     * The refer-a-friend and write-a-review bricks share one layout and zero uniform padding, so
     * they differ only in the view model bound. Changing only one of the two builders makes the
     * rows diverge.
     */
    override fun addReferYourFriendBrick(rewardsDollarsViewModel: RewardsDollarsBrickViewModel) {
        dataManager.addLast(Brick2.Builder(LayoutIds.accountbalances_vm_brick_rewards_dollars_balance).apply {
            padding(brickPaddingFactory.createUniformPadding(DimenIds.no_dp))
            bindViewModel(ViewIds.viewModel, rewardsDollarsViewModel)
        }.build())
    }

    override fun addWriteAReviewBrick(rewardsDollarsViewModel: RewardsDollarsBrickViewModel) {
        dataManager.addLast(Brick2.Builder(LayoutIds.accountbalances_vm_brick_rewards_dollars_balance).apply {
            padding(brickPaddingFactory.createUniformPadding(DimenIds.no_dp))
            bindViewModel(ViewIds.viewModel, rewardsDollarsViewModel)
        }.build())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(getString(StringIds.accountbalances_rewards_dollars))
    }

    companion object
}
