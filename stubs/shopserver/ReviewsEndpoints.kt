// Part of the shop server's stand-in (see ShopServer): a product's reviews as the reviews screen and the customer photo
// viewer read them — the product's header (its detail and ProductQuery), whether it is a kit, its review pages (sorted,
// filtered to a star rating, searched for typed words), the reviews with photos, its bubble filters — and the helpful
// votes, which change the review's count that later pages read. Reviews are shop-data.json's `reviews`. Also the
// signed-in customer's purchases to review: those bought (the customer's `purchases`) and not yet reviewed, and the
// customer's own reviews, and the review the customer writes of a purchase (a new one, or an edit of their own, which awaits approval again), and
// the name and location the customer's reviews show, which the customer may change. A photo the customer uploads for
// a review is kept by its new id (and served back at /review_photos/<id>) until a submitted review names it. And the
// Tried and True reviewers' programme: a signed-in customer's membership, the terms a member accepts, and its page.
package shopserver

import java.text.SimpleDateFormat
import java.util.Locale

internal object ReviewsEndpoints : Endpoints {
    /** [customer]'s purchases that none of their reviews, [own], names. */
    fun unreviewed(customer: Customer, own: List<Review> = ShopServer.state.reviews.filter { it.customerId == customer.customerId }): List<Purchase> =
        customer.purchases.filter { bought -> own.none { it.sku.equals(bought.sku, ignoreCase = true) } }

    /** The reviews screen's persisted queries (d.a.review.graphql). */
    const val KIT_PRODUCTS_QUERY = "faf1e8fed1d617ced533d5ca5d206acd"
    const val CUSTOMER_REVIEWS_QUERY = "f995eccc413c421d2a867ca1b5c227b0"
    const val REVIEWS_SEARCH_QUERY = "f26dd7df142b726161b2cb7678236294"
    const val PHOTO_CAROUSEL_QUERY = "3540da8bc3fc782d9a207e2260e257a5"
    const val BUBBLE_FILTER_QUERY = "89a634ee424d3685c96cf44deaffa39e"
    const val REVIEWS_PRODUCT_QUERY = "f38f14d32a9fea0d0da69a233de2823d"

    /** Reviews a page holds (the reviews screen's ITEMS_PER_PAGE). */
    const val PAGE_SIZE = 10

