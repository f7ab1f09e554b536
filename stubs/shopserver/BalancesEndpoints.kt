// Part of the shop server's stand-in (see ShopServer): the signed-in customer's account balances, which the account
// tab and the account balances page load — the customer's gift card balance, store credit and rewards dollars from the
// state; the customer holds no store card, so no card rewards. A request with no session answers 401.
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
                "plcc_customer_info" to mapOf("plcc_status" to "NOT_A_CARD_HOLDER", "can_prescreen" to false)
            ))
        }
    }
}
