// Part of the shop server's stand-in (see ShopServer): the home tab's cards (the homepage GraphQL query,
// HomepageCardsQuery), composed from the state: an eyebrow banner naming the first running sale, a welcome card with a
// link to each running sale, the shop's departments, the running sales events as limited-time deals and as a grid of
// event tiles (their image the sale's), each department's categories as a two-column grid, the best-selling products
// (most reviewed first), the designers' room photos as shop-the-look cards, a flex grid of the departments with their categories as content rows, and the basket summary
// card, and for a business customer the contracts banner. The query's limit and offset page through that list of cards.
// The contracts banner's modal asks for the business accounts' contracts line (get_b2b_account_contact_info).
// The shop-the-look photo tags query (PhotoTagsQuery) answers the asked photos, in the asked order, with the products
// tagged in each. The basket summary's own query (HomepageDataQuery) answers the cart's item count, its total and its first item's
// image.
package shopserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object HomeEndpoints : Endpoints {

    const val HOMEPAGE_CARDS_QUERY = "82fbcc3366c8ecd5fe060b730531a992"
    const val ITEMS_IN_CART_QUERY = "0cc13ef9d97dc0c8f06de01c655f1dff"
    const val PHOTO_TAGS_QUERY = "19fcba19dacaaa1a117f11f94d7e4c1f"

    override fun register(routes: Routes) {
        routes.graphql(HOMEPAGE_CARDS_QUERY) { request ->
            val cards = cards(ShopServer.state, AccountEndpoints.signedInCustomer(request)?.businessProgram != null)
            val offset = request.variables.get("offset")?.asInt ?: 0
            val limit = request.variables.get("limit")?.asInt ?: cards.size
            val page = cards.drop(offset).take(limit)
            ShopResponse.graphql(mapOf("homepage" to mapOf("homepageCardsConnection" to mapOf(
                "cards" to page,
                "nextCardIndex" to offset + page.size,
                "totalCount" to cards.size
            ))))
        }
        routes.get("/v/personalization/get_b2b_account_contact_info") { request ->
            val support = ShopServer.state.businessSupport
            if (AccountEndpoints.signedInCustomer(request)?.businessProgram == null) ShopResponse.error(403, "no business account")
            else ShopResponse.wf(mapOf("contactEmailAddress" to support.contractsEmail, "contactPhoneNumber" to support.contractsNumber))
        }
        routes.graphql(PHOTO_TAGS_QUERY) { request ->
            val state = ShopServer.state
            val asked = request.variables.getAsJsonArray("photo_ids")?.map { it.asLong }.orEmpty()
            val looks = asked.mapNotNull { id -> state.roomPhotos.firstOrNull { it.photoId == id } }
            val offset = request.variables.get("offset")?.asInt ?: 0
            val page = looks.drop(offset).take(request.variables.get("limit")?.asInt ?: looks.size)
            ShopResponse.graphql(mapOf("shop_the_look" to mapOf("photosConnection" to mapOf(
                "totalCount" to looks.size,
                "photos" to page.map { look ->
                    mapOf("photoId" to look.photoId, "tags" to look.tags.mapNotNull { tag ->
                        state.product(tag.sku)?.let { mapOf("product" to mapOf("sku" to it.sku, "name" to it.name), "exactMatch" to tag.exactMatch) }
                    })
                }
            ))))
        }
        routes.graphql(ITEMS_IN_CART_QUERY) { request ->
            val state = ShopServer.state
            val first = state.cart.keys.firstOrNull()?.let { state.product(it) }
            ShopResponse.graphql(mapOf("purchase" to mapOf("customer" to mapOf("basketDropdown" to mapOf(
                "items_count" to state.cartCount,
                "total_cost_string" to CartEndpoints.money(CartEndpoints.totals(state).total),
                "firstItem" to first?.let {
                    mapOf("image" to mapOf("url" to StartEndpoints.imageUrl(request, it.color), "image_resource_id" to it.imageId.toString()))
                }
            )))))
        }
    }

    private fun cards(state: ShopState, business: Boolean): List<Map<String, Any?>> {
        val now = System.currentTimeMillis()
        val running = SalesEndpoints.running(state)
        return listOfNotNull(
            running.firstOrNull()?.let {
                card("app_eyebrow_banner", "", "", listOf(item("TarotAppEyebrowBannerWithCta", "title" to it.name + ": " + it.subtitle,
                    "backgroundColorHex" to it.color, "universalLinkUrl" to Urls.event(it.id))))
            },
            card("app_welcome_card", "Welcome to Eldaza", "", running.map {
                item("HomepageTextWithCtaLink", "title" to it.name, "subtitle" to it.subtitle, "url" to Urls.event(it.id),
                    "ctaCopy" to "Shop now")
            }),
            if (business) card("promo_banner_contract_purchasing", "", "", emptyList()) else null,
            card("shop_by_department", "Shop by Department", Urls.allDepartments(), state.departments.map {
                item("HomepageMultimediaWithCtaLink", "title" to it.name, "url" to Urls.department(it.id), "ctaCopy" to "Shop")
            }),
            card("limited_time_deals", "Limited-Time Deals", Urls.sales(), running.map {
                item("HomepageEvent", "title" to it.name, "url" to Urls.event(it.id), "badgeText" to it.subtitle,
                    "endDate" to endDate(now + it.endsInHours * 3_600_000L))
            }),
            card("holiday_hub_event_grid", "Shop Our Sales", Urls.sales(), running.map {
                item("HomepageEvent", "title" to it.name, "url" to Urls.event(it.id), "badgeText" to it.subtitle,
                    "image" to mapOf("mobileBackground" to mapOf("ireId" to it.id)))
            }),
            card("flex_grid_card", "Explore Departments", "", state.departments.map { department ->
                item("HomepageMultimediaWithCtaLink", "title" to department.name,
                    "subtitle" to department.categories.joinToString(", ") { it.name }, "url" to Urls.department(department.id),
                    "ctaCopy" to "Shop " + department.name)
            }) + ("configuration" to mapOf("forceMobileCarousel" to false, "forceDesktopCarousel" to false)),
            card("two_column_grid_card", "Shop by Category", Urls.allDepartments(), state.departments.flatMap { department ->
                department.categories.map {
                    item("HomepageMultimediaWithCtaLink", "title" to it.name, "subtitle" to department.name, "url" to Urls.category(it.id))
                }
            }),
            card("shop_the_look_room_ideas", "Shop the Look", "", state.roomPhotos.map {
                item("HomepageJalreMexRoom", "photoModel" to mapOf("photoId" to it.photoId, "seoDescription" to it.title,
                    "image" to mapOf("ireId" to it.imageId), "gallery" to mapOf("title" to it.space),
                    "designerInfo" to mapOf("accountInformation" to mapOf("name" to it.designer,
                        "profilePicture" to mapOf("id" to it.designerImageId)))))
            }),
            card("best_selling_products", "Best Sellers", "", state.products.sortedByDescending { it.reviewCount }.take(6).map {
                item("HomepageProduct", "product" to product(it))
            }),
            card("items_in_cart", "Your Cart", "", emptyList())
        )
    }

    private fun card(type: String, title: String, url: String, items: List<Map<String, Any?>>): Map<String, Any?> = mapOf(
        "type" to type,
        "header" to mapOf("title" to title, "url" to url, "ctaCopy" to if (url.isEmpty()) null else "See all",
            "tracking" to mapOf("clickTrackingKey" to type)),
        "items" to items
    )

    private fun item(typeName: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        mapOf("typeName" to typeName) + fields + ("tracking" to mapOf("clickTrackingKey" to typeName))

    /** A product as the homepage's product fragment reads it. */
    fun product(product: Product): Map<String, Any?> = mapOf(
        "sku" to product.sku,
        "url" to Urls.product(product),
        "customerReviews" to mapOf("averageRatingValue" to product.rating, "ratingCount" to product.reviewCount),
        "unitPrice" to mapOf("currency" to "USD", "customerPrice" to product.price, "listPrice" to product.listPrice,
            "saleType" to if (product.price < product.listPrice) "SALE" else null),
        "hasStock" to product.inStock,
        "selectedImageId" to product.imageId
    )

    private fun endDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(millis))
}

/** The shop site's links that the stand-in's answers carry; the app routes them as it routes the site's links. */
internal object Urls {
    private const val SITE = "https://www.eldaza.example"

    fun product(product: Product) = "$SITE/pdp/" + slug(product.name) + "-" + product.sku + ".html"
    fun department(id: Long) = "$SITE/category?category_id=$id"
    fun category(id: Long) = "$SITE/category?category_id=$id"
    fun event(id: Long) = "$SITE/daily-sales/event?event_id=$id"
    fun sales() = "$SITE/daily-sales"
    fun allDepartments() = "$SITE/shop_all_departments"

    private fun slug(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
}
