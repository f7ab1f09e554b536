// Part of the shop server's stand-in (see ShopServer): the business account's calls. The industry vertical a
// business customer shops for is kept on the customer's business program, which the signed-in customer query
// returns, so a change shows on the next read.
package shopserver

internal object BusinessEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/v/Business_Account/Business_Account/change_customer_selected_vertical_experience") { request ->
            val program = AccountEndpoints.signedInCustomer(request)?.businessProgram
            val vertical = request.param("vertical_id")?.toIntOrNull()
            when {
                program == null -> ShopResponse.error(403, "no business account")
                vertical == null -> ShopResponse.error(400, "vertical_id is required")
                else -> {
                    program.selectedVerticalId = vertical
                    ShopResponse.wf(null)
                }
            }
        }
    }
}
