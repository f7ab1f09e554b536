/*
 * Builds a GraphQL request that fetches one product's question-and-answer items by SKU, one page
 * at a time. The query renames the connection, edges, node and page-info fields with aliases such
 * as faq_connection, faq_group and faq, so code that reads the response must use those names. Each
 * page returns endCursor and hasNextPage, which a caller needs in order to ask for the next page.
 */
package app.faq.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Only sku is required. first and after may be null because the query declares $first and $after
 * as optional while $sku is declared String!.
 */
class FaqQueryRequest(private val sku: String, private val first: Int?, private val after: String?) :
    GraphQlRequest,
    Serializable {
    /**
     * The dollar signs are escaped so that Kotlin keeps them as literal GraphQL variable markers
     * instead of treating them as string templates.
     */
    override val query: String get() {
        return "query faqQuery(\$sku: String!, \$first: Int, \$after: String) {\n" +
            "  product(sku: \$sku) {\n" +
            "    faqs {\n" +
            "      faq_connection: qaItems(first: \$first, after: \$after) {\n" +
            "        faq_group: edges {\n" +
            "          faq: node {\n" +
            "            question {\n" +
            "              id\n" +
            "              text\n" +
            "            }\n" +
            "            submitterNickname\n" +
            "            answer {\n" +
            "              id\n" +
            "              text\n" +
            "              date\n" +
            "            }\n" +
            "            responderNickname\n" +
            "            store {\n" +
            "              name\n" +
            "            }\n" +
            "            helpfulVotesCount\n" +
            "          }\n" +
            "        }\n" +
            "        faq_pageInfo: pageInfo {\n" +
            "          endCursor\n" +
            "          hasNextPage\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
    }

    /**
     * Returns the same fixed string whatever sku, first or after were given.
     */
    override val hash: String get() {
        return "17b3779d917e99c2c19058e8f83930c7"
    }
}