    /** A product's 3D model as the product's details give it: every model the stand-in has is approved for the device. */
    private fun model3dInfo(request: ShopRequest, product: Product, model: Model3d) = mapOf(
        "has_approved_3d_model_for_device" to true,
        "preferred_gltf_url" to CatalogEndpoints.modelUrl(request, product),
        "dim_x" to model.width, "dim_y" to model.height, "dim_z" to model.depth, "master_class_id" to product.categoryId)

    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val serverDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US)

    override fun register(routes: Routes) {
        routes.graphql(KIT_PRODUCTS_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { mapOf("sku" to it.sku, "is_kit" to false) }))
        }
        routes.graphql(REVIEWS_PRODUCT_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                CatalogEndpoints.product(request, it) + ("customer_reviews" to summary(state.reviewsOf(it.sku), it.sku))
            }))
        }
        routes.get("/v/product/detail") { request ->
            val product = ShopServer.state.product(request.param("sku"))
            if (product == null) ShopResponse.error(404, "no such product")
            else ShopResponse.wf(mapOf("product_object" to mapOf("sku" to product.sku, "name" to product.name,
                "manufacturer_name" to product.brand, "list_price" to product.listPrice, "sale_price" to product.price,
                "master_class_id" to product.categoryId,
                "image_url" to StartEndpoints.imageUrl(request, product.color), "has_stock" to product.inStock,
                "product_options_standard" to CatalogEndpoints.optionConnection(product)["optionCategories"],
                "is_custom_upholstery_dynamic_product" to product.customUpholstery,
                "is_custom_logistics_product" to product.services.isNotEmpty(), "build_your_order_section" to PdpEndpoints.summary(product),
                "warranty_plan_details_model" to WarrantyEndpoints.planDetails(request, product),
                "product_3d_info" to product.model3d?.let { model3dInfo(request, product, it) },
                "shipping_info" to product.shipping?.let { mapOf("ships_by" to it.shipsBy, "ships_via" to it.shipsVia,
                    "ships_to_countries" to it.shipsToCountries) })))
        }
        routes.graphql(CUSTOMER_REVIEWS_QUERY) { request ->
            val variables = request.variables
            val sku = variables.get("sku")?.asString
            val star = variables.get("star")?.asString?.toIntOrNull()
            val reviews = ShopServer.state.reviewsOf(sku).filter { star == null || it.rating == star }
            reviewPage(request, sku, sorted(reviews, variables.get("sort_order")?.asString), withSummary = true)
        }
        routes.graphql(REVIEWS_SEARCH_QUERY) { request ->
            val variables = request.variables
            val sku = variables.get("sku")?.asString
            val words = ShopState.words(variables.get("search_query")?.asString.orEmpty())
            val reviews = ShopServer.state.reviewsOf(sku).filter { review ->
                val text = ShopState.words(review.headline + " " + review.comments)
                words.all { word -> text.any { it.startsWith(word) } }
            }
            reviewPage(request, sku, sorted(reviews, variables.get("sort_order")?.asString), withSummary = false)
        }
        routes.graphql(PHOTO_CAROUSEL_QUERY) { request ->
            val sku = request.variables.get("sku")?.asString
            reviewPage(request, sku, ShopServer.state.reviewsOf(sku).filter { it.photos.isNotEmpty() }, withSummary = false)
        }
        routes.graphql(BUBBLE_FILTER_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            // The stand-in's reviews are not tagged with aspects, so no product has bubble filters.
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("customer_reviews" to mapOf("sku" to it.sku, "bubble_filters" to emptyList<Any>()))
            }))
        }
        routes.get("/v/product/review/create") { request ->
            val state = ShopServer.state
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) {
                // A guest has bought nothing to review (the reviews screen builds its rating summary on this answer).
                ShopResponse.wf(mapOf("incomplete_reviews" to emptyList<Any>()))
            } else {
                val own = state.reviews.filter { it.customerId == customer.customerId }
                val open = unreviewed(customer, own)
                ShopResponse.wf(mapOf(
                    "reviewer_name" to customer.reviewerName.ifEmpty { customer.firstName },
                    "reviewer_location" to customer.reviewerLocation.ifEmpty { state.addresses.firstOrNull { it.selected }?.city.orEmpty() },
                    "upload_auth_token" to "upload-${customer.customerId}",
                    "incomplete_reviews" to open.mapNotNull { bought -> state.product(bought.sku)?.let { purchase(request, it, bought.orderId, null) } },
                    // The customer's reviews: those published, and those awaiting approval (an edit, until approved).
                    "past_completed_reviews" to own.filter { !it.pending }.mapNotNull { review -> ownReview(request, customer, review) },
                    "past_pending_reviews" to own.filter { it.pending }.mapNotNull { review -> ownReview(request, customer, review) },
                    "voted_review_count" to own.sumOf { it.helpful }))
            }
        }
        routes.post("/v/product/review/submit_review") { request ->
            val state = ShopServer.state
            val customer = AccountEndpoints.signedInCustomer(request)
            val body = request.json
            val sku = body.get("sku")?.asString.orEmpty()
            val rating = body.get("rating")?.asInt ?: 0
            val reviewId = body.get("review_id")?.asString?.toIntOrNull() ?: 0
            val own = state.reviews.firstOrNull { it.reviewId == reviewId && reviewId != 0 }
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                customer.purchases.none { it.sku.equals(sku, ignoreCase = true) } -> ShopResponse.error(400, "not a purchase of this customer")
                rating !in 1..5 -> ShopResponse.error(400, "rating must be 1 to 5")
                own != null && own.customerId != customer.customerId -> ShopResponse.error(403, "not this customer's review")
                else -> {
                    // A review id of 0 writes a new review; the customer's own review id edits it.
                    val review = own ?: Review().also {
                        it.reviewId = (state.reviews.maxOfOrNull { r -> r.reviewId } ?: 0) + 1
                        it.sku = sku
                        it.customerId = customer.customerId
                        it.verified = true
                        state.reviews = state.reviews + it
                    }
                    // An edit of a published review waits for approval again.
                    review.pending = own != null
                    review.rating = rating
                    review.comments = body.get("product_comments")?.asString.orEmpty()
                    review.reviewerName = body.get("reviewer_name")?.asString.orEmpty()
                    review.reviewerLocation = body.get("reviewer_location")?.asString.orEmpty()
                    review.date = dateFormat.format(java.util.Date())
                    review.photos = body.getAsJsonArray("image_review_ids")?.mapNotNull { id ->
                        state.reviewUploads[id.asLong] ?: review.photos.firstOrNull { it.ireId == id.asLong }
                    } ?: review.photos
                    ShopResponse.wf(mapOf("review_id" to review.reviewId))
                }
            }
        }
        routes.post("/v/product/review/save_name_and_location") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val body = request.json
            val name = (body.get("reviewer_name") ?: body.get("reviewerName"))?.asString.orEmpty().trim()
            val location = (body.get("reviewer_location") ?: body.get("reviewerLocation"))?.asString.orEmpty().trim()
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                name.isEmpty() -> ShopResponse.error(400, "a reviewer name is needed")
                else -> {
                    customer.reviewerName = name
                    customer.reviewerLocation = location
                    ShopResponse.wf(mapOf("reviewer_name" to name, "reviewer_location" to location))
                }
            }
        }
        routes.post("/incoming/handlers/product_review_images.php") { request ->
            val state = ShopServer.state
            val customer = AccountEndpoints.signedInCustomer(request)
            val file = request.parts["files[]"]
            when {
                customer == null || request.parts["customer_id"]?.toString(Charsets.UTF_8) != customer.customerId.toString() ->
                    ShopResponse.error(401, "not signed in")
                request.parts["token"]?.toString(Charsets.UTF_8) != "upload-${customer.customerId}" -> ShopResponse.error(401, "upload token not valid")
                file == null || file.isEmpty() -> ShopResponse.error(400, "no photo")
                else -> {
                    val photo = ReviewPhoto().also {
                        it.ireId = ((state.reviews.flatMap { r -> r.photos }.map { p -> p.ireId } + state.reviewUploads.keys).maxOrNull() ?: 0) + 1
                        it.upload = file
                    }
                    state.reviewUploads[photo.ireId] = photo
                    ShopResponse.wf(mapOf("pictures" to listOf(mapOf("lqid" to photo.ireId, "ireid" to photo.ireId,
                        "thumbnail" to photoUrl(request, photo))), "request_errors" to emptyList<Any>()))
                }
            }
        }
        routes.prefix("/review_photos/") { request ->
            ShopServer.state.reviewUploads[request.path.substringAfterLast('/').toLongOrNull()]?.upload
                ?.let { ShopResponse(200, it, "image/jpeg") } ?: ShopResponse.notFound()
        }
        routes.get("/v/product/tried_and_true/tried_and_true_customer_terms_conditions_data") { request ->
            val membership = AccountEndpoints.signedInCustomer(request)?.triedAndTrue
            ShopResponse.wf(mapOf("isCustomerTriedAndTrue" to (membership != null),
                "isTermsAndConditionsAccepted" to (membership?.termsAccepted ?: false),
                "inViolationOfReviewAgreement" to (membership?.inViolation ?: false), "categoryID" to (membership?.categoryId ?: 0L)))
        }
        routes.post("/a/product/tried_and_true/accept_terms_conditions") { request ->
            val membership = AccountEndpoints.signedInCustomer(request)?.triedAndTrue
            if (membership == null) ShopResponse.error(403, "not a Tried and True member")
            else { membership.termsAccepted = true; ShopResponse.wf(mapOf("success" to true)) }
        }
        routes.post("/v/app_feedback/submit") { request ->
            val feedback = request.form["feedback"].orEmpty()
            if (feedback.isBlank()) ShopResponse.error(400, "no feedback")
            else { ShopServer.state.appFeedback += feedback; ShopResponse.wf(mapOf("success" to true)) }
        }
        routes.get("/v/product/tried_and_true/view") { _ ->
            val page = ShopServer.state.triedAndTruePage
            // The guide's example: the most helpful five-star review with photos.
            val example = ShopServer.state.reviews.filter { it.rating == 5 && it.photos.isNotEmpty() }.maxByOrNull { it.helpful }
            ShopResponse.wf(mapOf(
                "guideToGoodReview" to mapOf("description" to page.guide, "review" to example?.let {
                    mapOf("images" to it.photos.map { photo -> photo.ireId }, "reviewStars" to it.rating,
                        "reviewer" to it.reviewerName, "reviewerComments" to it.comments)
                }),
                "faqs" to page.faqs.map { section ->
                    mapOf("title" to section.title, "questionsAndAnswers" to section.questions.mapIndexed { i, entry ->
                        mapOf("question" to entry.question, "answer" to entry.answer, "trackingName" to "TT_FAQ_${i + 1}")
                    })
                }))
        }
        routes.get("/a/product_review/helpful_update") { request ->
            val review = ShopServer.state.reviews.firstOrNull { it.reviewId.toString() == request.param("review_id") }
            when {
                review == null -> ShopResponse.error(404, "no such review")
                request.param("help") == "y" -> { review.helpful++; ShopResponse.wf(mapOf("success" to "helpful")) }
                request.param("help") == "n" -> {
                    review.helpful = maxOf(0, review.helpful - 1)
                    ShopResponse.wf(mapOf("success" to "not helpful"))
                }
                else -> ShopResponse.error(400, "help must be y or n")
            }
        }
    }

    /** A review photo's address: an uploaded photo's own, else its placeholder's. */
    private fun photoUrl(request: ShopRequest, photo: ReviewPhoto): String =
        if (photo.upload == null) StartEndpoints.imageUrl(request, photo.color)
        else "http://${request.headers["host"]}/review_photos/${photo.ireId}"

    /** The reviews in the order asked for (the reviews screen's sort names); relevance keeps the data's order. */
    fun sorted(reviews: List<Review>, order: String?): List<Review> = when (order) {
        "HELPFUL" -> reviews.sortedByDescending { it.helpful }
        "DATE_DESCENDING" -> reviews.sortedByDescending { dateFormat.parse(it.date) }
        "DATE_ASCENDING" -> reviews.sortedBy { dateFormat.parse(it.date) }
        "RATING_DESCENDING" -> reviews.sortedByDescending { it.rating }
        "RATING_ASCENDING" -> reviews.sortedBy { it.rating }
        "IMAGE" -> reviews.sortedByDescending { it.photos.isNotEmpty() }
        else -> reviews
    }

    /** The page the request asks for (from 1) of [reviews], as the product's customer_reviews. */
    private fun reviewPage(request: ShopRequest, sku: String?, reviews: List<Review>, withSummary: Boolean): ShopResponse {
        val product = ShopServer.state.product(sku) ?: return ShopResponse.graphql(mapOf("product" to null))
        val page = (request.variables.get("page")?.asInt ?: 1).coerceAtLeast(1)
        val shown = reviews.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val group = (if (withSummary) summary(ShopServer.state.reviewsOf(product.sku), product.sku) else mapOf("sku" to product.sku)) +
            mapOf("rating_count" to reviews.size, "reviews" to shown.map { review(request, it) })
        return ShopResponse.graphql(mapOf("product" to mapOf("sku" to product.sku, "customer_reviews" to group)))
    }

    /** The product's rating: its reviews' average, their count and how many gave each star. */
    private fun summary(reviews: List<Review>, sku: String): Map<String, Any?> = mapOf(
        "sku" to sku,
        "average_rating_value" to if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average(),
        "rating_count" to reviews.size,
        "histogram_stats" to (5 downTo 1).map { star -> mapOf("rating" to star, "count" to reviews.count { it.rating == star }) }
    )

    private fun review(request: ShopRequest, review: Review): Map<String, Any?> = mapOf(
        "review_id" to review.reviewId,
        "rating" to review.rating,
        "date" to review.date,
        "has_verified_buyer_status" to review.verified,
        "reviewer_name" to review.reviewerName,
        "reviewer_location" to review.reviewerLocation,
        "headline" to review.headline,
        "product_comments" to review.comments,
        "has_customer_photos" to review.photos.isNotEmpty(),
        "language_code" to review.languageCode,
        "review_helpful" to review.helpful,
        "customer_photos" to review.photos.map { mapOf("src" to photoUrl(request, it), "ire_id" to it.ireId) }
    )

    /** One of the customer's own reviews on the review list, as the purchase of its product. */
    private fun ownReview(request: ShopRequest, customer: Customer, review: Review): Map<String, Any?>? =
        ShopServer.state.product(review.sku)?.let { product ->
            purchase(request, product, customer.purchases.firstOrNull { it.sku == product.sku }?.orderId ?: 0, review)
        }

    /** A purchase on the review list: the product bought, with the customer's review of it once written (its date as the app reads it). */
    private fun purchase(request: ShopRequest, product: Product, orderId: Long, review: Review?): Map<String, Any?> = mapOf(
        "sku" to product.sku, "order_id" to orderId, "product_name" to product.name, "manufacturer_name" to product.brand,
        "product_image_url" to StartEndpoints.imageUrl(request, product.color), "review_id" to (review?.reviewId ?: 0),
        "rating" to (review?.rating ?: 0), "product_comments" to review?.comments, "date" to review?.date?.takeIf { it.isNotEmpty() }?.let { serverDate.format(dateFormat.parse(it)) }.orEmpty(),
        "helpful_vote" to (review?.helpful ?: 0))
}
