// Part of the shop server's stand-in (see ShopServer): the tabbed main screen's calls — the cart badge's item count
// (from the state's cart) and the search hero above the home tab (its promo text and the customer's recent
// searches, most recent first).
package shopserver

internal object MainScreenEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/basket/item_count") { ShopResponse.wf(mapOf("itemCount" to ShopServer.state.cartCount)) }
        routes.get("/v/search/hero") {
            val state = ShopServer.state
            ShopResponse.wf(mapOf(
                "heroPromo" to mapOf("title" to state.searchHero, "searchText" to state.searchHero),
                "recentSearches" to mapOf(
                    "title" to "Recent Searches",
                    "itemCollection" to state.recentSearches.map { mapOf("name" to it, "url" to keywordUrl(it)) }
                )
            ))
        }
    }

    /** A keyword search's page on the shop's site, as its links name one. */
    fun keywordUrl(keyword: String): String = "/keyword.php?keyword=" + java.net.URLEncoder.encode(keyword, "UTF-8")
}
