/*
 * Carries a paged GraphQL query for photos with their tagged products, along with the available
 * filter categories and the offset and filters it was built from. Unlike DiscoverMoreStylesQuery,
 * the offset is a variable while the page size stays fixed at 6, so offset 6 asks for the second
 * page of six. The hash getter returns a fixed literal of its own.
 */
package app.stl.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * offset is bound to the Int! variable, so it must be present. filters is Any?, so null or any
 * object is accepted.
 */
@Suppress("ClassName", "FunctionName")
class JalreMexPhotosQuery(
  private var offset: Int,
  private var filters: Any?
) : GraphQlRequest, Serializable {
  override val hash: String get() {
    return "2d3efb74fe8fa37319e7e38e9fa01bac"
  }

  /**
   * totalCount comes back with each page alongside the photos. Each tag carries x and y plus
   * product details through the Product_Interface_Type fragment, with price split into listPrice
   * and customerPrice. filterCategories lists parentFilters with id, name, lnrsName and type. The
   * text has a literal tab before listPrice and ends with two newlines, and GraphQL reads both as
   * whitespace.
   */
  override val query: String
      get() {
          return "query shop_the_look(\$offset: Int!, \$filters: JalreMexPhotoConnectionInputType) {\n" +
            "  shop_the_look {\n" +
            "    photosConnection(limit: 6, offset: \$offset, filters: \$filters) {\n" +
            "      totalCount\n" +
            "      photos {\n" +
            "        photoId\n" +
            "        image {\n" +
            "          id\n" +
            "          height\n" +
            "          width\n" +
            "        }\n" +
            "        tags {\n" +
            "          x\n" +
            "          y\n" +
            "          product: photoTagInformation {\n" +
            "            ... on Product_Interface_Type {\n" +
            "              sku\n" +
            "              name\n" +
            "              leadImage {\n" +
            "                id\n" +
            "              }\n" +
            "              matchedOptions\n" +
            "              unitPrice {\n" +
            "              \tlistPrice\n" +
            "                customerPrice\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        seoDescription\n" +
            "        designerInfo {\n" +
            "          accountInformation {\n" +
            "            ... on businessAccount {\n" +
            "              name\n" +
            "              profilePicture {\n" +
            "                id\n" +
            "              }\n" +
            "            }\n" +
            "            ... on jalreMexAccount {\n" +
            "              name\n" +
            "              profilePicture {\n" +
            "                id\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        gallery {\n" +
            "          title\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    filterCategories {\n" +
            "      id\n" +
            "      name\n" +
            "      lnrsName\n" +
            "      parentFilters {\n" +
            "        id\n" +
            "        name\n" +
            "        lnrsName\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n\n"
      }
}
