// Part of the shop server's stand-in (see ShopServer): the device subscriptions service that the push preferences
// screen reads and sets, and the text notifications' subscription. A device starts with the data file's push topics;
// what a set, subscribe, number update or unsubscribe changes, later reads return.
package shopserver

internal object NotificationEndpoints : Endpoints {

    /** The channel the app's push topics are on (its set requests name it). */
    private const val PUSH_CHANNEL = "6"

    private fun topics(state: ShopState, device: String) =
        state.pushSubscriptions.getOrPut(device) { state.pushTopics.toMutableMap() }

    override fun register(routes: Routes) {
        routes.get("/v/sms_subscription/index") { _ ->
            val phone = ShopServer.state.smsPhoneNumber
            ShopResponse.wf(mapOf("is_subscribed" to (phone != null), "customer_phone_number" to (phone?.toLong() ?: 0L)))
        }
        routes.post("/v/sms_subscription/subscribe") { request ->
            val phone = request.param("phone_number").orEmpty()
            if (phone.length != 10 || !phone.all { it.isDigit() }) {
                ShopResponse.wf(mapOf("success" to false, "error" to "Enter a 10-digit phone number", "isPhoneNumberInUse" to false))
            } else {
                ShopServer.state.smsPhoneNumber = phone
                ShopResponse.wf(mapOf("success" to true, "isPhoneNumberInUse" to false))
            }
        }
        routes.post("/v/sms_subscription/update_phone_number") { request ->
            val phone = request.param("phone_number").orEmpty()
            when {
                ShopServer.state.smsPhoneNumber == null ->
                    ShopResponse.wf(mapOf("success" to false, "error" to "No text notifications to update", "isPhoneNumberInUse" to false))
                phone.length != 10 || !phone.all { it.isDigit() } ->
                    ShopResponse.wf(mapOf("success" to false, "error" to "Enter a 10-digit phone number", "isPhoneNumberInUse" to false))
                else -> {
                    ShopServer.state.smsPhoneNumber = phone
                    ShopResponse.wf(mapOf("success" to true, "isPhoneNumberInUse" to false))
                }
            }
        }
        routes.post("/v/sms_subscription/unsubscribe") { _ ->
            ShopServer.state.smsPhoneNumber = null
            ShopResponse.wf(mapOf("success" to true, "isPhoneNumberInUse" to false))
        }
        routes.get("/v/account/device_subscriptions/get_subscriptions") { request ->
            val device = request.query["device_id"].orEmpty()
            if (device.isBlank()) ShopResponse.error(400, "device_id is required")
            else ShopResponse.wf(mapOf(PUSH_CHANNEL to topics(ShopServer.state, device).mapValues { mapOf("level" to it.value) }))
        }
        routes.post("/v/account/device_subscriptions/set_subscription") { request ->
            val device = request.param("device_id").orEmpty()
            val topic = request.param("topic_id")
            val level = request.param("level")?.toIntOrNull()
            when {
                device.isBlank() || topic == null || level == null -> ShopResponse.error(400, "device_id, topic_id and level are required")
                request.param("channel_id") != PUSH_CHANNEL -> ShopResponse.error(400, "unknown channel")
                else -> {
                    topics(ShopServer.state, device)[topic] = level
                    ShopResponse.wf(mapOf("topicId" to topic, "level" to level))
                }
            }
        }
    }
}
