// Part of the shop server's stand-in (see ShopServer): the room-ideas photos (shop the look) of the data file — a
// photo's detail by its id (PhotoDetailQuery): its style and space, the catalogue's products tagged in it, each with up
// to three others of its category that customers also viewed, and the other photos of its style as the rooms like it.
package shopserver

internal object RoomIdeasEndpoints : Endpoints {

    /** PhotoDetailQuery's persisted query. */
    const val PHOTO_DETAIL_QUERY = "b9efc289f95de2184b69745de43b66ad"

    /** The site a photo's shared link points into. */
    private const val SITE = "https://www.storefront.example"

    override fun register(routes: Routes) {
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

    private fun productCard(product: Product): Map<String, Any?> =
        mapOf("sku" to product.sku, "name" to product.name, "leadImage" to mapOf("id" to product.imageId))
}
