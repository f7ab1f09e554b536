/*
 * Holds an image fragment result, namely typename, alt text and an integer ireId, and converts it
 * in both directions with Apollo: read builds an instance from a ResponseReader, and marshaller
 * writes it back. Both directions index the same private RESPONSE_FIELDS array, so reading and
 * writing use the same field order and descriptors.
 */
package com.eldaza.blockbuilder.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class ImageFragment(
    private val __typename: String,
    val alt: String,
    val ireId: Int
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], alt)
        writer.writeInt(RESPONSE_FIELDS[2], ireId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageFragment) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (alt != other.alt) {
            return false
        }
        if (ireId != other.ireId) {
            return false
        }
        return true
    }

    /**
     * Folds from 0 with multiplier 31 in the same field order that equals checks; ireId hashes to
     * its own Int value.
     */
    override fun hashCode(): Int {
        var h = 0
        h = h * 31 + __typename.hashCode()
        h = h * 31 + alt.hashCode()
        h = h * 31 + ireId.hashCode()
        return h
    }

    override fun toString(): String {
        return "ImageFragment(" +
            "__typename=" + __typename + ", " +
            "alt=" + alt + ", " +
            "ireId=" + ireId +
            ")"
    }

    companion object {

        /** The possible fields to fetch.  */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("alt", "alt", null, false, null),
            ResponseField.forInt("ireId", "ireId", null, false, null)
        )

        private val FRAGMENT_DEFINITION = "fragment ImageFragment on BlockBuilderImage {\n" +
                "  __typename\n" +
                "  alt\n" +
                "  ireId\n" +
                "}"

        /**
         * Reads the three fields in array order and asserts each is non-null with !!, so a
         * response missing any of them throws a NullPointerException instead of returning an
         * instance.
         */
        fun read(reader: ResponseReader): ImageFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val alt = reader.readString(RESPONSE_FIELDS[1])!!
            val ireId = reader.readInt(RESPONSE_FIELDS[2])!!
            return ImageFragment(
                __typename = __typename,
                alt = alt,
                ireId = ireId
            )
        }
    }
}
