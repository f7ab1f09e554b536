/*
 * Turns the interactor's load result into view models for the attached view and forwards row taps
 * back to the interactor. attachView stores the view and starts a load. When onDataLoaded arrives
 * it builds the title binder and row models and stores them in viewModels under the
 * AccountBalancesHolder slot numbers. It asks the view to create each one, then calls update once.
 * Which optional rows appear depends on store configuration, the current locale store and which
 * optional models the interactor sent. Every call into the interactor casts it to
 * AccountBalancesInteractorImpl.
 */
package app.accountbalances.main

import android.view.View
import app.accountbalances.model.BalanceHeaderDataModel
import app.accountbalances.model.NonCardHolderDataModel
import card.action.CardActionBrick
import card.action.CardActionBrickBinder
import app.locale.LocaleManager
import app.resources6.StoreConfig
import app.ui.model.NavigationRowWithQuantityDataModel
import app.brick3.NavigationRowWithQuantityViewModel
import java.util.HashMap

class AccountBalancesPresenterImpl(private val interactor: AccountBalancesInteractor,
                                   private val storeFeaturesProvider: StoreConfig,
                                   private val localeManager: LocaleManager): AccountBalancesPresenter {
    /**
     * Null before attachView and after detachView; onDataLoaded does nothing while it is null, so
     * late results are dropped.
     */
    private var view: AccountBalancesView? = null
    /**
     * Each load overwrites the entries it builds and removes none.
     */
    private var viewModels: MutableMap<Int, Any> = HashMap()

    /**
     * Registers as presenter at construction, so the interactor's load check passes by the time
     * attachView starts a load.
     */
    init {
        (interactor as AccountBalancesInteractorImpl).setPresenter(this)
    }

    /**
     * Only stops pending loads; the view and router are released by detachView.
     */
    override fun destroy() {
        (interactor as AccountBalancesInteractorImpl).clearDisposables()
    }

    /**
     * The load starts before the router is set; row taps need the router but can only come once
     * rows exist.
     */
    override fun attachView(view: AccountBalancesView, router: AccountBalancesRouter?) {
        this.view = view
        (interactor as AccountBalancesInteractorImpl).loadAccountBalances()
        (interactor as AccountBalancesInteractorImpl).setRouter(router)
    }

    override fun detachView() {
        this.view = null
        (interactor as AccountBalancesInteractorImpl).onViewDestroyed()
    }

    override fun onDataLoaded(headerDataModel: BalanceHeaderDataModel,
                              giftCardRowDataModel: NavigationRowWithQuantityDataModel,
                              rewardsRowDataModel: NavigationRowWithQuantityDataModel,
                              wfccRewardsRowDataModel: NavigationRowWithQuantityDataModel?,
                              nonCardHolderDataModel: NonCardHolderDataModel?) {
        view?.let { view ->
                viewModels[AccountBalancesHolder.CARD_ACTION_BRICK_POSITION] =
                        CardActionBrickBinder(headerDataModel)
                view.createTitle(viewModels[AccountBalancesHolder.CARD_ACTION_BRICK_POSITION] as CardActionBrickBinder)

                viewModels[AccountBalancesHolder.NAV_ROW_GIFT_CARD_POSITION] =
                        NavigationRowWithQuantityViewModel(giftCardRowDataModel, View.OnClickListener { onGiftCardRowClick(it) })
                view.createNavigationRow(
                    AccountBalancesHolder.NAV_ROW_GIFT_CARD_POSITION,
                    viewModels[AccountBalancesHolder.NAV_ROW_GIFT_CARD_POSITION] as NavigationRowWithQuantityViewModel)

                // The store setting hides only this row; the interactor has already added rewards
                // dollars to the header total.
                if (storeFeaturesProvider.isRewardsDollarsEnabled()) {
                    viewModels[AccountBalancesHolder.NAV_ROW_REWARDS_POSITION] =
                            NavigationRowWithQuantityViewModel(rewardsRowDataModel, View.OnClickListener { onRewardsRowClick(it) })
                    view.createNavigationRow(
                        AccountBalancesHolder.NAV_ROW_REWARDS_POSITION,
                        viewModels[AccountBalancesHolder.NAV_ROW_REWARDS_POSITION] as NavigationRowWithQuantityViewModel)
                }

                // Present only for card holders whose response included a card reward.
                if (wfccRewardsRowDataModel != null) {
                    viewModels[AccountBalancesHolder.NAV_ROW_WFCC_REWARDS_POSITION] = NavigationRowWithQuantityViewModel(wfccRewardsRowDataModel, View.OnClickListener { onEldazaCardRowClick(it) })
                    view.createNavigationRow(
                        AccountBalancesHolder.NAV_ROW_WFCC_REWARDS_POSITION,
                        viewModels[AccountBalancesHolder.NAV_ROW_WFCC_REWARDS_POSITION] as NavigationRowWithQuantityViewModel
                    )
                }

                // The non-card-holder card is also skipped for the PERIGOLD store, and it is not
                // kept in viewModels.
                if (nonCardHolderDataModel != null && localeManager.currentStore != LocaleManager.Store.PERIGOLD) {
                    view.createNonCardHolderRow(CardActionBrick(nonCardHolderDataModel, object : CardActionBrick.CardActionInteractions {
                        override fun onAction() {
                            (interactor as AccountBalancesInteractorImpl).onNonCardHolderButtonClick()
                        }
                    }))
                }

                // Called once, after every create call of this load.
                view.update()
        }
    }

    /**
     * Row tap handlers ignore the tapped view and only forward to the matching interactor method,
     * which tracks and routes.
     */
    private fun onGiftCardRowClick(rowView: View) {
        (interactor as AccountBalancesInteractorImpl).onGiftCardClick()
    }

    private fun onRewardsRowClick(rowView: View) {
        (interactor as AccountBalancesInteractorImpl).onRewardsDollarsClick()
    }

    private fun onEldazaCardRowClick(rowView: View) {
        (interactor as AccountBalancesInteractorImpl).onEldazaCardRewardsClick()
    }
}
