/*
 * Lists the selectable gift card amounts. The retained presenter drives this fragment through
 * AmountListView. Each addAmount call wraps a GiftCardAmountItem in an amount-option brick with
 * padding and adds it to the inherited dataManager. The class and its fields are open, so
 * subclasses can override them.
 */
package com.eldaza.giftcard.selectamount

import android.content.Context
import javax.inject.Inject
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.binding2.JalvoRia
import shared.app.giftcard.Dimens
import shared.app.giftcard.Layouts
import shared.app.giftcard.Strings
import d.a.giftcard.amount.AmountController
import d.a.giftcard.amount.AmountListView
import d.a.giftcard.amount.AmountRouter
import d.a.giftcard.amount.AmountSelectedListener
import d.a.giftcard.amount.AmountView
import giftcard.amount.GiftCardAmountItem
import giftcard.checkout.model.GiftCardAmountDataModel

open class SelectGiftCardAmountFragment :
    RetainedPresenterFragment<AmountView, AmountRouter, AmountController>(), AmountListView {

    @Inject
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * amounts and the listener are lateinit. Reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var amounts: List<GiftCardAmountDataModel>
    open lateinit var giftCardAmountSelectedListener: AmountSelectedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The title is read from resources only after super.onAttach, when the fragment has a
        // context.
        title = resources.getString(Strings.giftcard_amount)
    }

    override fun addAmount(giftCardAmountViewModel: GiftCardAmountItem) {
        Brick2.BrickBuilder(Layouts.giftcard_gift_card_amount_option).apply {
            addPadding(brickPaddingFactory.build(Dimens.four_dp, Dimens.eight_dp))
            // JalvoRia.viewModel is the binding key under which the layout receives the amount
            // item.
            add(JalvoRia.viewModel, giftCardAmountViewModel)
        }.build().addTo(dataManager)
    }

    companion object
}
