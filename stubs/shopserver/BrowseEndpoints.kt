// Part of the shop server's stand-in (see ShopServer): browsing the shop, computed from the state. The shop tab's
// departments and their categories (the PHP category page, /v/category/display, and by "caid" the redesigned
// category page's category tree), a category's products (the same
// page for a category, and the GraphQL selvenor query), a department's products when it has no categories (the
// daltevel page), and keyword search (/v/keyword/search, products whose name,
// brand or category holds every typed word, or a maker's products when it names one; the search screen lists the words searched). Listings apply the filters the app sends (brand, availability and price
// band; options of one filter widen, filters narrow), the sort, and the page asked for. A listing's samples check
// (SamplesAvailabilityQuery) gives each asked product's samples summary (AddToCartEndpoints.samplesMetadata).
package shopserver

import com.google.gson.JsonObject

internal object BrowseEndpoints : Endpoints {

    /** SelvenorCategoryRequest's persisted query (SelveNorQuery). */
    const val SELVENOR_QUERY = "396f20790df1a6a022288f2baf0f81a0"

    /** The listings' samples check (SamplesAvailabilityQuery). */
    const val SAMPLES_AVAILABILITY_QUERY = "d0a1386ecad10237ff991b57646477f6"

    /** The sorts a listing offers, by the value the app sends back: its name and its order. */
    internal val sorts: List<Triple<Int, String, Comparator<Product>?>> = listOf(
        Triple(0, "Featured", null),
        Triple(2, "Price: Low to High", compareBy { it.price }),
        Triple(3, "Price: High to Low", compareByDescending { it.price }),
        Triple(7, "Customer Rating", compareByDescending { it.rating })
    )

    private val priceBands = listOf(Triple("price_under_100", "Under $100", 0.0..99.99),
        Triple("price_100_500", "$100 to $500", 100.0..500.0), Triple("price_over_500", "Over $500", 500.01..Double.MAX_VALUE))

