// Part of the shop server's stand-in (see ShopServer): what the account tab and the welcome-back screen load — the
// customer's saved cards (billing API, a bare list), the paid reviews the customer is offered (their unreviewed purchases
// that carry a review incentive), and a WebAuthn challenge for the stored customer's email (kept in the state for the sign-in that answers
// it; any other email is unknown).
package shopserver

import java.security.SecureRandom
import java.util.Base64

internal object AccountTabEndpoints : Endpoints {

    private val random = SecureRandom()

    override fun register(routes: Routes) {
        routes.get("/v/checkout/billing/saved_cards") {
            ShopResponse.json(ShopServer.state.customer.savedCards.map {
                mapOf("card_holder_name" to it.holderName, "credit_card_type_id" to it.typeId,
                    "masked_card_number" to "XXXX-XXXX-XXXX-" + it.lastFour, "payment_method_id" to it.paymentMethodId.toString(),
                    "token_id" to CheckoutEndpoints.token(it), "addresses_shipped_to_previously" to emptyList<Long>())
            })
        }
        // The signed-in customer's purchases not yet reviewed that the shop pays a review of.
        routes.get("/v/product/review/funded_opportunity_notification") { request ->
            val state = ShopServer.state
            val customer = AccountEndpoints.signedInCustomer(request)
            val opportunities = customer?.let { ReviewsEndpoints.unreviewed(it) }.orEmpty().filter { it.reviewIncentive > 0 }.mapNotNull { bought ->
                state.product(bought.sku)?.let {
                    mapOf("sku" to it.sku, "productName" to it.name, "imageResourceId" to it.imageId, "incentiveAmount" to bought.reviewIncentive,
                        "productsToReviewId" to bought.orderId)
                }
            }
            ShopResponse.wf(mapOf("reviewOpportunities" to opportunities, "totalPotentialEarned" to opportunities.sumOf { it["incentiveAmount"] as Int }))
        }
        routes.post("/v/auth/webauthn/challenge") { request ->
            val state = ShopServer.state
            val email = request.param("email").orEmpty()
            if (!email.equals(state.customer.email, ignoreCase = true)) {
                ShopResponse.error(404, "no account for $email")
            } else {
                val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))
                state.webAuthnChallenges[state.customer.email] = challenge
                ShopResponse.wf(mapOf("challenge" to challenge, "timeout" to 60_000, "user_verification" to "required",
                    "allowCredentials" to state.customer.webauthnCredentialIds.map { mapOf("id" to it, "type" to "public-key") }))
            }
        }
    }
}
