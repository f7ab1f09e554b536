/*
 * Shows a gift card and store credit balance screen by acting as the view its presenter drives.
 * Each add call builds one data-bound brick and appends it to the fragment's brick data manager,
 * so bricks appear in the order the presenter calls them. The page title is set once the hosting
 * activity exists.
 */
package com.eldaza.accountbalances.giftcardbalance

import android.os.Bundle
import com.evernote.android.state.State
import app.mvp.RetainedPresenterFragment
import app.brick3.NavigationRowWithQuantityViewModel
import com.eldaza.jossandmain.R.dimen as DimenIds
import accountbalances.LayoutIds
import com.eldaza.jossandmain.R.string as StringIds
import accountbalances.ViewIds
import app.accountbalances.giftcard.GiftCardBalancePresenter
import app.accountbalances.giftcard.GiftCardBalancePresenterHolder
import app.accountbalances.giftcard.GiftCardBalanceRouter
import app.accountbalances.giftcard.GiftCardBalanceView
import app.accountbalances.giftcard.GiftCardStoreCreditBalances as GiftCardStoreCreditBalance
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import card.action.CardActionBrickBinder

open class GiftCardBalanceFragment : RetainedPresenterFragment<GiftCardBalancePresenter, GiftCardBalanceRouter, GiftCardBalancePresenterHolder>(), GiftCardBalanceView {

    open lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Marked for saving and restoring with the fragment's instance state; because it is lateinit,
     * reading it before it is assigned throws.
     */
    @State
    open lateinit var giftCardStoreCreditBalance: GiftCardStoreCreditBalance

    override fun addHeader(viewModel: CardActionBrickBinder) {
        dataManager.addLast(Brick2.Builder(LayoutIds.accountbalances_vm_brick_header_balance).apply {
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build())
    }

    override fun addNavigationRow(viewModel: NavigationRowWithQuantityViewModel) {
        dataManager.addLast(Brick2.Builder(LayoutIds.brick_nav_row_with_qty).apply {
            // Navigation rows get padding from the factory, while the header brick is given no
            // padding here.
            padding(brickPaddingFactory.createPadding(DimenIds.eight_dp, DimenIds.four_dp, DimenIds.eight_dp, DimenIds.four_dp))
            bindViewModel(ViewIds.viewModel, viewModel)
        }.build())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(getString(StringIds.accountbalances_giftcard_balance_page_title))
    }

    companion object
}
