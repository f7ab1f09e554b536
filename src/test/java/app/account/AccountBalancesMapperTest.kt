package app.account

import app.dialog.data.DialogData
import app.logging.context.ContextualInfo
import com.eldaza.account.redesign.MyAccountContextualInfo
import com.eldaza.accountbalances.WFAccountBalances
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The account status answer read into the balance the screen shows, and which error dialogs the
 * screen takes.
 */
class AccountBalancesMapperTest {

    private fun balanceOf(json: String): Double =
        AccountBalancesMapper().apply(WFResponse(Gson().fromJson(json, WFAccountBalances::class.java))) as Double

    @Test
    fun cardRewardsCountOnlyForStoreCardholders() {
        val balances = """{"rewards_balance":{"current_balance":2.0},"eldaza_card_rewards":{"current_rewards_dollars":5.0},
            "gift_card_balance":10.0,"store_credit_balance":1.5,"plcc_customer_info":{"plcc_status":"%s"}}"""
        assertEquals(18.5, balanceOf(balances.format("PLCC_CARD_HOLDER")), 0.0)
        assertEquals(18.5, balanceOf(balances.format("MASTER_CARD_HOLDER")), 0.0)
        assertEquals(13.5, balanceOf(balances.format("NONE")), 0.0)
        assertEquals(0.0, balanceOf("{}"), 0.0)
    }

    @Test
    fun onlyMyAccountErrorsReachTheScreen() {
        val filter = MyAccountContextFilter()
        assertTrue(filter.test(DialogData.BasicDialogData("t", "m", ContextualInfo(MyAccountContextualInfo.RewardsBalanceFailure))))
        assertFalse(filter.test(DialogData.BasicDialogData("t", "m", ContextualInfo("elsewhere"))))
        assertFalse(filter.test(DialogData.BasicDialogData("t", "m", null)))
    }
}
