// Part of the shop server's stand-in (see ShopServer): the signed-in customer's account balances, which the account
// tab and the account balances page load — the customer's gift card balance, store credit and rewards dollars from the
// state, and a store card holder's card rewards (the customer's storeCard). A request with no session answers 401.
package shopserver

internal object BalancesEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/account/authentication/account_status") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "Please sign in.")
            else ShopResponse.wf(mapOf(
                "schema_id" to "account_status",
                "gift_card_balance" to customer.giftCardBalance,
                "store_credit_balance" to customer.storeCredit,
                "rewards_balance" to mapOf("current_balance" to customer.rewardsDollars),
                "plcc_customer_info" to mapOf("plcc_status" to if (customer.storeCard == null) "NOT_A_CARD_HOLDER" else "PLCC_CARD_HOLDER",
                    "can_prescreen" to false),
                "eldaza_card_rewards" to customer.storeCard?.let { card ->
                    mapOf("current_points" to card.points, "current_rewards_dollars" to card.rewardsDollars,
                        "points_per_level" to card.pointsPerLevel, "reward_dollars_per_level" to card.rewardDollarsPerLevel)
                }
            ))
        }
    }
}
