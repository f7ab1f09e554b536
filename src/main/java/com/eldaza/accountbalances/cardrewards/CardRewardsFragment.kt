/*
 * Fragment that shows card rewards as a list of bricks. The presenter calls the create methods,
 * and each call appends one brick to the data manager that binds its view model to a layout. The
 * final order on screen is the order of those calls. The progress and details bricks use the same
 * padding, while the title brick has none. Back presses send a tracking event before the base
 * class handles navigation.
 */
package com.eldaza.accountbalances.cardrewards

import com.eldaza.jossandmain.R.dimen as DimenIds
import accountbalances.LayoutIds
import accountbalances.ViewIds
import accountbalances.cardrewards.CardRewardsPresenter
import accountbalances.cardrewards.CardRewardsPresenterBase
import accountbalances.cardrewards.CardRewardsRouter
import accountbalances.cardrewards.CardRewardsTracker
import accountbalances.cardrewards.CardRewardsTrackerImpl
import accountbalances.cardrewards.CardRewardsView
import card.rewards.details.RewardsDetailsBrick
import card.rewards.details.RewardsPointsBrick
import card.action.CardActionBrickBinder
import app.mvp.BackNavTracker
import app.mvp.RetainedPresenterFragment
import app.tracking.TrackingAction
import com.evernote.android.state.State
import com.eldaza.models.responses.WFCardReward
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory

class CardRewardsFragment : RetainedPresenterFragment<CardRewardsPresenter, CardRewardsRouter, CardRewardsPresenterBase>(), CardRewardsView {

    /**
     * Must be assigned before handleBackPress runs, or the lateinit read throws.
     */
    lateinit var tracker: CardRewardsTracker

    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * The State annotation saves and restores this across recreation, and reading it before any
     * assignment throws.
     */
    @State
    lateinit var rewardData: WFCardReward

    override fun createProgressBrick(viewModel: RewardsPointsBrick) {
        val builder = ViewModelBrick.Builder(LayoutIds.accountbalances_vm_brick_card_rewards_progress)
        // Going by the argument order, this gives 8dp on two opposite sides and 4dp on the other
        // two, the same as createRewardsDetailsBrick.
        builder.setPadding(brickPaddingFactory.createPadding(
                DimenIds.eight_dp,
                DimenIds.four_dp,
                DimenIds.eight_dp,
                DimenIds.four_dp
        ))
        builder.bind(ViewIds.viewModel, viewModel)
        // addLast appends, so calling progress then details puts the details brick below the
        // progress brick.
        dataManager.addLast(builder.build())
    }

    override fun createRewardsDetailsBrick(viewModel: RewardsDetailsBrick) {
        val builder = ViewModelBrick.Builder(LayoutIds.accountbalances_vm_brick_card_rewards_details)
        builder.setPadding(brickPaddingFactory.createPadding(
                DimenIds.eight_dp,
                DimenIds.four_dp,
                DimenIds.eight_dp,
                DimenIds.four_dp
        ))
        builder.bind(ViewIds.viewModel, viewModel)
        dataManager.addLast(builder.build())
    }

    override fun createTitle(viewModel: CardActionBrickBinder) {
        val builder = ViewModelBrick.Builder(LayoutIds.accountbalances_vm_brick_header_balance)
        builder.bind(ViewIds.viewModel, viewModel)
        dataManager.addLast(builder.build())
    }

    companion object {
    }

    override fun handleBackPress(): Boolean {
        // The cast only succeeds when the injected tracker is a CardRewardsTrackerImpl, and any
        // other CardRewardsTracker throws ClassCastException here.
        val backNavTracker: BackNavTracker = tracker as CardRewardsTrackerImpl
        backNavTracker.wfTrackingManager.trackEventWithPayload(
                "ACCOUNT_PLCC_BACK",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE_PLCC",
                null,
                backNavTracker.trackingInfo.transactionId
        )

        // The event is sent first, whatever the base handling then returns.
        return super.handleBackPress()
    }
}
