/*
 * Supplies a GraphQL request for the further options of one attribute. attributeId is placed into
 * browse's input as complete_load_attribute_id, and the response carries only
 * browse.moreAttributeOptions, each entry an attribute or an attribute group.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * categoryId is Any? to fit the nullable ID variable. There is no pricing flag, since this query
 * selects no products.
 */
class MoreAttributeOptionsQuery(
    private val categoryId: Any?,
    private val attributeId: String?,
) : GraphQlRequest, Serializable {
    /**
     * The BrowseInput is written inline as an object literal around $attributeId. The fragment
     * named browseInterface here selects only moreAttributeOptions, unlike the same-named fragment
     * elsewhere. That list asks for no __typename, so a group is recognised by attributeGroupName
     * rather than name.
     */
    override val query: String get() = """
        query getMoreAttributeOptions(${'$'}categoryId: ID, ${'$'}attributeId: String) {
            category(categoryId: ${'$'}categoryId) {
                category_id
                name
                class_id
                browse(browseInput: {complete_load_attribute_id: ${'$'}attributeId}) {
                    ... browseInterface
                }
            }
        }

        fragment browseInterface on BrowseInterface {
            moreAttributeOptions {
                ...relevantAttribute
                ...relevantAttributeGroup
            }
        }


        fragment relevantAttributeGroup on AttributeGroup {
            attributeGroupName: name
            attributeGroupId: id
            visualAidImage {
                id
            }
            innerAttributes: attributes {
                ...relevantAttribute
            }
        }

        fragment relevantAttribute on Attribute {
            name
            type
            controlStyle
            unitsName
            visualAidImage {
                id
            }
            id
            hasMoreOptions
            totalOptions
            isCommon
            options: flattenedOptions {
                id
                name
                productCount
                filterPageURL
                active
                filterStringUnencoded
                visualAidImage {
                    id
                }
                type
                showTikiLink
                __typename
                ... on AttributeOptionColor {
                    colorCodes
                }
                ... on AttributeOptionRange {
                    value
                }
                ... on AttributeOptionRating {
                    starsCount
                }
                ... on AttributeOptionDefault {
                    isNondescript
                    description
                }
            }
        }

    """.trimIndent()

    /**
     * Returned as a fixed literal that query edits leave unchanged.
     */
    override val hash get() = "b5362da5e7494e00ae465f2dc5f50306"
}