    override fun register(routes: Routes) {
        routes.graphql(SAMPLES_AVAILABILITY_QUERY) { request ->
            val skus = request.variables.getAsJsonArray("skus")?.map { it.asString }.orEmpty()
            ShopResponse.graphql(mapOf("samplesAvailability" to skus.mapNotNull(ShopServer.state::product).map {
                AddToCartEndpoints.samplesMetadata(it) + ("parentSku" to it.sku) }))
        }
        routes.get("/v/category/display") { request ->
            // The redesigned category page asks by "caid" for the category tree.
            request.query["caid"]?.toLongOrNull()?.let { return@get categoryTree(it) }
            val id = request.query["category_id"]?.toLongOrNull() ?: ShopServer.state.rootCategory.id
            val category = ShopServer.state.category(id)
            val department = ShopServer.state.departments.firstOrNull { it.id == id }
            when {
                category != null -> ShopResponse.wf(phpListing(request, "WFSelvenor", productsOf(id),
                    mapOf("category_id" to id, "category_name" to category.name, "roadsign" to category.name)))
                // A department with no categories has no category page: its products stand below it.
                department != null && department.categories.isEmpty() -> ShopResponse.wf(phpListing(request, "WFDaltevel",
                    productsOf(id), mapOf("category_id" to id, "category" to mapOf("category_id" to id, "name" to department.name))))
                else -> categoryPage(request, id)?.let { ShopResponse.wf(it) } ?: ShopResponse.notFound()
            }
        }
        // A category page's products below its categories (the category page asks for it by "caid").
        routes.get("/v/daltevel/display") { request ->
            val id = request.query["caid"]?.toLongOrNull() ?: ShopServer.state.rootCategory.id
            val page = categoryPage(request, id) ?: ShopServer.state.category(id)?.let { mapOf("category_id" to id, "name" to it.name) }
            if (page == null) ShopResponse.notFound()
            else ShopResponse.wf(phpListing(request, "WFDaltevel", productsOf(id), mapOf("category_id" to id, "category" to page)))
        }
        routes.get("/v/keyword/search") { request ->
            val keyword = request.query["keyword"].orEmpty()
            // A maker's page (the manufacturer-browse link) sends the maker's id as class_id: that brand's products, those
            // holding the typed words when there are any.
            val makerId = request.query["class_id"]
            val found = if (makerId == null) ShopServer.state.search(keyword) else {
                val maker = ShopServer.state.brands.firstOrNull { it.id.toString() == makerId }?.name
                ShopServer.state.products.filter { it.brand == maker && (keyword.isBlank() || it in ShopServer.state.search(keyword)) }
            }
            if (keyword.isNotBlank()) {
                ShopServer.state.recentSearches.remove(keyword)
                ShopServer.state.recentSearches.add(0, keyword)
            }
            ShopResponse.wf(phpListing(request, "WFKeyword", found, mapOf("keyword" to keyword)))
        }
        // The search screen's recent searches: the keywords searched, the latest first.
        routes.post("/v/header/get_customer_recent_searches") {
            ShopResponse.wf(mapOf("searches" to ShopServer.state.recentSearches.map { mapOf("keyword" to it) }))
        }
        routes.graphql(SELVENOR_QUERY) { request ->
            val variables = request.variables
            val id = variables.get("categoryId")?.asLong ?: 0L
            val category = ShopServer.state.category(id) ?: return@graphql ShopResponse.graphqlErrors("no category $id")
            val input = variables.getAsJsonObject("browseInput") ?: JsonObject()
            val pagination = input.getAsJsonObject("pagination")
            val listing = Listing(ShopServer.state.products.filter { it.categoryId == id },
                input.getAsJsonArray("filters")?.mapNotNull { it.asJsonObject.get("filterStringUnencoded")?.takeIf { v -> !v.isJsonNull }?.asString }
                    ?.joinToString("-").orEmpty(),
                input.get("sortId")?.asInt ?: 0, pagination?.get("page")?.asInt ?: 1, pagination?.get("itemsPerPage")?.asInt ?: 24)
            ShopResponse.graphql(mapOf("category" to mapOf("categoryId" to id.toString(), "name" to category.name,
                "title" to category.name, "browse" to mapOf(
                    "roadsign" to category.name,
                    "productCount" to listing.matching.size,
                    "pagination" to mapOf("currentPage" to listing.page, "totalNumberOfPages" to listing.pageCount,
                        "itemsPerPage" to listing.perPage),
                    "products" to listing.pageProducts.map { graphqlProduct(request, it) },
                    "featuredAttributes" to listing.attributes(),
                    "appliedAttributes" to listing.appliedAttributes(),
                    "sort" to mapOf("appliedSort" to listing.sort.let { mapOf("id" to it.first, "name" to it.second) },
                        "availableSorts" to sorts.map { mapOf("id" to it.first, "name" to it.second) }),
                    "productLoadingStatus" to ""
                ))))
        }
    }

    /**
     * The products [all] narrowed by the applied [filters] (the app's filter strings, joined by "-"), ordered by the
     * sort of value [sortValue], and the [page] of [perPage] of them.
     */
    class Listing(val all: List<Product>, filters: String, sortValue: Int, page: Int, perPage: Int) {
        val applied: Set<String> = filters.split('-').filter { it.isNotBlank() }.toSet()
        val sort = sorts.firstOrNull { it.first == sortValue } ?: sorts.first()
        val matching: List<Product> = all.filter { matches(it, applied) }.let { found ->
            sort.third?.let { found.sortedWith(it) } ?: found
        }
        val perPage = perPage.coerceAtLeast(1)
        val pageCount = (matching.size + this.perPage - 1) / this.perPage
        val page = page.coerceAtLeast(1)
        val pageProducts = matching.drop((this.page - 1) * this.perPage).take(this.perPage)

