package app.selrevik.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Each field feeds the query variable of the same name; all three are non-null in the query.
 */
class PhotoTagsQuery(
    private var limit: Int,
    private var offset: Int,
    private var photo_ids: List<Int?>
): GraphQlRequest, Serializable {

    /*  Fetches the products related for the respective Shop the Look photos.
        The photos are fetched via the SelreVikQuery */
    override val query: String get() {

        // These variables are typed Int, not Int32 as in SelreVikQuery. Photo quality is fixed
        // at MEDIUM. Product fields come back only for tags whose photoTagInformation is a
        // Product_Interface_Type; positions x and y are returned for every tag.
        return """
            query photoTags(${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}photo_ids: [Int]!) {
                shop_the_look {
                    photosConnection(limit: ${'$'}limit, offset: ${'$'}offset, filters: {photoIds: ${'$'}photo_ids, quality: MEDIUM}) {
                        photos {
                            photoId
                            tags {
                                product: photoTagInformation {
                                  ... on Product_Interface_Type {
                                    sku
                                    name
                                    inventory {
                                      stockStatus
                                    }
                                    unitPrice {
                                        listPrice
                                        customerPrice
                                    }
                                    leadImage {
                                      id
                                    }
                                  }
                                }
                                x
                                y
                                exactMatch
                                imageProductId
                            }
                        }
                    }
                }
            }
        
        
        """.trimIndent()
    }

    /**
     * A fixed value, not computed from getQuery, so editing the query text leaves it unchanged.
     */
    override val hash: String get() {
        return "aeffd7bcbe1a993dcaf15314b4e6fb99"
    }
}
