package com.eldaza.account

import com.eldaza.account.AccountTab.tap
import com.eldaza.accountbalances.cardrewards.CardRewardsFragment
import com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.eldaza.common.views.WFButton
import com.eldaza.giftcardredemption.GiftCardRedemptionFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import android.view.View
import android.view.ViewGroup
import app.dialog.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer
import shopserver.StoreCardRewards
import java.util.Locale

/**
 * The account balances from the account tab: the tab's balance row shows the total of the stand-in's balances for the
 * signed-in customer, and a tap opens the balances page, with that total, the gift cards with store credit and the
 * rewards dollars, each as the stand-in holds them; the gift card row opens the gift card page on its balance, the
 * rewards row the rewards dollars page on its own, with its write-a-review card; a store card holder's card rewards row
 * opens the card's rewards page on the stand-in's card rewards.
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

    @Test
    fun theStoreCardRowOpensTheCardsRewards() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        val row = activity.getString(R.string.account_reward_balance, customer.giftCardBalance + customer.storeCredit + customer.rewardsDollars)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        customer.storeCard = StoreCardRewards().apply { points = 1250.0; rewardsDollars = 15.0; pointsPerLevel = 1000; rewardDollarsPerLevel = 10 }
        account.requireView().tap(row)
        val balances = Launcher.awaitScreen<BalancesMainFragment>(activity)
        val appName = activity.getString(R.string.app_name)
        val cardRow = activity.getString(R.string.accountbalances_my_eldaza_card_rewards, appName)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(cardRow)).first)

        balances.requireView().tap(cardRow)
        Launcher.awaitScreen<CardRewardsFragment>(activity)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf("$15.00", "250.0",
            activity.getString(R.string.accountbalances_card_rewards_details, "750.0", "10", appName)))
        assertTrue("shown: $texts", shown)
    }

    @Test
    fun theGiftCardPageRedeemsAnIssuedCard() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        val before = customer.giftCardBalance
        val card = ShopServer.state.giftCards.issued.single()
        val row = activity.getString(R.string.account_reward_balance, before + customer.storeCredit + customer.rewardsDollars)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val balances = Launcher.awaitScreen<BalancesMainFragment>(activity)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(activity.getString(R.string.accountbalances_my_gift_cards))).first)
        balances.requireView().tap(activity.getString(R.string.accountbalances_my_gift_cards))
        val giftCards = Launcher.awaitScreen<GiftCardBalanceFragment>(activity)
        val redeemRow = activity.getString(R.string.accountbalances_redeem_a_giftcard_header_text)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(redeemRow)).first)
        giftCards.requireView().tap(redeemRow)

        val redemption = Launcher.awaitScreen<GiftCardRedemptionFragment>(activity)
        Launcher.awaitSettled()
        fun redeem(code: String) {
            redemption.requireView().firstEditText()!!.setText(code)
            val button = redemption.requireView().button()!!
            assertTrue(button.isEnabled)
            button.performClick()
            Launcher.awaitSettled()
        }
        redeem("1234")
        val refused = "That gift card number is not valid or was already redeemed."
        val (refusedShown, texts) = AccountTab.awaitShownContaining(activity, listOf(refused))
        assertTrue("shown: $texts", refusedShown)
        assertEquals(before, customer.giftCardBalance, 0.0)

        redeem(card.number)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        val added = activity.getString(R.string.giftcardredemption_eldaza_gifcard_success_msg, String.format(Locale.US, "$%.2f", card.balance))
        val shown = Launcher.awaitShown(dialog.dialog!!.window!!.decorView, listOf(added))
        assertTrue("shown: $shown", added in shown)
        assertEquals(before + card.balance, customer.giftCardBalance, 0.0)
    }

    private fun View.button(): WFButton? = when (this) {
        is WFButton -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button() }
        else -> null
    }
}
