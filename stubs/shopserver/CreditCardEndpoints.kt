// Part of the shop server's stand-in (see ShopServer): the store card's landing page and the card application's
// initial data. The landing page is the data file's; the application's data is the signed-in customer's own (name,
// email, phone, selected address), with the states an address may be in and the application's terms and texts, and
// the link to the full terms (a one-page PDF of the application's terms text, made for its terms code).
// The prescreen of a card offer for a checkout's shipping address is the card issuer's credit decision: no offer
// unless a test's own call sets the issuer to pre-approve (the state's `cardPrescreenApproves`); the address must be
// one of the signed-in customer's. The customer's answer to an offer it made (accept or decline) is kept by its
// prescreen id.
// The application's submit is the issuer's credit decision too: the signed-in customer's application, refused without
// the terms' consent, a nine-digit SSN, a date of birth or an income; declined unless a test's own call sets the issuer
// to approve (the state's `cardIssuerApproves`), and then declined still below the issuer's minimum income, referred
// to the issuer's review with a case number below the income that offers a choice of cards, else that choice. Each
// decision is kept by its application id. The application's data comes sealed for the card domain (libsodium's
// crypto_box, as the app's encryption interceptor seals it): the initial data hands the app this stand-in's public key,
// and the submit is opened with the app's public key that it carries. An approval's choice of card (sealed as well) must
// name an application that was offered a choice and one of the cards it was offered; the choice is kept by the
// application id and answered with the ways to verify the applicant for the chosen card. Choosing a text or a call
// sends the applicant a six-digit code (kept in the state as the message would carry it, `cardCodes`); a code sent back
// for the last session sent verifies the applicant, and the issuer then decides again: declined unless a test's own call
// sets it to approve, else the chosen card with the limit it was offered; a wrong code is answered with a try again.
// Choosing the security questions gives the applicant a knowledge check made from the customer's own data (the street
// and city of the selected address among others, kept by the application id, `cardQuestions`): all answers right
// verify the applicant and the issuer decides as after a code; any wrong answer declines the application.
// A customer whose application was approved holds the chosen card: checkout's basket offers the card's special
// financing plans for its total.
package shopserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import java.util.Base64
import kotlin.random.Random

