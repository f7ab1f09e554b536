// Part of the shop server's stand-in (see ShopServer): the site's deeplink routes, which the app matches a web link's
// path against to find the screen that opens it, and its app links, the paths the app may open (a "NOT " path it
// may not), both from the data file.
package shopserver

internal object DeeplinkEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/eldaza_app/routes") { ShopResponse.wf(ShopServer.state.deeplinkRoutes) }
        routes.get("/apple-app-site-association") {
            ShopResponse.wf(mapOf("applinks" to mapOf("details" to ShopServer.state.appLinks)))
        }
    }
}
