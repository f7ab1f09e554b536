/*
 * Carries a GraphQL query for photos with their gallery, designer, business account, image and
 * user-content details, along with the photo id and filters it was built from. The hash getter
 * returns the same literal that DiscoverMoreStylesRepository passes to wrappedGraphQL. Both
 * getters rebuild their string on every read.
 */
package app.stl.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * filters is typed Any?, so null or any object is accepted, while the query declares it as
 * JalreMexPhotoConnectionInputType. photoId matches the query's Int! variable, which GraphQL
 * treats as non-null.
 */
@Suppress("ClassName", "FunctionName")
class DiscoverMoreStylesQuery(
  private var photoId: Int,
  private var filters: Any?
) : GraphQlRequest, Serializable {
  override val hash: String get() {
    return "427dd44b9771d60025498bc467c8e44e"
  }

  /**
   * Paging is fixed in the text at limit 6 and offset 0, so every request asks for the same first
   * page of six. accountInformation uses inline fragments on businessAccount and jalreMexAccount,
   * so name and profilePicture come from whichever of the two types the account is. Image size
   * comes back as width and height under image, not on the photo itself.
   */
  override val query: String
      get() {
          return "query discoverMoreStylesQuery(\$photoId: Int!, \$filters: JalreMexPhotoConnectionInputType) {\n" +
            "    shop_the_look {\n" +
            "        photosConnection(limit: 6, offset: 0, filters: \$filters) {\n" +
            "            url\n" +
            "            photos {\n" +
            "                url\n" +
            "                photoId\n" +
            "                seoDescription\n" +
            "                gallery {\n" +
            "                    id\n" +
            "                    title\n" +
            "                    url\n" +
            "                }\n" +
            "                designerInfo {\n" +
            "                    id\n" +
            "                    url\n" +
            "                    accountInformation {\n" +
            "                        ... on businessAccount {\n" +
            "                            name\n" +
            "                            profilePicture {\n" +
            "                                id\n" +
            "                                width\n" +
            "                                height\n" +
            "                            }\n" +
            "                        }\n" +
            "                        ... on jalreMexAccount {\n" +
            "                            name\n" +
            "                            profilePicture {\n" +
            "                                id\n" +
            "                                width\n" +
            "                                height\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "                businessAccount {\n" +
            "                    id\n" +
            "                    name\n" +
            "                }\n" +
            "                image {\n" +
            "                    id\n" +
            "                    width\n" +
            "                    height\n" +
            "                }\n" +
            "                ugcInfo {\n" +
            "                    name\n" +
            "                    url\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}"
      }
}
