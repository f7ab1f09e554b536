/*
 * Navigation targets the interactor calls on taps; the gift card and rewards balances are null
 * when no response has supplied them yet.
 */
package app.accountbalances.main

import app.accountbalances.giftcard.GiftCardStoreCreditBalances as GiftCardStoreCreditBalance
import app.rewards.model.RewardsDollarsBalance
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFCardReward

interface AccountBalancesRouter : ViperRouter {
    fun openEldazaCardRewards(cardRewardResponse: WFCardReward, title: String)
    fun openGiftCards(giftCardStoreCreditBalance: GiftCardStoreCreditBalance?)
    fun openCreditApplication()
    fun openRewardsDollars(rewardsDollarsBalance: RewardsDollarsBalance?)
}
