package com.eldaza.blockbuilder.fragment

import d.b.a.a.GraphqlFragment
import d.b.a.a.ResponseField

/**
 * The query text and RESPONSE_FIELDS must name the same fields. id is read through the custom
 * ScalarType.ID, not as plain text.
 */
data class BestSellingProducts (
  val id: String,
  val title: String,
  val __typename: String
) : GraphqlFragment {
  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment BestSellingProducts on BlockBuilderBestSellingProducts {
        |  id
        |  title
        |  __typename
        |}""".trimMargin()
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forCustomType("id", "id", null, false, app.core.graphql.type.ScalarType.ID, null), 
          ResponseField.f("title", "title", null, false, null), 
          ResponseField.f("__typename", "__typename", null, false, null) 
        )
  }
}
