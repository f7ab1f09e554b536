// Part of the shop server's stand-in (see ShopServer): the chat service. It answers whether it can go on with a
// conversation on a channel (the channels it is open on, shop-data.json's chat_channels) from an origin (whose queue
// is not full: chat_at_capacity), and names the chat page, which this server serves.
package shopserver

internal object ChatEndpoints : Endpoints {

    override fun register(routes: Routes) {
        // ServiceAvailabilityQuery: the service on the asked channel, its page, and whether the origin's queue is full.
        routes.graphql("4689769147865b3bb1d34c8140f79fbf") { request ->
            val state = ShopServer.state
            val channel = request.variables.get("channel")?.asString
            val origin = request.variables.get("conversationOrigin")?.asString
            ShopResponse.graphql(mapOf("obneren" to mapOf(
                "isServiceAvailable" to (channel in state.chatChannels),
                "appWebViewLoadUrl" to "http://${request.headers["host"]}/v/service/chat/index?channel=$channel&origin=$origin",
                "isAtCapacity" to (origin in state.chatAtCapacity))))
        }
        routes.get("/v/service/chat/index") { request ->
            val channel = request.query["channel"]
            if (channel !in ShopServer.state.chatChannels) return@get ShopResponse.notFound()
            ShopResponse(200, "<html><body><h1>Chat with us</h1><p>$channel</p></body></html>".toByteArray(),
                "text/html; charset=utf-8")
        }
    }
}
