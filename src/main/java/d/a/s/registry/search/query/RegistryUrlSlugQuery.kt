/*
 * Serializable GraphQL request that looks up registries by a 64-bit id and returns only each
 * registry's urlSlug.
 */
package d.a.s.registry.search.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

// query is used to fetch Url_Slug
class RegistryUrlSlugQuery(private var id: Long?) : GraphQlRequest, Serializable {
  /**
   * The id variable is declared without "!", so the query allows it to be null.
   */
  override val query: String get() {
    return "query getRegistryUrlSlug(\$id: Int64) {\n" +
        "    registryConnection: registry(input: {id: \$id}){\n" +
        "      registries {\n" +
        "        urlSlug\n" +
        "      }\n" +
        "    }\n" +
        "}\n"
  }

  override val hash: String get() {
    return "0d7a64576f58004a66cfd3303228944d"
  }
}