        /**
         * The filters over [all]: each option with its id, how many products it keeps and whether it is applied. All
         * are offered on the listing itself (featured), besides the filter screen.
         */
        fun attributes(): List<Map<String, Any?>> {
            fun option(id: Int, filter: String, name: String, count: Int) = mapOf("id" to filter, "option_id" to id,
                "name" to name, "display_name" to name, "count" to count, "clickable" to true, "checked" to (filter in applied),
                "is_featured" to true, "filter_string_unencoded" to filter)
            fun attribute(id: String, name: String, options: List<Map<String, Any?>>) =
                mapOf("attribute_id" to id, "name" to name, "view_style" to 1, "controlStyle" to "CHECKBOX",
                    "options" to options.filter { (it["count"] as Int) > 0 })
            val brands = all.map { it.brand }.distinct().sorted()
            return listOf(
                attribute("brand", "Brand", brands.mapIndexed { index, brand ->
                    option(100 + index, brandFilter(brand), brand, all.count { it.brand == brand })
                }),
                attribute("availability", "Availability", listOf(option(200, "stock_in", "In Stock", all.count { it.inStock }))),
                attribute("price", "Price", priceBands.mapIndexed { index, (filter, name, band) ->
                    option(300 + index, filter, name, all.count { it.price in band })
                })
            ).filter { (it["options"] as List<*>).isNotEmpty() }
        }

        /** The applied filters, one option each, as the GraphQL browse page lists them. */
        fun appliedAttributes(): List<Map<String, Any?>> =
            applied.map { mapOf("options" to listOf(mapOf("filter_string_unencoded" to it))) }
    }

    private fun brandFilter(brand: String) = "brand_" + brand.lowercase().replace(Regex("[^a-z0-9]+"), "_")

    /** Options of one filter widen (any of them), filters narrow (all of them). */
    private fun matches(product: Product, applied: Set<String>): Boolean {
        val brands = applied.filter { it.startsWith("brand_") }
        val bands = priceBands.filter { it.first in applied }
        return (brands.isEmpty() || brandFilter(product.brand) in brands) &&
            ("stock_in" !in applied || product.inStock) &&
            (bands.isEmpty() || bands.any { product.price in it.third })
    }

    /** A PHP browse page of [schema] over [products], with the request's filter, sort and page applied. */
    internal fun phpListing(request: ShopRequest, schema: String, products: List<Product>, fields: Map<String, Any?>): Map<String, Any?> {
        val listing = Listing(products, request.query["filter"].orEmpty(), request.query["sortby"]?.toIntOrNull() ?: 0,
            request.query["curpage"]?.toIntOrNull() ?: 1, request.query["itemsperpage"]?.toIntOrNull() ?: 24)
        return mapOf("schema_id" to schema, "total_product_count" to listing.matching.size, "current_page" to listing.page,
            "products" to listing.pageProducts.map { phpProduct(request, it) },
            "refine" to mapOf("attributes" to listing.attributes()),
            "sort_options" to sorts.map { mapOf("display_name" to it.second, "is_selected" to (it == listing.sort), "sort_value" to it.first) }
        ) + fields
    }

    /** The products of a category, of a department's categories, or of the whole shop. */
    private fun productsOf(id: Long): List<Product> {
        val state = ShopServer.state
        val department = state.departments.firstOrNull { it.id == id }
        return when {
            id == state.rootCategory.id -> state.products
            department != null -> state.products.filter { product -> product.categoryId == id || department.categories.any { it.id == product.categoryId } }
            else -> state.products.filter { it.categoryId == id }
        }
    }

    /**
     * The PHP category page of the shop (its departments, which open their own category page) or of a department (its
     * categories, which open their product listing); null for any other id.
     */
    private fun categoryPage(request: ShopRequest, id: Long): Map<String, Any?>? {
        val state = ShopServer.state
        val department = state.departments.firstOrNull { it.id == id }
        val (name, subcategories) = when {
            id == state.rootCategory.id -> state.rootCategory.name to state.departments.map {
                subcategory(request, it.id, it.name, it.categories.firstOrNull()?.color, link(it.id, false))
            }
            department != null -> department.name to department.categories.map {
                subcategory(request, it.id, it.name, it.color, link(it.id, true))
            }
            else -> return null
        }
        return mapOf("schema_id" to "WFCategory", "category_id" to id, "name" to name, "display_name" to name,
            "sub_categories" to subcategories, "total_product_count" to 0, "current_page" to 1, "products" to emptyList<Any>())
    }

