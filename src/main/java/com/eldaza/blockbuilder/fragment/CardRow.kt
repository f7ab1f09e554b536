/*
 * Holds a BlockBuilderCardRow selection: the row's id and title, its cards, and each card's image,
 * whose fields come from the ImageFragment spread in FRAGMENT_DEFINITION. Each level has its own
 * RESPONSE_FIELDS array, and each marshaller writes its values by index into that array.
 * Marshalling nests downward from the row to Card, then Image, then Fragments, so writing one row
 * walks the whole tree in that order.
 */
package com.eldaza.blockbuilder.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CardRow (
  val id: String,
  val title: String,
  val cards: List<Card>,
  val __typename: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[1], title)
    // Writes each card as a nested object using that card's own marshaller; a null list writes no
    // items.
    writer.writeList(RESPONSE_FIELDS[2], cards) { items, listWriter ->
      items?.forEach { listWriter.writeObject(it.marshaller()) }
    }
    writer.writeString(RESPONSE_FIELDS[3], __typename)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment CardRow on BlockBuilderCardRow {
        |  id
        |  title
        |  cards {
        |    __typename
        |    id
        |    title
        |    description
        |    image {
        |      __typename
        |      ...ImageFragment
        |    }
        |  }
        |  __typename
        |}""".trimMargin()
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forCustomType("id", "id", null, false, app.core.graphql.type.CustomType.ID, null), 
          ResponseField.forString("title", "title", null, false, null), 
          ResponseField.forList("cards", "cards", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null) 
        )
  }
  /**
   * One card in the row. Its field order differs from the row's, with __typename first, so its
   * indices refer only to Card.RESPONSE_FIELDS.
   */
  data class Card (
    val __typename: String,
    val id: String,
    val title: String,
    val description: String,
    val image: Image
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // Writes the image as a nested object through Image's marshaller.
      writer.writeObject(RESPONSE_FIELDS[4], image.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forCustomType("id", "id", null, false, app.core.graphql.type.CustomType.ID, null), 
            ResponseField.forString("title", "title", null, false, null), 
            ResponseField.forString("description", "description", null, false, null), 
            ResponseField.forObject("image", "image", null, false, null) 
          )
    }
  }

  /**
   * Carries no fields of its own beyond the type name; the image data lives in the ImageFragment
   * held by fragments.
   */
  data class Image (
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this same writer, so they sit beside __typename rather
      // than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * The marshaller above reads only index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()) 
          )
    }
    /**
     * Groups the fragments spread on the image, which here is only ImageFragment.
     */
    data class Fragments (
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", emptyList()) 
            )
      }
    }
  }
}
