/*
 * Holds the GraphQL text that reads the refine attributes under clearance.browse, with each
 * attribute's options and departments. The constructor values match the three variables the query
 * declares.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Each value is nullable, like the query's String and Boolean variables, which lack ! and so
 * accept null.
 */
class ClearanceQuery(
    private val complete_load_attribute_id: String?,
    private val clear_cache: Boolean?,
    private val is_app: Boolean?,
) : GraphQlRequest, Serializable {
    /**
     * ${'$'} puts a literal dollar sign in the raw string, whereas a bare
     * $complete_load_attribute_id would splice in this field's value. trimIndent then drops the
     * eight-space indent and the blank first and last lines.
     */
    override val query: String get() = """
        query getClearance(${'$'}complete_load_attribute_id: String, ${'$'}clear_cache: Boolean, ${'$'}is_app: Boolean) {
            clearance(complete_load_attribute_id: ${'$'}complete_load_attribute_id, clear_cache: ${'$'}clear_cache, is_app: ${'$'}is_app) {
                browse {
                    refine {
                        ... refine
                    }
                }
            }
        }

        fragment refine on Refine_ {
            attributes {
                name
                solr_attribute_name
                is_collapsed
                is_common_attribute
                attribute_id
                some_option_checked
                view_style
                type
                class {
                    id
                }
                hasMoreOptions
                options {
                    name
                    display_name
                    count
                    filter_page_url
                    value
                    hidden
                    checked
                    clickable
                    filter_string
                    color_hex_code
                    is_ships_in_time
                    filter_string_unencoded
                    b_always_display_without_count
                }
                departments {
                    name
                    class_ids
                }
            }
        }

    """.trimIndent()

    /**
     * A fixed literal; nothing in this class derives it from query.
     */
    override val hash get() = "23a9c93cc649c7c231ef316f732e5a85"
}
