package com.eldaza.account

import com.eldaza.account.AccountTab.tap
import com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer
import java.util.Locale

/**
 * The account balances from the account tab: the tab's balance row shows the total of the stand-in's balances for the
 * signed-in customer, and a tap opens the balances page, with that total, the gift cards with store credit and the
 * rewards dollars, each as the stand-in holds them; the gift card row opens the gift card page on its balance, the
 * rewards row the rewards dollars page on its own, with its write-a-review card.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBalancesStartTest {

    @Test
    fun theBalanceRowOpensTheServersBalances() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        val total = customer.giftCardBalance + customer.storeCredit + customer.rewardsDollars
        val row = activity.getString(R.string.account_reward_balance, total)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)

        val balances = Launcher.awaitScreen<BalancesMainFragment>(activity)
        fun dollars(amount: Double) = String.format(Locale.US, "$%.2f", amount)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(
            dollars(total),
            activity.getString(R.string.accountbalances_my_gift_cards), dollars(customer.giftCardBalance + customer.storeCredit),
            activity.getString(R.string.accountbalances_my_rewards_dollars), dollars(customer.rewardsDollars)))
        assertTrue("shown: $texts", shown)

        // The gift card row opens the gift card page on that balance.
        balances.requireView().tap(activity.getString(R.string.accountbalances_my_gift_cards))
        Launcher.awaitScreen<GiftCardBalanceFragment>(activity)
        val (giftCardsShown, giftCardTexts) = AccountTab.awaitShownContaining(activity, listOf(
            activity.getString(R.string.accountbalances_giftcard_storecredit_balance), dollars(customer.giftCardBalance + customer.storeCredit)))
        assertTrue("shown: $giftCardTexts", giftCardsShown)
    }

    @Test
    fun theRewardsRowOpensTheRewardsDollars() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        val row = activity.getString(R.string.account_reward_balance, customer.giftCardBalance + customer.storeCredit + customer.rewardsDollars)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val balances = Launcher.awaitScreen<BalancesMainFragment>(activity)
        val rewards = activity.getString(R.string.accountbalances_my_rewards_dollars)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(rewards)).first)

        balances.requireView().tap(rewards)
        Launcher.awaitScreen<RewardsDollarsFragment>(activity)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(
            activity.getString(R.string.accountbalances_rewards_balance), String.format(Locale.US, "$%.2f", customer.rewardsDollars),
            activity.getString(R.string.accountbalances_write_a_review)))
        assertTrue("shown: $texts", shown)
    }
}
