/*
 * Defines a GraphQL query that checks, in one request, which lists already hold the given products
 * and the given photos.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FavoritesPhotoQuery(
    private var productItems: List<Any>,
    private var photoItems: List<Any>
) : GraphQlRequest, Serializable {

    override val hash: String get() = "ebfd03c4d9076ce16ad7ac92fe1f1a02"

    /**
     * Product results use the shared productItemFields fragment, which has exact and partial
     * matches. Photo results return only the photo id and its exact item and list matches.
     */
    override val query get() = """
    query getFavoritesPhoto(${'$'}productItems: [ProductItemSearchInput!], ${'$'}photoItems: [PhotoItemSearchInput!]) {
        items {
            productItems(input: ${'$'}productItems) {
                ... productItemFields
            }
            photoItems(input: ${'$'}photoItems) {
                photoID
                matches {
                    itemID
                    listID
                }
            }
        }
    }

    fragment productItemFields on ProductItemSearchResult {
        matches {
            itemID
            listID
        }
        SKU
        optionIDs
        partialMatches {
            itemID
            listID
            optionIDs
        }
    }

    """.trimIndent()
}
