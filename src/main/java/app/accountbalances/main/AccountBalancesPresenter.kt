/*
 * Presenter contract for the balances screen. onDataLoaded delivers one load result; the card
 * rewards row and the non-card-holder model are optional and never both set, since the interactor
 * fills at most one.
 */
package app.accountbalances.main

import app.accountbalances.model.BalanceHeaderDataModel
import app.accountbalances.model.NonCardHolderDataModel
import app.mvp.ViperPresenter
import app.ui.model.NavigationRowWithQuantityDataModel

interface AccountBalancesPresenter : ViperPresenter<AccountBalancesView, AccountBalancesRouter> {
    fun onDataLoaded(
        headerDataModel: BalanceHeaderDataModel,
        giftCardRowDataModel: NavigationRowWithQuantityDataModel,
        rewardsRowDataModel: NavigationRowWithQuantityDataModel,
        wfccRewardsRowDataModel: NavigationRowWithQuantityDataModel?,
        nonCardHolderDataModel: NonCardHolderDataModel?
    )
}
