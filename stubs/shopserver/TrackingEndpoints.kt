// Part of the shop server's stand-in (see ShopServer): the tracking endpoints (the Scribe beacon batches, the app's
// performance and timer metrics, and the log events the app's log pipeline posts to its base URL). The stand-in
// takes each batch and counts it; nothing is analysed.
package shopserver

internal object TrackingEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/scribe/beacon") { request -> take(request) }
        routes.post("/v") { request -> take(request) }
        routes.post("/v/performance_timing/capture_app_performance_metrics") { request -> take(request); ShopResponse.wf(null) }
        routes.post("/v/storefront_app/timer") { request -> take(request); ShopResponse.wf(null) }
        routes.post("/v/libra/log_app_libra") { request -> take(request); ShopResponse.wf(null) }
    }

    private fun take(request: ShopRequest): ShopResponse {
        ShopServer.state.trackedBatches++
        return ShopResponse.empty(200)
    }
}
