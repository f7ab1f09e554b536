package com.eldaza.account.redesign.giftcards

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import account.giftcards.GiftCardsPresenter
import account.giftcards.GiftCardsPresenterFactory2
import account.giftcards.GiftCardsRouter
import account.giftcards.GiftCardsView
import account.ui.GiftCardViewModel
import app.account.personalinfo.AccountListBinding
import app.binding6.LayoutIds
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import scribe.page.TrackablePage

/**
 * Fragment showing the gift cards page of the redesigned account screen: a redeem row and a buy
 * row.
 */
class GiftCardsFragment :
    LceViewModelViperFragment<GiftCardsPresenter, GiftCardsRouter, GiftCardsPresenterFactory2>(),
    GiftCardsView,
    ScribeTrackerProvider {

    override fun getScreenName(): PerformanceScreen? = PerformanceScreen.MY_ACCOUNT

    /**
     * Null until onCreateView runs and again after onDestroyView, so a view model pushed then is dropped.
     */
    private var binding: AccountListBinding? = null
    override lateinit var scribeTracker: TrackablePage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.account_my_account_gift_cards_fragment, container, false
        )
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadButtonPressed() {
        presenter.refreshView()
    }

    override fun updateViewModel(viewModel: GiftCardViewModel) {
        binding?.setViewModel(viewModel)
    }
}
