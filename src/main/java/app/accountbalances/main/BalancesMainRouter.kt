/*
 * Routes taps on the account balances main screen to other screens through the host fragment's
 * fragment manager. The credit-application route is asynchronous: it subscribes to a feature
 * toggle. For each emitted value it either calls the shim's landing page with a fixed referral
 * source or passes a store card URL to the manager's setSubtitle. Its subscription is kept in the
 * router's CompositeDisposable. The other routes create a fragment, set its data, and add it; the
 * gift card and rewards dollars routes do nothing when given null.
 */
package app.accountbalances.main

import com.eldaza.accountbalances.cardrewards.CardRewardsFragment
import com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment
import com.eldaza.models.responses.WFCardReward
import accountbalances.AccountBalancesShim
import app.accountbalances.giftcard.GiftCardStoreCreditBalances as GiftCardStoreCreditBalance
import app.rewards.model.RewardsDollarsBalance
import app.deeplink.StoreUrls as EldazaUrls
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BalancesMainRouter(
        private val fragment: BalancesMainFragment,
        private val accountBalancesShim: AccountBalancesShim,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val universalLinkGenerator: EldazaUrls
) : AccountBalancesRouter {

    private val compositeDisposable = CompositeDisposable()

    override fun openCreditApplication() {
        // The fragment manager is read only when a toggle value arrives, not when this method is
        // called. If it is null at that moment, that value is ignored and nothing opens.
        featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION)
                .subscribe { citiIntegrationEnabled ->
                    fragment.eldazaFragmentManager?.let { manager ->
                        if (citiIntegrationEnabled) {
                            accountBalancesShim.goToWfccLandingPage(manager, REWARDS_BALANCE_REFERRAL_SOURCE)
                        } else {
                            manager.setSubtitle(universalLinkGenerator.getStoreCardUrl())
                        }
                    }
                }.addTo(compositeDisposable)
    }

    override fun openEldazaCardRewards(data: WFCardReward, title: String) {
        fragment.getEldazaFragmentManager().addFragment(
                CardRewardsFragment().apply {
                    this.title = title
                    rewardData = data
                }
        )
    }

    override fun openGiftCards(balances: GiftCardStoreCreditBalance?) {
        balances?.run {
            fragment.getEldazaFragmentManager().addFragment(GiftCardBalanceFragment().apply { giftCardStoreCreditBalance = balances })
        }
    }

    override fun openRewardsDollars(balancesDataModel: RewardsDollarsBalance?) {
        balancesDataModel?.run {
            fragment.getEldazaFragmentManager().addFragment(RewardsDollarsFragment().apply { rewardsDollarsBalance = balancesDataModel })
        }
    }

    companion object {
        private const val REWARDS_BALANCE_REFERRAL_SOURCE = "rewardsbalance"
    }
}
