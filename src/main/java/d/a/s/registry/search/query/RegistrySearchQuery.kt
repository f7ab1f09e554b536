/*
 * GraphQL request that searches registries by first and last name, with optional page index, event
 * month, event year and sort. It is Serializable. The query declares only the names as required,
 * returns each registry's id, event date, name and couple photo id, and also returns totalCount
 * and sort under the alias registryConnection.
 */
package d.a.s.registry.search.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistrySearchQuery(private var firstName: String, private var lastName: String, private var pageIndex: Int?,
                         private var eventMonth: Int?, private var eventYear: Int?, private var sort: Int?) : GraphQlRequest, Serializable {
  fun getPageIndex(): Int? {
    return pageIndex
  }

  /**
   * The query text uses $-named variables rather than embedding field values.
   */
  override val query: String get() {
    return "query registrySearch(\$firstName: String!, \$lastName: String!," +
      " \$pageIndex: Int32, \$eventMonth: Int32, \$eventYear: Int32, \$sort: Int32) {\n" +
      "    registryConnection: registry(input: " +
      "{firstName: \$firstName, lastName: \$lastName, pageIndex: \$pageIndex, " +
      "eventMonth: \$eventMonth, eventYear: \$eventYear, sort: \$sort}) {\n        registries {\n" +
      "          id\n" +
      "          eventDate\n" +
      "          name\n" +
      "          couplePhoto {\n" +
      "            id\n" +
      "          }\n" +
      "        }\n" +
      "        totalCount\n" +
      "        sort\n    }\n}"
  }

  override val hash: String get() {
    return "f7e6683effe6d8cbe3568cebf4cbdfe2"
  }
}
