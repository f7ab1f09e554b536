// Part of the shop server's stand-in (see ShopServer): the sales screens' calls, composed from the state's sales
// events and flash deals. The sales hub (ObveZaCardsQuery: a card of the running events, a card of the categories
// they sell in, and the events' products as its paged items, which ObveZaItemsQuery pages on), the redesigned sales
// hub (TarotObveZaQuery: a welcome card, the running events, the departments on sale), the shipping promo banner over
// the hub (the first running event), upcoming sales (the events not started yet; a customer's notify-me is recorded),
// the categories on sale, flash deals (the running ones; the upcoming ones, whose notify-me is recorded), and the home
// tab's tarot cards with the homepage toggle off (the departments as a list, the running events as a carousel), and
// the daily sales screen (an event group's running events, or with no group the home page's running events), and
// the closeout page (the state's closeout products, filtered, sorted and paged as the browse pages are), the clearance
// page (ClearanceQuery: the state's open-box units, each its product at its open-box price beside the new one's, paged
// the same way), and a sale
// event's page (ObveZaQuery: the asked event's name, dates and products, filtered, sorted and paged the same way; an
// ended event is marked expired, with the running events as its featured sales), and a major promotion's page
// (MajorPromotionsRegistryQuery: the promotion of the asked alias with its event groups' events, its countdown and the
// first page of its top picks; MajorPromotionsQuery: the top picks' later pages; ObveZaEventsQuery: as many running
// events as asked), whose alias the sales hub's promo cards carry. A brand's page (BrandPageQuery: the brand of the asked
// custom brand or manufacturer id, its rating and customers' feedback, its description, a carousel of the products it
// makes, with its "Shop All" call to action, and a shop-by-colour card of its products' colours; an unknown id, no brand).
package shopserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object SalesEndpoints : Endpoints {

    const val SALES_HUB_CARDS_QUERY = "b77c7d5dc37afc70f96095dc2b4add85"
    const val SALES_HUB_ITEMS_QUERY = "97cf4951feb4a68c77ffe71b0d557707"
    const val MELTAFEN_QUERY = "f722ff321fb275123ed9850c8f5ee1a4"
    const val FLASH_DEALS_QUERY = "c20f6aea32d5357057f303ab78fa4f18"
    /** CloseoutQuery's persisted query (CloseoutBrowseQuery). */
    const val CLOSEOUT_QUERY = "475f79e6c199e4381a9dde924228174e"
    /** The clearance page of open-box units (ClearanceQuery, OpenBoxRepositoryImpl). */
    const val CLEARANCE_QUERY = "74a64b46fad118c5f2946f2e56d2a7a0"
    /** A sale event's page (ObveZaQuery, which EventQuery sends). */
    const val EVENT_QUERY = "924b3d3e6e0b781f7c6d14ac420bb4a4"
    /** Items of the sales hub a page holds. */
    private const val ITEMS_PAGE = 6
    /** A major promotion's page (MajorPromotionsRegistryQuery), its top picks' later pages (MajorPromotionsQuery), and the current events. */
    const val MAJOR_PROMO_QUERY = "b7dc61bf23e74593d27f86309597bb25"
    const val MAJOR_PROMO_PRODUCTS_QUERY = "06148bb6483a27c477c5c136485029ef"
    const val CURRENT_EVENTS_QUERY = "4af9de9526ae79aeb32af4131a6c3235"
    /** Top picks a page of a major promotion holds. */
    private const val TOP_PICKS_PAGE = 4
    private const val HOUR = 3_600_000L
    /** A brand's page (BrandPageQuery, which the brand data manager sends for a brand or custom brand id). */
    const val BRAND_PAGE_QUERY = "7cffeb90c2aa093982be7a821ea22aa3"

    override fun register(routes: Routes) {
        routes.graphql(SALES_HUB_CARDS_QUERY) { request ->
            val state = ShopServer.state
            val running = running(state)
            val categories = running.flatMap { it.skus }.mapNotNull { state.product(it)?.categoryId }.distinct()
                .mapNotNull { state.category(it) }
            val cards = listOf(
                mapOf("type" to "1", "trackingKey" to "SALES_HUB_EVENTS", "title" to "Today's Sales",
                    "events" to running.map { hubEvent(it) }, "displayInfo" to mapOf("isCarousel" to true)),
                mapOf("type" to "2", "trackingKey" to "SALES_HUB_CATEGORIES", "title" to "Sales by Category",
                    "categories" to categories.map { mapOf("category_id" to it.id.toString(), "name" to it.name, "image" to mapOf("id" to it.id)) })
            )
            val promoCards = state.majorPromotions.map {
                mapOf("type" to "4", "trackingKey" to "SALES_HUB_MAJOR_PROMO", "headerImage" to mapOf("id" to it.headerIreId),
                    "velviLor" to mapOf("alias" to it.alias, "name" to it.name))
            }
            ShopResponse.graphql(mapOf("promotions" to mapOf("obveZa" to mapOf("cards" to promoCards + cards, "items" to hubItems(request)))))
        }
        routes.graphql(SALES_HUB_ITEMS_QUERY) { request ->
            ShopResponse.graphql(mapOf("promotions" to mapOf("obveZa" to mapOf("items" to hubItems(request)))))
        }
        routes.graphql(MELTAFEN_QUERY) { request -> meltafen(request) }
        routes.post("/a/header/eyebrow_data") {
            ShopResponse.wf(running(ShopServer.state).firstOrNull()?.let {
                mapOf("title" to "${it.name}: ${it.subtitle}", "title_color" to "#FFFFFF", "background_color" to it.color,
                    "universal_link_url" to Urls.event(it.id), "show_in_additional_places" to true)
            })
        }
        routes.get("/v/home_page/app_get_upcoming_events") { request ->
            val state = ShopServer.state
            val now = System.currentTimeMillis()
            ShopResponse.wf(mapOf("upcoming_events" to state.sales.filter { it.startsInHours > 0 }.sortedBy { it.startsInHours }.map {
                val start = Date(now + it.startsInHours * HOUR)
                mapOf("event_id" to it.id, "upcoming_name" to it.name, "upcoming_image_url" to StartEndpoints.imageUrl(request, it.color),
                    "upcoming_start_date" to SimpleDateFormat("EEE, MMM d", Locale.US).format(start),
                    "start_time" to SimpleDateFormat("h a", Locale.US).format(start),
                    "lnrs_notify_me" to "Notify Me", "lnrs_notified" to "We'll Let You Know", "notified" to (it.id in state.notifyEvents))
            }))
        }
        routes.post("/v/home_page/app_upcoming_event_notify_customer") { request ->
            val state = ShopServer.state
            val eventId = request.param("event_id")?.toLongOrNull()
            if (state.sales.none { it.id == eventId && it.startsInHours > 0 }) ShopResponse.error(404, "no upcoming sale $eventId")
            else { state.notifyEvents += eventId!!; ShopResponse.wf(true) }
        }
        routes.post("/v/home_page/app_get_event_categories") { request ->
            val state = ShopServer.state
            val categories = running(state).flatMap { it.skus }.mapNotNull { state.product(it)?.categoryId }.distinct()
                .mapNotNull { state.category(it) }
            ShopResponse.wf(mapOf("categories" to categories.map {
                mapOf("category_id" to it.id, "category_name" to it.name, "category_image_url" to StartEndpoints.imageUrl(request, it.color))
            }))
        }
        routes.graphql(FLASH_DEALS_QUERY) { request ->
            val state = ShopServer.state
            val deals = state.flashDeals.filter { it.startsInHours <= 0 && it.endsInHours > 0 }
            val pagination = request.variables.getAsJsonObject("paginationInput")
            val offset = pagination?.get("offset")?.asInt ?: 0
            val limit = pagination?.get("limit")?.asInt ?: deals.size
            ShopResponse.graphql(mapOf("promotions" to mapOf("belviVia" to mapOf(
                "totalProductCount" to deals.size,
                "products" to deals.drop(offset).take(limit).mapNotNull { deal -> state.product(deal.sku)?.let { flashDealProduct(it, deal) } }
            ))))
        }
        routes.get("/v/daily_sales/flash_deals/get_upcoming_flash_deals") {
            val state = ShopServer.state
            ShopResponse.wf(mapOf("upcomingBelviVia" to state.flashDeals.filter { it.startsInHours > 0 }.mapNotNull { deal ->
                state.product(deal.sku)?.let {
                    mapOf("sku" to it.sku, "displaySku" to it.sku, "productName" to it.name, "ireid" to it.imageId.toString(),
                        "url" to Urls.product(it), "startDate" to hubDate(deal.startsInHours), "endDate" to hubDate(deal.endsInHours))
                }
            }))
        }
        routes.post("/v/daily_sales/flash_deals/upcoming_flash_deal_notify_customer") { request ->
            val state = ShopServer.state
            val sku = request.param("sku")
            if (state.flashDeals.none { it.sku == sku && it.startsInHours > 0 }) ShopResponse.error(404, "no upcoming flash deal $sku")
            else { state.flashDealSignups += sku!!; ShopResponse.wf(true) }
        }
        routes.post("/v/event_group/info") { request ->
            val state = ShopServer.state
            val group = state.saleGroups.firstOrNull { it.id == request.param("group_id")?.toLongOrNull() }
            if (group == null) ShopResponse.error(404, "no event group ${request.param("group_id")}")
            else {
                val events = running(state).filter { it.id in group.eventIds }
                ShopResponse.wf(mapOf("name" to group.name, "end_date" to events.maxOfOrNull { it.endsInHours }?.let { hubDate(it) },
                    "events" to events.map { dailySalesEvent(request, it) }))
            }
        }
        routes.post("/v/home_page/display") { request ->
            ShopResponse.wf(mapOf("events" to running(ShopServer.state).map { dailySalesEvent(request, it) }))
        }
        routes.graphql(CLEARANCE_QUERY) { request ->
            val state = ShopServer.state
            val listing = listing(request, state.openBox.mapNotNull { state.product(it.sku) })
            ShopResponse.graphql(mapOf("clearance" to mapOf("browse" to mapOf(
                "current_page" to listing.page, "product_count" to listing.matching.size,
                "products" to listing.pageProducts.map { openBoxProduct(request, it, state.openBox.first { unit -> unit.sku == it.sku }) },
                "sort_options" to BrowseEndpoints.sorts.map { mapOf("display_name" to mapOf("message" to it.second),
                    "selected" to (it == listing.sort), "sort_value" to it.first) }
            ))))
        }
        routes.graphql(CLOSEOUT_QUERY) { request ->
            val state = ShopServer.state
            val listing = listing(request, state.closeout.mapNotNull { state.product(it) })
            ShopResponse.graphql(mapOf("closeout" to mapOf("browse" to mapOf(
                "current_page" to listing.page, "product_count" to listing.matching.size,
                "pagination" to mapOf("currentPage" to listing.page, "totalNumberOfPages" to listing.pageCount, "itemsPerPage" to listing.perPage),
                "products" to listing.pageProducts.map { BrowseEndpoints.graphqlProduct(request, it) },
                "sort" to mapOf("appliedSort" to mapOf("id" to listing.sort.first, "name" to listing.sort.second),
                    "availableSorts" to BrowseEndpoints.sorts.map { mapOf("id" to it.first, "name" to it.second) })
            ))))
        }
        routes.graphql(EVENT_QUERY) { request ->
            val state = ShopServer.state
            val eventId = request.variables.getAsJsonObject("eventInput")?.get("eventId")?.asLong
            val event = state.sales.firstOrNull { it.id == eventId }
            if (event == null) ShopResponse.error(404, "no sale event $eventId")
            else {
                val input = request.variables.getAsJsonObject("eventBrowseInput")
                val listing = BrowseEndpoints.Listing(event.skus.mapNotNull { state.product(it) },
                    input?.get("filters")?.takeIf { !it.isJsonNull }?.asString.orEmpty(),
                    input?.get("sortby")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                    input?.get("currentPage")?.asInt ?: 1, input?.get("itemsPerPage")?.asInt ?: 24)
                val ended = event.endsInHours <= 0
                ShopResponse.graphql(mapOf("welviNix" to mapOf("id" to event.id, "name" to event.name,
                    "start" to hubDate(event.startsInHours), "end" to hubDate(event.endsInHours), "isExpired" to ended,
                    "relatedContent" to if (!ended) null else running(state).map {
                        mapOf("__typename" to "eventCard", "id" to it.id, "name" to it.name, "end" to hubDate(it.endsInHours),
                            "url" to Urls.event(it.id), "cardImage" to mapOf("id" to it.id))
                    },
                    "moreSales" to running(state).filter { it.id != event.id }.map { relatedSale(request, it) },
                    "browse" to mapOf("productCount" to listing.matching.size,
                        "pagination" to mapOf("currentPage" to listing.page, "totalNumberOfPages" to listing.pageCount),
                        "products" to listing.pageProducts.map { BrowseEndpoints.graphqlProduct(request, it) },
                        "sort" to mapOf("appliedSort" to mapOf("id" to listing.sort.first, "name" to listing.sort.second),
                            "availableSorts" to BrowseEndpoints.sorts.map { mapOf("id" to it.first, "name" to it.second) })))))
            }
        }
        routes.graphql(MAJOR_PROMO_QUERY) { request ->
            val promo = majorPromotion(request) ?: return@graphql ShopResponse.graphql(mapOf("major_promotions" to null))
            val state = ShopServer.state
            ShopResponse.graphql(mapOf("major_promotions" to mapOf("name" to promo.name, "current_version" to mapOf(
                "background_color_code" to promo.backgroundColor, "header_ireid" to promo.headerIreId.toString(),
                "mobile_layout_type" to promo.layoutType, "showCountdownTimer" to (promo.countdownEndsInHours > 0),
                "countdownText" to promo.countdownText, "countdownTime" to hubDate(promo.countdownEndsInHours),
                "countdownBackgroundColor" to promo.countdownBackgroundColor, "countdownTimerColor" to promo.countdownTimerColor,
                "showCurrentEvents" to promo.showCurrentEvents,
                "event_group_collection" to promo.eventGroups.map { group ->
                    mapOf("name" to group.name, "events" to group.eventIds.mapNotNull { id -> state.sales.firstOrNull { it.id == id } }
                        .filter { it.endsInHours > 0 }.map { promoEvent(it) })
                },
                "more_ways_to_shop_banners" to emptyList<Any>(), "divider_banners" to emptyList<Any>(),
                "productList" to topPicks(request, promo, 0)))))
        }
        routes.graphql(MAJOR_PROMO_PRODUCTS_QUERY) { request ->
            val promo = majorPromotion(request) ?: return@graphql ShopResponse.graphql(mapOf("major_promotions" to null))
            ShopResponse.graphql(mapOf("major_promotions" to mapOf("currentVersion" to mapOf(
                "productList" to topPicks(request, promo, request.variables.get("pageNumber")?.asInt ?: 0)))))
        }
        routes.graphql(CURRENT_EVENTS_QUERY) { request ->
            val running = running(ShopServer.state).take(request.variables.get("count")?.asInt ?: Int.MAX_VALUE)
            ShopResponse.graphql(mapOf("promotions" to mapOf("obveZa" to mapOf("events" to running.map { promoEvent(it) }))))
        }
        routes.graphql(BRAND_PAGE_QUERY) { request ->
            val input = request.variables.getAsJsonObject("brandsInput")
            val ids = (input?.getAsJsonArray("customBrandIds") ?: input?.getAsJsonArray("manufacturerIds"))?.map { it.asString }.orEmpty()
            val state = ShopServer.state
            ShopResponse.graphql(mapOf("brands" to state.brands.filter { it.id.toString() in ids }.map { brandPage(state, it) }))
        }
        routes.get("/v/homepage_tarot/fetch_cards") { ShopResponse.wf(mapOf("cards" to tarotCards(ShopServer.state))) }
    }

    /** The major promotion of the request's promoAlias. */
    private fun majorPromotion(request: ShopRequest): MajorPromotion? {
        val alias = request.variables.get("promoAlias")?.takeUnless { it.isJsonNull }?.asString
        return ShopServer.state.majorPromotions.firstOrNull { it.alias == alias }
    }

    /** Page [page] of a major promotion's top picks, [TOP_PICKS_PAGE] a page, with each product's name, image and price. */
    private fun topPicks(request: ShopRequest, promo: MajorPromotion, page: Int): List<Map<String, Any?>> {
        val state = ShopServer.state
        return promo.skus.mapNotNull { state.product(it) }.drop(page * TOP_PICKS_PAGE).take(TOP_PICKS_PAGE).map {
            mapOf("sku" to it.sku, "name" to it.name, "leadImage" to mapOf("id" to it.imageId.toString(), "url" to StartEndpoints.imageUrl(request, it.color)),
                "unitPrice" to mapOf("customerPrice" to it.price))
        }
    }

    /** An open-box unit's product: its price is its option combination's customer price, the new one's its everyday price. */
    internal fun openBoxProduct(request: ShopRequest, product: Product, unit: OpenBoxItem): Map<String, Any?> =
        BrowseEndpoints.graphqlProduct(request, product) + mapOf("prices" to emptyList<Any>(),
            "unit_price" to mapOf("customer_price" to product.price, "list_price" to product.listPrice),
            "option_combinations" to listOf(mapOf("unit_price" to mapOf("customer_price" to unit.price, "everyday_price" to product.price))))

    /** The sales events running now. */
    internal fun running(state: ShopState) = state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 }

    /** A page's products filtered, sorted and paged as the request's variables ask (24 a page unless it says). */
    private fun listing(request: ShopRequest, products: List<Product>) = request.variables.let { variables ->
        BrowseEndpoints.Listing(products, variables.get("filters")?.takeIf { !it.isJsonNull }?.asString.orEmpty(),
            variables.get("sort")?.asInt ?: 0, variables.get("current_page")?.asInt ?: 1, variables.get("items_per_page")?.asInt ?: 24)
    }

    /** "yyyy-MM-dd HH:mm:ss" (the sales screens' date form) of [hours] from now. */
    private fun hubDate(hours: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + hours * HOUR))

    private fun hubEvent(event: SaleEvent): Map<String, Any?> = mapOf(
        "id" to event.id, "name" to event.name, "url" to Urls.event(event.id), "badge_text" to event.subtitle,
        "end_date" to hubDate(event.endsInHours), "event_type" to 0, "hide_timer" to false, "image" to mapOf("id" to event.id)
    )

    /** A running event as a major promotion's event groups and the current events list it (`Event`: its end as epoch millis). */
    private fun promoEvent(event: SaleEvent): Map<String, Any?> = mapOf(
        "id" to event.id, "name" to event.name, "url" to Urls.event(event.id), "badge_text" to event.subtitle,
        "end_time" to System.currentTimeMillis() + event.endsInHours * HOUR, "hide_timer" to false, "image" to mapOf("id" to event.id)
    )

    /** A running event as the daily sales screen's event block. */
    private fun dailySalesEvent(request: ShopRequest, event: SaleEvent): Map<String, Any?> = mapOf(
        "block_id" to event.id, "name" to event.name, "event_url" to Urls.event(event.id),
        "image_url" to StartEndpoints.imageUrl(request, event.color), "end_date" to hubDate(event.endsInHours),
        "event_description" to event.subtitle, "block_type" to 0, "hide_timer" to false
    )

    /** Another running sale, as a sale event's page lists it among its related sales. */
    private fun relatedSale(request: ShopRequest, event: SaleEvent): Map<String, Any?> = mapOf(
        "event_id" to event.id, "title" to event.name, "event_url" to Urls.event(event.id), "event_type" to 0,
        "hide_timer" to false, "end_date" to hubDate(event.endsInHours), "image_url" to StartEndpoints.imageUrl(request, event.color),
        "cardImage" to mapOf("id" to event.id)
    )

    /** The sales hub's paged items: the running events' products, [ITEMS_PAGE] a page. */
    private fun hubItems(request: ShopRequest): List<Map<String, Any?>> {
        val state = ShopServer.state
        val page = request.variables.get("pageIndex")?.asInt ?: 0
        return running(state).flatMap { it.skus }.mapNotNull { state.product(it) }.drop(page * ITEMS_PAGE).take(ITEMS_PAGE).map {
            mapOf("__typename" to "Product", "itemTrackingKey" to "SALES_HUB_ITEM", "sku" to it.sku, "name" to it.name,
                "leadImage" to mapOf("id" to it.imageId), "unitPrice" to mapOf("customerPrice" to it.price, "listPrice" to it.listPrice))
        }
    }

    private fun flashDealProduct(product: Product, deal: FlashDeal): Map<String, Any?> = mapOf(
        "sku" to product.sku, "name" to product.name, "url" to Urls.product(product), "manufacturer_name" to product.brand,
        "leadImage" to mapOf("id" to product.imageId), "unitPrice" to mapOf("customerPrice" to deal.price, "listPrice" to product.listPrice),
        "display_info" to mapOf("belviVia" to mapOf(
            "endDate" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(System.currentTimeMillis() + deal.endsInHours * HOUR)),
            "strikethroughPrices" to listOf(mapOf("label" to "Was", "price" to product.price))
        ))
    )

    /** The redesigned sales hub's cards, paged by limit and offset; the events by eventsLimit and eventsOffset. */
    private fun meltafen(request: ShopRequest): ShopResponse {
        val state = ShopServer.state
        val variables = request.variables
        val running = running(state)
        val events = running.drop(variables.get("eventsOffset")?.asInt ?: 0).take(variables.get("eventsLimit")?.asInt ?: running.size)
        val departments = state.departments.filter { department ->
            running.any { event -> event.skus.any { sku -> department.categories.any { it.id == state.product(sku)?.categoryId } } }
        }
        val cards = listOf(
            mapOf("type" to "sales_hub_welcome", "header" to mapOf("title" to "Sales", "subtitle" to "${running.size} sales on now"), "items" to emptyList<Any>()),
            mapOf("type" to "sales_hub_promo_events", "header" to mapOf("title" to "Today's Sales", "trackingKey" to "SALES_HUB_PROMO_EVENTS"),
                "items" to listOf(mapOf("typeName" to "TarotPromoEvents", "events" to listOf(mapOf("name" to "On Now", "events" to events.map {
                    mapOf("name" to it.name, "url" to Urls.event(it.id), "imageId" to it.id, "badge_text" to it.subtitle, "itemTrackingKey" to "SALES_HUB_EVENT_${it.id}")
                }))))),
            mapOf("type" to "sales_hub_sales_by_department", "header" to mapOf("title" to "Sales by Department"), "items" to departments.map {
                mapOf("typeName" to "HomepageMultimediaWithCtaLink", "title" to it.name, "url" to Urls.department(it.id),
                    "tracking" to mapOf("clickTrackingKey" to "SALES_BY_DEPARTMENT_${it.id}"))
            })
        )
        val offset = variables.get("offset")?.asInt ?: 0
        val page = cards.drop(offset).take(variables.get("limit")?.asInt ?: cards.size)
        return ShopResponse.graphql(mapOf("tarotObveZa" to mapOf("homepageCardsConnection" to mapOf(
            "cards" to page, "nextCardIndex" to offset + page.size, "totalCount" to cards.size))))
    }

    /**
     * The home tab's tarot cards (toggle off): the running events as an image banner (the hero carousel: each one's
     * image, colour and link), the departments as a list, the running events as a carousel.
     */
    private fun tarotCards(state: ShopState): List<Map<String, Any?>> = listOf(
        mapOf("card_type" to "hero_banner", "root_display_type" to "image_banner",
            "display_model" to mapOf("title" to "Featured Sales", "click_location" to "Hp Hero"),
            "item_collection" to running(state).map {
                mapOf("name" to it.name, "url" to Urls.event(it.id), "image_ireid" to it.id, "hex_color" to it.color,
                    "end_date" to hubDate(it.endsInHours))
            }),
        mapOf("card_type" to "shop_by_department", "root_display_type" to "list_view",
            "display_model" to mapOf("title" to "Shop by Department", "link_component" to mapOf("url" to Urls.allDepartments(), "text" to "See all")),
            "item_collection" to state.departments.map { mapOf("name" to it.name, "url" to Urls.department(it.id)) }),
        mapOf("card_type" to "limited_time_deals", "root_display_type" to "carousel",
            "display_model" to mapOf("title" to "Limited-Time Deals", "link_component" to mapOf("url" to Urls.sales(), "text" to "See all")),
            "item_collection" to running(state).map {
                mapOf("name" to it.name, "url" to Urls.event(it.id), "event_id" to it.id, "image_ireid" to it.id,
                    "badge_text" to it.subtitle, "end_date" to hubDate(it.endsInHours))
            })
    )

    /**
     * A brand's page: its name, its products' average rating, its customers' feedback (for each of its aspects, how
     * many reviews of its products mention it), its description and a carousel of its products.
     */
    private fun brandPage(state: ShopState, brand: ShopBrand): Map<String, Any?> {
        val products = state.products.filter { it.brand == brand.name }
        val reviews = products.flatMap { state.reviewsOf(it.sku) }
        return mapOf("id" to brand.id, "name" to brand.name,
            "averageRating" to products.map { it.rating }.average().takeIf { !it.isNaN() },
            "reviews" to mapOf("aspects" to brand.aspects.map { aspect ->
                mapOf("aspect_name" to aspect, "aspect_count" to reviews.count {
                    it.headline.contains(aspect, ignoreCase = true) || it.comments.contains(aspect, ignoreCase = true)
                })
            }),
            "pageContent" to mapOf("templateType" to "STANDARD", "components" to listOf(
                mapOf("componentType" to "DESCRIPTION", "text" to brand.description),
                mapOf("componentType" to "PRODUCT_CAROUSEL", "headerText" to "Shop ${brand.name}", "ctaText" to "Shop All ${brand.name}",
                    "products" to products.map {
                        mapOf("name" to it.name, "sku" to it.sku, "image_resource_id" to it.imageId.toString(),
                            "prices" to listOf(mapOf("price" to it.price)))
                    }),
                shopByColor(products)
            )))
    }

    /**
     * The brand's shop-by-colour card: a colour for each colour its products come in (named by the first product's
     * first option value, its hex otherwise), the first one chosen, with its products; its filter page is the page of
     * that colour's first product.
     */
    private fun shopByColor(products: List<Product>): Map<String, Any?> {
        val colors = products.groupBy { it.color }
        val first = colors.values.firstOrNull().orEmpty()
        return mapOf("componentType" to "SHOP_BY_ATTRIBUTE",
            "filterOptions" to colors.entries.mapIndexed { index, (hex, items) ->
                mapOf("id" to hex.removePrefix("#"), "name" to (items.first().options.firstOrNull()?.values?.firstOrNull()?.name ?: hex),
                    "active" to (index == 0), "colorCodes" to listOf(hex), "filterPageURL" to Urls.product(items.first()))
            },
            "products" to first.map {
                mapOf("name" to it.name, "sku" to it.sku, "image_resource_id" to it.imageId.toString(), "url" to Urls.product(it),
                    "prices" to listOf(mapOf("price" to it.price)))
            })
    }
}
