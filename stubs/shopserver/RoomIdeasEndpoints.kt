// Part of the shop server's stand-in (see ShopServer): the room-ideas photos (shop the look) of the data file — the
// photo feed (JalreMexPhotosQuery: six photos from the asked offset, of the styles and spaces the filters name, with
// the style and space filters the photos offer), a photo's detail by its id (PhotoDetailQuery): its style and space, the catalogue's products tagged in it, each with up
// to three others of its category that customers also viewed, and the other photos of its style as the rooms like it.
package shopserver

internal object RoomIdeasEndpoints : Endpoints {

    /** PhotoDetailQuery's persisted query. */
    const val PHOTO_DETAIL_QUERY = "b9efc289f95de2184b69745de43b66ad"

    /** JalreMexPhotosQuery's persisted query. */
    const val PHOTO_FEED_QUERY = "2d3efb74fe8fa37319e7e38e9fa01bac"

    /** The feed's page size, which the query's text fixes. */
    private const val FEED_PAGE_SIZE = 6

    /** The site a photo's shared link points into. */
    private const val SITE = "https://www.storefront.example"

    override fun register(routes: Routes) {
        routes.graphql(PHOTO_FEED_QUERY) { request ->
            val state = ShopServer.state
            val offset = request.variables.get("offset")?.asInt ?: 0
            val filters = request.variables.get("filters")?.takeIf { it.isJsonObject }?.asJsonObject
            fun chosen(type: String) = filters?.getAsJsonArray(type)?.map { it.asString }.orEmpty()
            val styles = chosen("style")
            val spaces = chosen("space")
            val matching = state.roomPhotos.filter { photo ->
                (styles.isEmpty() || photo.style in styles) && (spaces.isEmpty() || photo.space in spaces)
            }
            ShopResponse.graphql(mapOf("shop_the_look" to mapOf(
                "photosConnection" to mapOf("totalCount" to matching.size,
                    "photos" to matching.drop(offset).take(FEED_PAGE_SIZE).map { feedPhoto(state, it) }),
                "filterCategories" to listOf(28 to "style", 53 to "space").map { (id, type) ->
                    val names = state.roomPhotos.map { if (type == "style") it.style else it.space }.distinct()
                    mapOf("id" to id, "name" to type, "lnrsName" to type.replaceFirstChar { it.uppercase() },
                        "parentFilters" to names.mapIndexed { index, name ->
                            mapOf("id" to id * 100 + index, "name" to name, "lnrsName" to name, "type" to type)
                        })
                }
            )))
        }
        routes.graphql(PHOTO_DETAIL_QUERY) { request ->
            val state = ShopServer.state
            val id = request.variables.get("photoId")?.asLong
            val photo = state.roomPhotos.firstOrNull { it.photoId == id }
                ?: return@graphql ShopResponse.graphqlErrors("no room photo $id")
            ShopResponse.graphql(mapOf("shop_the_look" to mapOf("room" to room(state, photo))))
        }
    }

    private fun room(state: ShopState, photo: RoomPhoto): Map<String, Any?> = mapOf(
        "photoId" to photo.photoId,
        "url" to "$SITE/shop_the_look/photo-id${photo.photoId}",
        "style" to mapOf("name" to photo.style, "type" to "style"),
        "space" to mapOf("name" to photo.space, "type" to "space"),
        "id" to photo.imageId,
        "height" to 600,
        "width" to 800,
        "tags" to photo.tags.mapNotNull { tag ->
            state.product(tag.sku)?.let { product ->
                mapOf(
                    "x" to tag.x,
                    "y" to tag.y,
                    "exactMatch" to tag.exactMatch,
                    "product" to productCard(product) + mapOf("customers_also_viewed" to mapOf("products" to
                        RecommendationsEndpoints.similar(state, product).take(3).map(::productCard)))
                )
            }
        },
        "similarPhotos" to mapOf("photos" to state.roomPhotos
            .filter { it.style == photo.style && it.photoId != photo.photoId }
            .map { other ->
                mapOf(
                    "photoId" to other.photoId,
                    "url" to "$SITE/shop_the_look/photo-id${other.photoId}",
                    "seoDescription" to other.title,
                    "gallery" to mapOf("title" to other.space),
                    "designerInfo" to mapOf("accountInformation" to mapOf("name" to other.designer)),
                    "image" to mapOf("id" to other.imageId)
                )
            })
    )

    private fun feedPhoto(state: ShopState, photo: RoomPhoto): Map<String, Any?> = mapOf(
        "photoId" to photo.photoId,
        "image" to mapOf("id" to photo.imageId, "height" to 600, "width" to 800),
        "tags" to photo.tags.mapNotNull { tag ->
            state.product(tag.sku)?.let { mapOf("x" to tag.x, "y" to tag.y, "product" to productCard(it)) }
        },
        "seoDescription" to photo.title,
        "designerInfo" to mapOf("accountInformation" to mapOf("name" to photo.designer,
            "profilePicture" to mapOf("id" to photo.designerImageId))),
        "gallery" to mapOf("title" to photo.space)
    )

    private fun productCard(product: Product): Map<String, Any?> =
        mapOf("sku" to product.sku, "name" to product.name, "leadImage" to mapOf("id" to product.imageId))
}
