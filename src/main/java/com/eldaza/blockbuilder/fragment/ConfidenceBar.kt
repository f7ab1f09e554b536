package com.eldaza.blockbuilder.fragment

import d.b.a.a.GraphqlFragment
import d.b.a.a.ResponseField

/**
 * This has the same fields as BestSellingProducts but applies only to BlockBuilderConfidenceBar,
 * so objects of other types are not read here.
 */
data class ConfidenceBar (
  val id: String,
  val title: String,
  val __typename: String
) : GraphqlFragment {
  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment ConfidenceBar on BlockBuilderConfidenceBar {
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
