/*
 * Builds the gift card balance screen. On attach it wires the interactor to itself and the router.
 * If the view has no content yet, it also adds a balance header, a redeem row gated by a feature
 * toggle, and a buy row. Row clicks go to the interactor, which tracks the click and routes. The
 * toggle subscription lives in a CompositeDisposable that only destroy clears, while detachView
 * just drops the view and the interactor's router.
 */
package app.accountbalances.giftcard

import app.accountbalances.R
import android.content.res.Resources
import card.action.CardActionBrickBinder
import app.accountbalances.model.BalanceHeaderDataModel
import app.brick3.NavigationRowWithQuantityViewModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.price.PriceFormatter
import app.ui.model.NavigationRowWithQuantityDataModel
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class GiftCardBalancePresenterImpl(
    private val interactor: GiftCardBalanceInteractor,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private var giftCardStoreCreditBalanceLazy: Lazy<GiftCardStoreCreditBalances>
) : GiftCardBalancePresenter {

    private var view: GiftCardBalanceView? = null
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = GiftCardBalancePresenterImpl::class.java.simpleName
    }

    override fun attachView(view: GiftCardBalanceView, router: GiftCardBalanceRouter?) {
        this.view = view
        interactor.setPresenter(this)
        interactor.setRouter(router)
        // Skipping the fill when the view already has content prevents duplicate header and rows
        // when the same view is attached again.
        if (view.isEmpty()) {
            // The lazy balance is resolved only on first fill. The header receives the raw value
            // plus a symbol-formatted and a no-symbol string from PriceFormatter.
            val giftCardBalance = giftCardStoreCreditBalanceLazy.get()
            val balance = giftCardBalance.balance
            this.view?.let {
                it.addHeader(CardActionBrickBinder(BalanceHeaderDataModel(
                    balance,
                    priceFormatter.formatPrice(balance),
                    priceFormatter.formatPriceNoSymbol(balance),
                    resources.getString(R.string.accountbalances_giftcard_storecredit_balance)
                )))
            }
            this.view?.let {
                // The redeem row is added only when the toggle emits true. If the observable emits
                // asynchronously, this row lands after the buy row.
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.SHOW_REDEEM_GIFT_CARD)
                        .subscribe({ showRedeem ->
                            if (showRedeem) {
                                // The cast requires the injected interactor to be
                                // GiftCardBalanceInteractorImpl, because the start methods are not
                                // on the interface.
                                it.addNavigationRow(NavigationRowWithQuantityViewModel(NavigationRowWithQuantityDataModel(resources.getString(R.string.accountbalances_redeem_a_giftcard_header_text), "")) {
                                    (interactor as GiftCardBalanceInteractorImpl).startGiftCardRedemption()
                                })
                            }
                        }, {
                            // A toggle error is only logged, so the redeem row is simply absent.
                            Logger.info(TAG, "Failed to grab feature toggles", it)
                        }).addTo(compositeDisposable)
            }
            this.view?.let {
                it.addNavigationRow(NavigationRowWithQuantityViewModel(NavigationRowWithQuantityDataModel(resources.getString(R.string.accountbalances_buy_a_giftcard), "")) {
                    (interactor as GiftCardBalanceInteractorImpl).startBuyGiftCard()
                })
            }
        }
    }

    /**
     * The toggle subscription is left running here and is disposed only in destroy.
     */
    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable for later ones.
     */
    override fun destroy() {
        compositeDisposable.clear()
    }
}
