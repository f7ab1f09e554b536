/*
 * Collects the account balances screen's bricks in a map keyed by view id and pushes them to the
 * data manager in one batch when the presenter calls update. The create calls only store or
 * replace a brick, and nothing reaches the screen until update runs.
 */
package com.eldaza.accountbalances.main

import app.mvp.RetainedPresenterFragment
import app.brick3.NavigationRowWithQuantityViewModel
import com.eldaza.jossandmain.R.dimen as DimenIds
import accountbalances.LayoutIds
import accountbalances.ViewIds
import app.accountbalances.main.AccountBalancesPresenter
import app.accountbalances.main.AccountBalancesRouter
import app.accountbalances.main.AccountBalancesScreen
import app.accountbalances.main.AccountBalancesView
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import card.action.CardActionBrick
import card.action.CardActionBrickBinder
import java.util.TreeMap

open class BalancesMainFragment : RetainedPresenterFragment<AccountBalancesPresenter, AccountBalancesRouter, AccountBalancesScreen>(), AccountBalancesView {

    open lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Sorted by key, so update emits bricks by ascending id whatever the creation order: if row 20
     * is created before row 10, the list still starts with the title at 0, then 10, then 20. A
     * repeated id overwrites the earlier brick, and nothing in this class removes entries.
     */
    private val bricks = TreeMap<Int, Brick>()

    override fun createTitle(viewModel: CardActionBrickBinder) {
        bricks[VIEW_TITLE] = Brick2.Builder(LayoutIds.accountbalances_vm_brick_header_balance).apply {
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build()
    }

    override fun createNavigationRow(viewId: Int, viewModel: NavigationRowWithQuantityViewModel) {
        bricks[viewId] = Brick2.Builder(LayoutIds.brick_nav_row_with_qty).apply {
            padding(brickPaddingFactory.createPadding(DimenIds.eight_dp, DimenIds.four_dp, DimenIds.eight_dp, DimenIds.four_dp))
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build()
    }

    override fun createNonCardHolderRow(viewModel: CardActionBrick) {
        bricks[VIEW_NON_CARD_HOLDER_POINTS] = Brick2.Builder(LayoutIds.accountbalances_brick_non_card_holder).apply {
            padding(brickPaddingFactory.createPadding(DimenIds.eight_dp, DimenIds.four_dp, DimenIds.eight_dp, DimenIds.four_dp))
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build()
    }

    override fun update() {
        dataManager.updateBricks(bricks.values.toList())
    }

    companion object {

        /**
         * The ids double as display order: title 0, gift cards 10, rewards dollars 20, WFCC points
         * 30 and non-card holder 40, even though they are declared out of that order.
         */
        const val VIEW_TITLE = 0
        const val VIEW_REWARDS_DOLLARS = 20
        const val VIEW_GIFT_CARDS_STORE_CREDIT = 10
        const val VIEW_WFCC_REWARD_POINTS = 30
        const val VIEW_NON_CARD_HOLDER_POINTS = 40
    }
}
