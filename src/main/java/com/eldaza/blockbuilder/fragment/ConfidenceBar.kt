/*
 * Holds the id, title and type name selected on a BlockBuilderConfidenceBar block, with
 * FRAGMENT_DEFINITION giving that selection's GraphQL text. marshaller writes each value through
 * the RESPONSE_FIELDS entry at the matching index.
 */
package com.eldaza.blockbuilder.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ConfidenceBar (
  val id: String,
  val title: String,
  val __typename: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], __typename)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment ConfidenceBar on BlockBuilderConfidenceBar {
        |  id
        |  title
        |  __typename
        |}""".trimMargin()
    /**
     * Entry order must match the indices that marshaller uses. Index 0 must stay a custom-type
     * field, since marshaller casts it to CustomTypeField.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forCustomType("id", "id", null, false, app.core.graphql.type.CustomType.ID, null), 
          ResponseField.forString("title", "title", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null) 
        )
  }
}
