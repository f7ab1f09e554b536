/*
 * Defines a GraphQL query that fetches the lists matching one FavoritesListsInput value. For each
 * list it asks for five preview images, the item count, and the products and photos in that list.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CustomerListsQuery(private var input: Any) : GraphQlRequest, Serializable {
    override val hash get() = "64af47f2b138b365ae38264b0418aaba"
    /**
     * The getter has no backing field, so the string is built and trimmed again on every read.
     */
    override val query get() = """
    query getCustomerLists(${'$'}input: FavoritesListsInput!) {
        lists(input: ${'$'}input) {
            id
            name
            url
            itemCount
            isPublic
            previewImages(numPreviewImages: 5) {
                id
            }
            items {
                itemCount
                products {
                    SKU
                    id
                    listID
                    storeID
                    dateUpdated
                    optionIDs
                }
                stlPhotos {
                    stlPhotoID
                }
            }
        }
    }

""".trimIndent()
}