    /**
     * The category tree around the shop's root or a department: the departments, and the asked node with its
     * children (the departments, or the department's categories) as one group. A department with categories opens as
     * a category page, the others as listings.
     */
    private fun categoryTree(id: Long): ShopResponse {
        val state = ShopServer.state
        val department = state.departments.firstOrNull { it.id == id }
        fun node(id: Long, name: String, isCategoryPage: Boolean, children: List<Long>?) = mapOf("id" to id,
            "name" to name, "url" to link(id, !isCategoryPage), "imageUrl" to id, "browseType" to isCategoryPage,
            "subHeaderGroups" to listOfNotNull(children?.let { mapOf("title" to name, "categoryIds" to it) }))
        val departments = state.departments.map { node(it.id, it.name, it.categories.isNotEmpty(), null) }
        val categories = when {
            department != null -> listOf(node(id, department.name, true, department.categories.map { it.id })) +
                department.categories.map { node(it.id, it.name, false, null) }
            id == state.rootCategory.id -> listOf(node(id, state.rootCategory.name, true, state.departments.map { it.id })) + departments
            else -> return ShopResponse.notFound()
        }
        return ShopResponse.wf(mapOf("schema_id" to "WFCategoryData", "categoryAppData" to mapOf("category" to id,
            "breadcrumbs" to emptyList<Long>(), "categories" to categories.associateBy { it["id"].toString() },
            "departmentCategories" to departments)))
    }

    private fun subcategory(request: ShopRequest, id: Long, name: String, color: String?, link: String): Map<String, Any?> = mapOf(
        "category_id" to id, "name" to name, "display_name" to name, "category_link" to link, "image_resource_id" to id,
        "image_info" to mapOf("image_url" to StartEndpoints.imageUrl(request, color ?: "#888888"))
    )

    /** A category's link on the shop site: a department's page, or a category's product listing ("sb0"). */
    private fun link(id: Long, listing: Boolean) =
        if (listing) "https://www.eldaza.example/sb0/c$id.html" else "https://www.eldaza.example/category?category_id=$id"

    internal fun phpProduct(request: ShopRequest, product: Product): Map<String, Any?> = mapOf(
        "sku" to product.sku, "name" to product.name, "manufacturer_name" to product.brand,
        "sale_price" to product.price, "list_price" to product.listPrice, "average_overall_rating" to product.rating,
        "num_star_ratings" to product.reviewCount, "image_resource_id" to product.imageId,
        "image_url" to StartEndpoints.imageUrl(request, product.color), "has_stock" to product.inStock,
        "samples_data" to AddToCartEndpoints.samplesMetadata(product) + mapOf("schema_id" to "SamplesData", "parentSku" to product.sku)
    )

    internal fun graphqlProduct(request: ShopRequest, product: Product): Map<String, Any?> = mapOf(
        "sku" to product.sku, "name" to product.name, "manufacturer" to mapOf("name" to product.brand),
        "imageUrl" to StartEndpoints.imageUrl(request, product.color), "leadImage" to mapOf("id" to product.imageId),
        "customerReviews" to mapOf("averageRatingValue" to product.rating, "ratingCount" to product.reviewCount),
        "pricing" to mapOf("customerPrice" to mapOf("unitPrice" to mapOf("value" to product.price)),
            "listPrice" to mapOf("unitPrice" to mapOf("value" to product.listPrice))),
        "inventory" to mapOf("stockStatus" to if (product.inStock) "IN_STOCK" else "OUT_OF_STOCK",
            "isCustomLogisticsProduct" to product.services.isNotEmpty()),
        "shipping" to mapOf("programs" to emptyList<String>(), "messages" to emptyList<Any>()),
        "samplesMetadata" to AddToCartEndpoints.samplesMetadata(product)
    )
}
