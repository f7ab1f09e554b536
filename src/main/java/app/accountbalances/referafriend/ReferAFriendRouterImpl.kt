/*
 * Navigates by handing the host fragment's fragment manager to the shim; write-a-review also
 * passes the transaction id. The manager is read at navigation time, not at construction.
 */
package app.accountbalances.referafriend

import com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment
import accountbalances.AccountBalancesShim
import app.tracking.TransactionToken

class ReferAFriendRouterImpl(
    private val fragment: RewardsDollarsFragment,
    private val trackingInfo: TransactionToken,
    private val shim: AccountBalancesShim
) : ReferAFriendRouter {

    override fun navigateToWriteAReview() {
        shim.showLibraResult(fragment.getEldazaFragmentManager(), trackingInfo.transactionId)
    }

    override fun navigateToReferAFriend() {
        shim.showReferAFriend(fragment.getEldazaFragmentManager())
    }
}
