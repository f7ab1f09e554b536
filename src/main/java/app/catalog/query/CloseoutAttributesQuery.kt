/*
 * Supplies a GraphQL request that fetches only the closeout page's filter attributes and their
 * options. It pairs a fixed query text and identifier string with three nullable values named
 * after the query's variables.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * All three inputs are nullable, matching the optional String and Boolean variables. As backing
 * fields of a Serializable class, they are written by default Java serialization.
 */
class CloseoutAttributesQuery(private var complete_load_attribute_id: String?, private var clear_cache: Boolean?, private var is_app: Boolean?) : GraphQlRequest, Serializable {
    /**
     * Constant literal, independent of the query text and of the inputs.
     */
    override val hash: String
        get() = "41458a9bae16acb7d7214524673e252a"

    /**
     * The refine fragment is spread once, under browse.refine. Removing that spread while keeping
     * the fragment makes GraphQL validation reject the document for an unused fragment.
     */
    override val query: String
        get() = "query getCloseout(\$complete_load_attribute_id: String, \$clear_cache: Boolean, \$is_app: Boolean)  {\n" +
                "    closeout(complete_load_attribute_id: \$complete_load_attribute_id, clear_cache: \$clear_cache, is_app: \$is_app) {\n" +
                "        browse {\n" +
                "            refine {\n" +
                "                ... refine\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fragment refine on Refine_ {\n" +
                "    attributes {\n" +
                "        name\n" +
                "        solr_attribute_name\n" +
                "        is_collapsed\n" +
                "        is_common_attribute\n" +
                "        attribute_id\n" +
                "        some_option_checked\n" +
                "        view_style\n" +
                "        type\n" +
                "        class {\n" +
                "            id\n" +
                "        }\n" +
                "        hasMoreOptions\n" +
                "        options {\n" +
                "            name\n" +
                "            display_name\n" +
                "            count\n" +
                "            filter_page_url\n" +
                "            value\n" +
                "            hidden\n" +
                "            checked\n" +
                "            clickable\n" +
                "            filter_string\n" +
                "            color_hex_code\n" +
                "            is_ships_in_time\n" +
                "            filter_string_unencoded\n" +
                "            b_always_display_without_count\n" +
                "        }\n" +
                "        departments {\n" +
                "            name\n" +
                "            class_ids\n" +
                "        }\n" +
                "    }\n" +
                "}\n"
}
