/*
 * Turns a possibly null WFAccountBalances into fixed figures: any missing balance or nested object
 * counts as zero, and a missing cardholder flag counts as false, so totalBalance never needs a
 * null check.
 */
package accountbalances

import com.eldaza.accountbalances.WFAccountBalances

open class AccountBalances(balances: WFAccountBalances?) {

    companion object

    private val giftCardBalance: Double
    private val storeCreditBalance: Double
    private var currentBalance: Double
    private var isCardholder: Boolean
    private var currentRewardsDollars: Double

    // Card rewards only count towards the total for cardholders
    val totalBalance: Double
        get() = storeCreditBalance + giftCardBalance + currentBalance + if (isCardholder) currentRewardsDollars else 0.0

    /**
     * Runs once. No shown code changes these private fields later, so the total stays fixed for
     * the object's life.
     */
    init {
        giftCardBalance = balances?.giftCardBalance ?: 0.0
        storeCreditBalance = balances?.storeCreditBalance ?: 0.0
        currentBalance = balances?.wfReward?.current_balance ?: 0.0
        isCardholder = balances?.plccCustomerInfo?.isPlccCardholder ?: false
        currentRewardsDollars = balances?.wfCardReward?.currentRewardsDollars ?: 0.0
    }
}
