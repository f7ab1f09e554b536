/*
 * Carries the GraphQL query for one room photo by id, along with that id. It asks for the photo's
 * style, space and size, its product tags with also-viewed products, and visually similar photos
 * with their designer, gallery and user-content details.
 */
package app.stl.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * photoId is bound to the query's Int! variable, which GraphQL treats as non-null. It is private
 * and can be reassigned only inside this class.
 */
@Suppress("ClassName", "FunctionName")
class PhotoDetailQuery(
  private var photoId: Int
) : GraphQlRequest, Serializable {
  /**
   * Returns the same literal that PhotoDetailRepository passes as its second wrappedGraphQL
   * argument.
   */
  override val hash: String get() {
    return "b9efc289f95de2184b69745de43b66ad"
  }

  /**
   * The query enters through room(photo_id:). id, height and width sit directly on the room and on
   * each similar photo, not under an image field as in DiscoverMoreStylesQuery. Tags carry x, y
   * and exactMatch, and the product fragment applies only when photoTagInformation is a
   * Product_Interface_Type. similarPhotos uses strategy VISUALLY_SIMILAR and sets no limit in the
   * text. Designer accountInformation resolves name and profilePicture through businessAccount or
   * jalreMexAccount fragments. Several lines indent with a mix of tabs and spaces, which GraphQL
   * treats as whitespace.
   */
  override val query: String
      get() {
          // customers_also_viewed(first: 3) caps suggestions at three per tagged product, fewer
          // than the six that ProductDetailQuery asks for.
          return "query photoQuery(\$photoId: Int!) {\n" +
            "    shop_the_look {\n" +
            "        room(photo_id: \$photoId) {\n" +
            "            photoId\n" +
            "            url\n" +
            "            style {\n" +
            "                name\n" +
            "                type\n" +
            "            }\n" +
            "            space {\n" +
            "                name\n" +
            "                type\n" +
            "            }\n" +
            "        \tid\n" +
            "        \theight\n" +
            "        \twidth\n" +
            "            tags {\n" +
            "                x\n" +
            "                y\n" +
            "                product: photoTagInformation {\n" +
            "                  ... on Product_Interface_Type {\n" +
            "                    sku\n" +
            "                    name\n" +
            "                  \tleadImage {\n" +
            "                    \tid\n" +
            "                 \t}\n" +
            "                    customers_also_viewed(first: 3) {\n" +
            "                      products {\n" +
            "                        sku\n" +
            "                        name\n" +
            "                        leadImage {\n" +
            "                          id\n" +
            "                        }\n" +
            "                      }\n" +
            "                    }\n" +
            "                  }\n" +
            "                }\n" +
            "                exactMatch\n" +
            "            }\n" +
            "            similarPhotos(strategy: VISUALLY_SIMILAR) {\n" +
            "                photos {\n" +
            "                    url\n" +
            "                    photoId\n" +
            "                    seoDescription\n" +
            "                    gallery {\n" +
            "                        id\n" +
            "                        title\n" +
            "                        url\n" +
            "                    }\n" +
            "                    designerInfo {\n" +
            "                        id\n" +
            "                        url\n" +
            "                        accountInformation {\n" +
            "                            ... on businessAccount {\n" +
            "                                name\n" +
            "                                profilePicture {\n" +
            "                                    id\n" +
            "                                    width\n" +
            "                                    height\n" +
            "                                }\n" +
            "                            }\n" +
            "                            ... on jalreMexAccount {\n" +
            "                                name\n" +
            "                                profilePicture {\n" +
            "                                    id\n" +
            "                                    width\n" +
            "                                    height\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                    businessAccount {\n" +
            "                        id\n" +
            "                        name\n" +
            "                    }\n" +
            "                  \tid\n" +
            "                  \twidth\n" +
            "                  \theight\n" +
            "                    ugcInfo {\n" +
            "                        name\n" +
            "                        url\n" +
            "                    }\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}\n"
      }
}
