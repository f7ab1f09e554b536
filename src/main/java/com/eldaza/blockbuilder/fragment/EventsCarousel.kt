/*
 * Holds one GraphQL fragment result made of an id, a title and the __typename, and writes it back
 * out through Apollo's response marshaller. The marshaller, equals, hashCode and toString each
 * cover all three properties, so two instances with the same id and title but a different
 * __typename are unequal.
 */
package com.eldaza.blockbuilder.fragment

import app.core.graphql.type.CustomType
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class EventsCarousel(
    val id: String,
    val title: String,
    private val __typename: String
) : GraphqlFragment {

    /**
     * Each write picks its field descriptor by position in RESPONSE_FIELDS, so reordering that
     * array without changing these indexes would put values under the wrong field; index 0 is cast
     * because writeCustom takes a CustomTypeField while the array is typed as ResponseField.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], __typename)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventsCarousel) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return if (__typename != other.__typename) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31 starting from 0; with hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026, and large values wrap in Int arithmetic.
        var h = 0
        h = h * 31 + id.hashCode()
        h = h * 31 + title.hashCode()
        h = h * 31 + __typename.hashCode()
        return h
    }

    override fun toString(): String {
        return "EventsCarousel(" +
            "id=" + id + ", " +
            "title=" + title + ", " +
            "__typename=" + __typename +
            ")"
    }

    companion object {

        /** The possible fields to fetch. */
        val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forCustomType(
            "id",
            "id",
            null,
            false,
            CustomType.ID,
            null
        ), ResponseField.forString("title", "title", null, false, null), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ))

        private val FRAGMENT_DEFINITION = "fragment EventsCarousel on BlockBuilderEventsCarousel {\n" +
                "  id\n" +
                "  title\n" +
                "  __typename\n" +
                "}"
    }
}
