// Part of the shop server's stand-in (see ShopServer): the gift card form's calls. The options (amounts, delivery
// methods, FAQs, card designs) come from the data file's gift_cards; a gift card added to the cart is checked against
// them and kept in the state's giftCardOrders, which later calls read. Redeeming an issued card (the data file's
// gift_cards.issued, by number) adds its balance to the signed-in customer's gift card balance and uses the card up; an
// unknown or used number is refused with a message.
package shopserver

internal object GiftCardEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/v/account/giftcards/get_giftcard_option_details") { request ->
            val options = ShopServer.state.giftCards
            ShopResponse.wf(mapOf(
                "giftcard_amounts" to options.amounts.map { mapOf("text" to "$$it", "value" to it) },
                "default_giftcard_amount" to options.defaultAmount,
                "delivery_methods" to options.deliveryMethods.map { method ->
                    mapOf("text" to method.name, "value" to method.type, "is_selected" to method.selected,
                        "show_personalization_fields" to method.personalization,
                        "show_email_delivery_fields" to method.emailFields,
                        "message_field_max_characters" to method.messageMaxLength,
                        "explanation" to method.explanation,
                        "sample_image" to StartEndpoints.imageUrl(request, method.sampleColor),
                        "lnrs_sample_image_description" to method.sampleDescription)
                },
                "giftcard_faqs" to options.faqs.map { mapOf("lnrs_giftcard_question" to it.question, "lnrs_giftcard_answer" to it.answer) },
                "styles" to listOf(styleCategory(request)),
                "show_gift_card_promo" to false,
                "terms_url" to options.termsUrl
            ))
        }
        routes.post("/v/account/giftcards/redeem") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val card = ShopServer.state.giftCards.issued.firstOrNull { it.number == request.param("code")?.trim() }
            when {
                customer == null -> ShopResponse.error(401, "Please sign in.")
                card == null -> ShopResponse.wf(mapOf("error_message" to "That gift card number is not valid or was already redeemed."))
                else -> {
                    ShopServer.state.giftCards.issued.remove(card)
                    customer.giftCardBalance += card.balance
                    ShopResponse.wf(mapOf("success_amount" to String.format(java.util.Locale.US, "$%.2f", card.balance)))
                }
            }
        }
        routes.post("/v/account/giftcards/get_styles") { request ->
            ShopResponse.wf(mapOf("styles" to listOf(styleCategory(request))))
        }
        routes.post("/v/account/giftcards/app_add_to_cart") { request ->
            val options = ShopServer.state.giftCards
            val amount = request.param("gc_amount")?.toDoubleOrNull()?.toInt()
            val method = options.deliveryMethods.firstOrNull { it.type.toString() == request.param("gc_type")?.substringBefore('.') }
            val style = options.styles.firstOrNull { request.param("gc_style_img")?.contains(it.image) == true }
            val error = when {
                amount == null || amount !in options.amounts -> "Please choose an amount."
                method == null -> "Please choose a delivery method."
                style == null -> "Please choose a design."
                style.digitalOnly && !method.emailFields -> "This design can only be sent by email."
                request.param("re_name").isNullOrBlank() -> "Please enter the recipient's name."
                method.emailFields && request.param("re_email_address")?.contains('@') != true -> "Please enter the recipient's email."
                else -> null
            }
            if (error != null) ShopResponse.json(mapOf("summary" to emptyMap<String, Any>(), "response" to
                mapOf("success" to false, "request_errors" to listOf(mapOf("message" to error)))), 400)
            else {
                ShopServer.state.giftCardOrders += GiftCardOrder().apply {
                    this.amount = amount!!
                    deliveryType = method!!.type
                    design = style!!.image
                    recipientName = request.param("re_name").orEmpty()
                    recipientEmail = request.param("re_email_address").orEmpty()
                    senderName = request.param("cu_name").orEmpty()
                    message = request.param("gc_message").orEmpty()
                }
                ShopResponse.wf(mapOf("success" to true))
            }
        }
    }

    /** The card designs as the app's one style category: each design's placeholder image, named after the design. */
    private fun styleCategory(request: ShopRequest): Map<String, Any> {
        val styles = ShopServer.state.giftCards.styles
        return mapOf(
            "images" to styles.map { mapOf("image" to it.image, "digital_only" to it.digitalOnly) },
            "image_urls" to styles.map { StartEndpoints.imageUrl(request, it.color) + "?design=" + it.image })
    }
}