internal object CreditCardEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/eldaza_card/wfcc_schema_landing") { ShopResponse.wf(ShopServer.state.cardLanding) }
        routes.get("/a/wfcc/wfcc_application/get_full_application_initial_data") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "sign in to apply")
            else ShopResponse.wf(initialData(ShopServer.state, customer, "http://${request.headers["host"]}"))
        }
        routes.get("/a/wfcc/wfcc_application/fetchPdf") { request -> termsDocument(request.query["terms"].orEmpty()) }
        routes.post("/a/wfcc/wfcc_application/apply_for_credit") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val data = open(request.json)
            fun field(name: String) = data?.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            when {
                customer == null -> ShopResponse.error(401, "sign in to apply")
                data == null -> ShopResponse.error(400, "the application is not sealed for this key")
                field("tncConsentFlag") !in setOf("C", "A") -> ShopResponse.error(400, "the terms are not agreed")
                !field("ssn").matches(Regex("\\d{9}")) || field("dateOfBirth").isEmpty() || field("income").toIntOrNull() == null ->
                    ShopResponse.error(400, "SSN, date of birth and income are required")
                else -> ShopResponse.wf(decide(customer, field("income").toInt()))
            }
        }
        routes.post("/a/wfcc/wfcc_application/submit_customer_choice") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val data = open(request.json)
            fun field(name: String) = data?.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val applicationId = field("applicationId").toLongOrNull()
            val offered = ShopServer.state.cardOffers[applicationId]
            val card = offered?.firstOrNull {
                it["productTypeInd"].toString() == field("productTypeInd") && it["productCreditUnitNumber"] == field("productCreditUnitNumber")
            }
            when {
                customer == null -> ShopResponse.error(401, "sign in to apply")
                data == null -> ShopResponse.error(400, "the choice is not sealed for this key")
                offered == null || field("caseNumber") != "C-$applicationId" -> ShopResponse.error(404, "no application offering a choice")
                card == null -> ShopResponse.error(400, "the application was not offered that card")
                else -> {
                    ShopServer.state.cardChoices[applicationId!!] = card["productTypeInd"] as Int
                    ShopResponse.wf(verificationChoices(customer, applicationId, card["productName"] as String))
                }
            }
        }
        routes.post("/a/wfcc/wfcc_application/submit_verification_choice") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val data = open(request.json)
            fun field(name: String) = data?.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val applicationId = field("applicationId").toLongOrNull()
            val way = field("verificationChoiceId").substringBefore('-')
            when {
                customer == null -> ShopResponse.error(401, "sign in to apply")
                data == null -> ShopResponse.error(400, "the choice is not sealed for this key")
                applicationId == null || applicationId !in ShopServer.state.cardChoices || field("caseNumber") != "C-$applicationId" ->
                    ShopResponse.error(404, "no application with a chosen card")
                field("verificationChoiceId") != "$way-$applicationId" || way !in setOf("SMS", "VOI", "KIQ") ->
                    ShopResponse.error(400, "not a way to verify this application")
                way == "KIQ" -> ShopResponse.wf(askQuestions(applicationId))
                else -> ShopResponse.wf(sendCode(customer, applicationId, way))
            }
        }
        routes.post("/a/wfcc/wfcc_application/submit_otp") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val data = open(request.json)
            fun field(name: String) = data?.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val applicationId = field("applicationId").toLongOrNull()
            val sent = ShopServer.state.cardCodes[applicationId]
            when {
                customer == null -> ShopResponse.error(401, "sign in to apply")
                data == null -> ShopResponse.error(400, "the code is not sealed for this key")
                sent == null || field("caseNumber") != "C-$applicationId" -> ShopResponse.error(404, "no code sent for this application")
                field("authenticationSessionId") != sent.session -> ShopResponse.error(400, "not the session of the last code sent")
                field("otpEnteredByCustomer") != sent.code -> ShopResponse.wf(mapOf("applicationContext" to "VERIFY_OTP_TRYAGAIN",
                    "applicationData" to mapOf("tryAgainErrorMessage" to "That code is not right. Check it and try again.",
                        "vendorConfirmedVerificationChoiceId" to sent.way)))
                else -> {
                    ShopServer.state.cardCodes.remove(applicationId)
                    ShopResponse.wf(verifiedDecision(customer, applicationId!!))
                }
            }
        }
        routes.post("/a/wfcc/wfcc_application/submit_kiq") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val data = open(request.json)
            val applicationId = data?.get("applicationId")?.asLong
            val asked = ShopServer.state.cardQuestions[applicationId]
            val answers = data?.getAsJsonArray("kiqResponses")?.map { it.asInt }
            when {
                customer == null -> ShopResponse.error(401, "sign in to apply")
                data == null -> ShopResponse.error(400, "the answers are not sealed for this key")
                asked == null || data.get("caseNumber")?.asString != "C-$applicationId" -> ShopResponse.error(404, "no questions asked for this application")
                data.get("authenticationSessionId")?.asString != asked.session -> ShopResponse.error(400, "not the session of the questions asked")
                answers?.size != asked.answers.size -> ShopResponse.error(400, "answer every question")
                else -> {
                    ShopServer.state.cardQuestions.remove(applicationId)
                    if (answers == asked.answers) ShopResponse.wf(verifiedDecision(customer, applicationId!!))
                    else {
                        ShopServer.state.cardDecisions[applicationId!!] = "CARD_DECLINED"
                        ShopResponse.wf(mapOf("applicationContext" to "CARD_DECLINED", "applicationData" to mapOf("caseNumber" to "C-$applicationId",
                            "content" to "${customer.firstName}, we could not verify your identity, so we can't approve your application at this time.")))
                    }
                }
            }
        }
        routes.post("/v/plcc/prescreen/get_offer") { request ->
            val addressId = request.json.getAsJsonObject("address")?.get("address_id")?.asLong
            val address = ShopServer.state.addresses.firstOrNull { it.addressId == addressId }
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "sign in first")
                address == null -> ShopResponse.error(404, "no address $addressId")
                else -> ShopResponse.wf(prescreenOffer(address))
            }
        }
        routes.post("/v/plcc/prescreen/made_offer_response") { request ->
            val prescreenId = request.json.get("prescreen_id")?.asLong
            val answer = request.json.get("response")?.asInt
            val offered = ShopServer.state.addresses.any { prescreenId(it) == prescreenId }
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "sign in first")
                prescreenId == null || !offered || !ShopServer.state.cardPrescreenApproves -> ShopResponse.error(404, "no offer $prescreenId")
                answer != 1 && answer != 2 -> ShopResponse.error(400, "an answer is 1 (accept) or 2 (decline)")
                else -> {
                    ShopServer.state.cardPrescreenAnswers[prescreenId] = answer!!
                    ShopResponse.wf(mapOf("prescreen_id" to prescreenId, "response" to answer))
                }
            }
        }
    }

    private val sodium by lazy { LazySodiumAndroid(SodiumAndroid()) }
    private val keys by lazy { sodium.cryptoBoxKeypair() }

    /** The application's data as the app sealed it: the nonce, then the box, opened with the app's public key. */
    private fun open(body: JsonObject): JsonObject? = runCatching {
        val sealed = Base64.getDecoder().decode(body.get("applicationData").asString)
        val box = sealed.copyOfRange(NONCE_BYTES, sealed.size)
        val message = ByteArray(box.size - MAC_BYTES)
        val appKey = Base64.getDecoder().decode(body.get("clientPublicKey").asString)
        check(sodium.cryptoBoxOpenEasy(message, box, box.size.toLong(), sealed.copyOfRange(0, NONCE_BYTES), appKey, keys.secretKey.asBytes))
        JsonParser.parseString(String(message, Charsets.UTF_8)).asJsonObject
    }.getOrNull()

    private const val NONCE_BYTES = 24
    private const val MAC_BYTES = 16

    /** The issuer's decision on the customer's application for the stated income, kept under its new application id. */
    private fun decide(customer: Customer, income: Int): Map<String, Any?> {
        val state = ShopServer.state
        val applicationId = 880000L + state.cardDecisions.size + 1
        val data = when {
            !state.cardIssuerApproves || income < MINIMUM_INCOME -> mapOf(
                "applicationId" to applicationId,
                "caseNumber" to "C-$applicationId",
                "productName" to "The store card",
                "content" to if (state.cardIssuerApproves) "Your stated income of \$$income is below the card's minimum of \$$MINIMUM_INCOME."
                else "${customer.firstName}, we can't approve your application for the store card at this time."
            )
            income >= CHOICE_INCOME -> cardChoice(applicationId, income)
            else -> mapOf(
                "applicationId" to applicationId,
                "caseNumber" to "C-$applicationId",
                "productName" to "The store card",
                "productTypeInd" to 1,
                "customerServicePhoneNumber" to "1-800-555-0199",
                "ttyCustomerServicePhoneNumber" to "1-800-555-0198",
                "content" to "We need a little more time to review your application."
            )
        }
        val context = when {
            data.containsKey("productChoices") -> "CARD_CHOICE"
            data.containsKey("customerServicePhoneNumber") -> "CARD_REFERRED"
            else -> "CARD_DECLINED"
        }
        state.cardDecisions[applicationId] = context
        return mapOf("applicationContext" to context, "applicationData" to data)
    }

    private const val MINIMUM_INCOME = 20000
    private const val CHOICE_INCOME = 40000

    /**
     * An approval with the choice of two cards, the store card (product type 1) and the Mastercard (2), each with a
     * credit limit of a tenth of the stated income (the Mastercard's twice the store card's), their terms and
     * benefits.
     */
    private fun cardChoice(applicationId: Long, income: Int): Map<String, Any?> {
        fun text(content: String) = mapOf("content" to content)
        fun card(type: Int, name: String, limit: Int) = mapOf(
            "productTypeInd" to type,
            "productName" to name,
            "subTitle" to "Credit limit \$$limit",
            "productCreditLimit" to limit,
            "productCreditUnitNumber" to "CU-$type",
            "productImageIreId" to type.toLong(),
            "annualFeeText" to "No annual fee",
            "productTermsAndConditions" to "<p>$name terms: a credit limit of \$$limit.</p>",
            "productTermsAndConditionsUrl" to "/v/eldaza_card/terms/$type"
        )
        val limit = income / 20
        val cards = listOf(card(1, "The store card", limit), card(2, "The store Mastercard", limit * 2))
        ShopServer.state.cardOffers[applicationId] = cards
        return mapOf(
            "applicationId" to applicationId,
            "caseNumber" to "C-$applicationId",
            "productChoices" to cards,
            "benefitSections" to listOf(
                mapOf("title" to text("Everywhere Mastercard is taken"), "benefits" to listOf(
                    mapOf("name" to text("2% back everywhere else"), "isEligibleForPlcc" to false, "isEligibleForMastercard" to true))),
                mapOf("title" to text("At the store"), "benefits" to listOf(
                    mapOf("name" to text("5% back at the store"), "isEligibleForPlcc" to true, "isEligibleForMastercard" to true)))
            ),
            "disclosureTitle" to text("Disclosures"),
            "disclosures" to listOf(text("Credit limits follow the stated income."))
        )
    }

    /** The chosen card's approval, to be verified by the applicant's choice of a text, a call or questions. */
    private fun verificationChoices(customer: Customer, applicationId: Long, cardName: String): Map<String, Any?> {
        fun choice(id: String, description: String) = mapOf("choiceName" to id, "choiceDescription" to description, "verificationChoiceId" to "$id-$applicationId")
        return mapOf("applicationContext" to "VERIFY_CHOICE", "applicationData" to mapOf(
            "applicationId" to applicationId,
            "caseNumber" to "C-$applicationId",
            "firstName" to customer.firstName,
            "productName" to cardName,
            "verificationChoiceList" to listOf(
                choice("SMS", "Text a code to the number ending in #### (SMS)"),
                choice("VOI", "Call the number ending in #### with a code (VOICE)"),
                choice("KIQ", "Answer questions about your credit (KIQ)")
            )
        ))
    }

    /**
     * Sends the applicant a new six-digit code by text (SMS) or call (VOI) to the customer's phone, kept in the state as
     * the message would carry it, with the new session that a submit of the code must name.
     */
    private fun sendCode(customer: Customer, applicationId: Long, way: String): Map<String, Any?> {
        val code = "%06d".format(Random.nextInt(1_000_000))
        val session = "AS-$applicationId-${(ShopServer.state.cardCodes[applicationId]?.count ?: 0) + 1}"
        ShopServer.state.cardCodes[applicationId] = CardCode(code, session, "$way-$applicationId", (ShopServer.state.cardCodes[applicationId]?.count ?: 0) + 1)
        val instruction = if (way == "SMS") "We texted a code to the number ending in ####." else "We are calling the number ending in #### with a code."
        return mapOf("applicationContext" to "VERIFY_OTP", "applicationData" to mapOf(
            "applicationId" to applicationId,
            "caseNumber" to "C-$applicationId",
            "authenticationSessionId" to session,
            "codeInstruction" to instruction,
            "passcodeAvailableLength" to listOf(code.length),
            "vendorConfirmedVerificationChoiceId" to "$way-$applicationId",
            "firstName" to customer.firstName
        ))
    }

    /**
     * A knowledge check of two questions with five answers each, from the signed-in customer's selected address: its
     * street among other streets (a credit question), its city among other cities (not a credit question). Each right
     * answer's place follows the application id; the check is kept with its new session.
     */
    private fun askQuestions(applicationId: Long): Map<String, Any?> {
        val state = ShopServer.state
        val address = state.addresses.firstOrNull { it.selected } ?: state.addresses.firstOrNull()
        fun choices(right: String, others: List<String>, at: Int) =
            (others.filter { it != right }.take(3) + "None of the above").toMutableList().apply { add(at, right) }.take(5)
        val streetAt = (applicationId % 4).toInt()
        val cityAt = ((applicationId / 4) % 4).toInt()
        val streets = choices(address?.address1 ?: "None of the above", listOf("12 Birch Lane", "480 Harbor Road", "7 Quarry Street", "95 Orchard Way"), streetAt)
        val cities = choices(address?.city ?: "None of the above", listOf("Fairview", "Lakeside", "Millbrook", "Riverton"), cityAt)
        val session = "KQ-$applicationId-${state.cardQuestions.size + 1}"
        state.cardQuestions[applicationId] = CardQuestions(session, listOf(streets.indexOf(address?.address1 ?: "None of the above"),
            cities.indexOf(address?.city ?: "None of the above")))
        return mapOf("applicationContext" to "VERIFY_KIQ", "applicationData" to mapOf(
            "applicationId" to applicationId,
            "caseNumber" to "C-$applicationId",
            "authenticationSessionId" to session,
            "vendorConfirmedVerificationChoiceId" to "KIQ-$applicationId",
            "kiqQuestions" to mapOf(
                "creditQuestionSets" to listOf(mapOf("creditQuestion" to "Which of these streets have you lived on?",
                    "creditQuestionRelativeOrder" to 1, "creditChoice" to streets)),
                "nonCreditQuestionSets" to listOf(mapOf("nonCreditQuestion" to "In which of these cities do you live?",
                    "nonCreditQuestionRelativeOrder" to 2, "nonCreditChoice" to cities))
            )
        ))
    }

    /**
     * The issuer's decision once the applicant is verified: declined unless a test's own call sets the issuer to
     * approve, else the chosen card approved with the credit limit it was offered.
     */
    private fun verifiedDecision(customer: Customer, applicationId: Long): Map<String, Any?> {
        val state = ShopServer.state
        val card = state.cardOffers[applicationId]?.firstOrNull { it["productTypeInd"] == state.cardChoices[applicationId] }
        val name = card?.get("productName") as String? ?: "The store card"
        val data = if (!state.cardIssuerApproves || card == null) mapOf(
            "caseNumber" to "C-$applicationId", "productName" to name,
            "content" to "${customer.firstName}, we can't approve your application for $name at this time.")
        else mapOf(
            "caseNumber" to "C-$applicationId", "productName" to name, "cardName" to name,
            "productTypeInd" to card["productTypeInd"], "cardIreId" to card["productImageIreId"],
            "creditLimitAmount" to card["productCreditLimit"], "apr" to 29.99,
            "displayAccountNumber" to "**** ${applicationId % 10000}",
            "content" to "Welcome, ${customer.firstName}: your $name is ready to use.")
        val context = if (data.containsKey("creditLimitAmount")) "CARD_APPROVED" else "CARD_DECLINED"
        state.cardDecisions[applicationId] = context
        return mapOf("applicationContext" to context, "applicationData" to data)
    }

    /**
     * The store card's benefits at checkout for a customer whose card application the issuer approved (the card that
     * the last approved application chose: 1 the store card, 2 the store Mastercard), else none: special financing,
     * no interest if paid in full, over 6 months for a total from $299 and over 12 months from $599, each with its
     * monthly payment for the basket's total.
     */
    fun checkoutBenefits(state: ShopState, total: Double): Map<String, Any?>? {
        val card = state.cardDecisions.entries.lastOrNull { it.value == "CARD_APPROVED" }?.let { state.cardChoices[it.key] } ?: return null
        val plans = listOf(6 to 299.0, 12 to 599.0).filter { (_, minimum) -> total >= minimum }.map { (months, _) ->
            val monthly = Math.ceil(total / months).toInt()
            mapOf("citi_card_image_id" to card.toLong(), "financing_id" to months, "promotion_id" to 100 + months,
                "purchase_amount" to total, "monthly_payment" to monthly, "program_length" to months, "apr" to 0.0,
                "option_text" to "$months months special financing",
                "sub_option_text" to "\$$monthly/mo. for $months months, no interest if paid in full",
                "is_financing_applied" to false, "applied_text" to "$months months special financing applied")
        }
        return mapOf("wfcc_product_id" to card, "citi_earn_rewards_offer_text" to "Earn rewards on this order with your card",
            "citi_promotional_financing_offers" to plans, "citi_mpp_financing_offers" to emptyList<Any>(),
            "disclosure_placeholder_map" to emptyList<Any>(), "disclosures" to emptyList<Any>())
    }

    /** The id of the prescreen offer the issuer makes for the address. */
    private fun prescreenId(address: Address): Long = 7000 + address.addressId

    /** The issuer's answer for the address: no offer, or (pre-approved) the card's offer with its disclosures. */
    private fun prescreenOffer(address: Address): Map<String, Any?> {
        if (!ShopServer.state.cardPrescreenApproves) return mapOf("show_offer" to false)
        return mapOf(
            "show_offer" to true,
            "prescreen_id" to prescreenId(address),
            "pre_approved_description" to "You're pre-approved for the store card, ${address.fullName}",
            "customer_approved_subtitle_message" to "Pre-approved",
            "first_order_promotion_message" to "Save \$25 on this order",
            "financing_promotion_message" to "12 months special financing on this order",
            "first_order_promo_discount" to 25,
            "first_order_promo_minimum" to 100,
            "card_image_id" to 1,
            "offerDetailsTitle" to "Offer details",
            "ctaButtonText" to "Apply now",
            "citiRtpsFirstDisclosureTitle" to "Savings offer", "citiRtpsFirstDisclosure" to "Valid on your first order.",
            "citiRtpsSecondDisclosureTitle" to "Financing offer", "citiRtpsSecondDisclosure" to "On orders of \$500 or more.",
            "disclosureMap" to listOf(mapOf("tag" to "1", "text" to "Subject to credit approval.")),
            "landingPageUrl" to "/eldaza_card"
        )
    }

    /**
     * The full terms of the application's terms code, as a one-page PDF of the application's terms text; an unknown
     * code has no document.
     */
    private fun termsDocument(termsCode: String): ShopResponse {
        val application = ShopServer.state.cardApplication
        if (termsCode != application.termsCode) return ShopResponse.notFound()
        val text = "Terms $termsCode: ${(application.disclosures["fullApplicationTncHtml"] as? String).orEmpty()}".replace(Regex("[()\\\\]"), "")
        val content = "BT /F1 12 Tf 36 740 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return ShopResponse(200, pdf.toString().toByteArray(Charsets.ISO_8859_1), "application/pdf")
    }

    private fun initialData(state: ShopState, customer: Customer, origin: String): Map<String, Any?> {
        val application = state.cardApplication
        val address = state.addresses.firstOrNull { it.selected } ?: state.addresses.firstOrNull()
        fun stateOf(id: Int?) = state.states.firstOrNull { it.id == id }?.let { mapOf("stateID" to it.id, "shortName" to it.shortName) }
        return mapOf(
            "applicationKey" to Base64.getEncoder().encodeToString(keys.publicKey.asBytes),
            "applicationContext" to "NEW_APPLICATION",
            "applicationData" to mapOf(
                "firstName" to customer.firstName,
                "lastName" to customer.lastName,
                "email" to customer.email,
                "phoneNumber" to customer.phone,
                "phoneType" to application.phoneTypes.firstOrNull(),
                "termsCode" to application.termsCode,
                "address" to address?.let {
                    mapOf("address1" to it.address1, "address2" to it.address2, "city" to it.city,
                        "state" to stateOf(it.stateId), "postalCode" to it.postalCode)
                },
                "states" to state.states.map { stateOf(it.id) },
                "availableResidenceTypes" to application.residenceTypes,
                "availablePhoneTypes" to application.phoneTypes,
                "uiData" to application.disclosures + ("fullApplicationTncLink" to
                    "$origin/a/wfcc/wfcc_application/fetchPdf?terms=${application.termsCode}")
            )
        )
    }
}
