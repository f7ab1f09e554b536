/*
 * Models a fragment result holding a titled list of brands, each brand carrying a nested image,
 * and serialises it through Apollo's marshaller. Marshalling runs top-down: the outer marshaller
 * writes id and title, writes the brand list by calling each Brand's marshaller, and each Brand
 * writes its Image through the Image's marshaller. Each of the three classes keeps its own
 * RESPONSE_FIELDS array, and its marshaller addresses entries by index, so array order and write
 * order must stay in step.
 */
package com.eldaza.blockbuilder.fragment

import app.core.graphql.type.CustomType
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class FeaturedBrands(
    val id: String,
    val title: String,
    val brands: List<Brand>,
    private val __typename: String
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[1], title)
        // Each brand becomes one list entry written as an object by its own marshaller, in list
        // order; the lambda does nothing when it is handed a null list.
        writer.writeList(RESPONSE_FIELDS[2], brands) { items, listWriter ->
            items?.forEach { listWriter.writeObject(it.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[3], __typename)
    }
    override fun toString(): String {
        return "FeaturedBrands(id=$id, title=$title, brands=$brands, __typename=$__typename)"
    }

    /**
     * Brands are compared with List equality, which checks the generated Brand equality element by
     * element in order, so the same brands in a different order make two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedBrands) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (brands != other.brands) return false
        if (__typename != other.__typename) return false
        return true
    }

    override fun hashCode(): Int {
        // Starting from id's hash gives the same value as folding from 0 with multiplier 31;
        // brands contributes the list hash, which also depends on element order.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + brands.hashCode()
        result = 31 * result + __typename.hashCode()
        return result
    }

    /**
     * Data class, so equals, hashCode and toString are generated from all six constructor
     * properties, including the private __typename, manufacturerId and url.
     */
    data class Brand(
        private val __typename: String,
        val id: String,
        private val manufacturerId: Int,
        val name: String,
        private val url: Any,
        val image: Image
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeInt(RESPONSE_FIELDS[2], manufacturerId)
            writer.writeString(RESPONSE_FIELDS[3], name)
            // url is typed Any and is written as a custom scalar through the CustomType.URL
            // descriptor at index 4, with the cast needed because writeCustom takes a
            // CustomTypeField.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, url)
            // The image is nested as an object whose fields come from Image's own marshaller and
            // RESPONSE_FIELDS, not from this class's array.
            writer.writeObject(RESPONSE_FIELDS[5], image.marshaller())
        }

        companion object {
            /** The possible fields to fetch.  */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forInt("manufacturerId", "manufacturerId", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType(
                    "url",
                    "url",
                    null,
                    false,
                    CustomType.URL,
                    null
                ),
                ResponseField.forObject("image", "image", null, false, null)
            )
        }
    }

    data class Image(
        private val __typename: String,
        val ireId: Int,
        val alt: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], ireId)
            writer.writeString(RESPONSE_FIELDS[2], alt)
        }

        companion object {
            /** The possible fields to fetch.  */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("ireId", "ireId", null, false, null),
                ResponseField.forString("alt", "alt", null, false, null)
            )
        }
    }

    companion object {
        /** The possible fields to fetch.  */
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomType.ID,
                null
            ),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forList("brands", "brands", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
        private val FRAGMENT_DEFINITION = """
            |fragment FeaturedBrands on BlockBuilderFeaturedBrands {
            |  id
            |  title
            |  brands {
            |    __typename
            |    id
            |    manufacturerId
            |    name
            |    url
            |    image {
            |      __typename
            |      ireId
            |      alt
            |    }
            |  }
            |  __typename
            |}
            """.trimMargin()
    }
}
