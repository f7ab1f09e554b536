/*
 * Represents a guide block fragment result with a title, heading, text, link and a background
 * image, and writes it out through Apollo's marshaller. The background image is not spelled out
 * field by field: BackgroundImage writes its __typename and then hands the same writer to its
 * Fragments holder, which writes the embedded ImageFragment as a fragment. Equality, hashing and
 * toString cover every constructor property at both levels, so a change inside the image also
 * changes the outer block's equality.
 */
package com.eldaza.blockbuilder.fragment

import app.core.graphql.type.CustomType
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GuideBlock(
    val id: String,
    val title: String,
    val backgroundImage: BackgroundImage,
    val heading: String,
    val text: String,
    val link: Any,
    private val __typename: String
) : GraphqlFragment {

    /**
     * Write order follows RESPONSE_FIELDS indexes 0 to 6; id and link are custom scalars typed ID
     * and URL, hence the casts, and link is written as whatever Any value it holds.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeObject(RESPONSE_FIELDS[2], backgroundImage.marshaller())
        writer.writeString(RESPONSE_FIELDS[3], heading)
        writer.writeString(RESPONSE_FIELDS[4], text)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, link)
        writer.writeString(RESPONSE_FIELDS[6], __typename)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GuideBlock) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (backgroundImage != other.backgroundImage) {
            return false
        }
        if (heading != other.heading) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (link != other.link) {
            return false
        }
        return if (__typename != other.__typename) {
            false
        } else {
            true
        }
    }

    /**
     * Seven-step fold with multiplier 31 from 0; backgroundImage contributes its own hash, which
     * in turn folds __typename with the Fragments data-class hash.
     */
    override fun hashCode(): Int {
        var h = 0
        h = h * 31 + id.hashCode()
        h = h * 31 + title.hashCode()
        h = h * 31 + backgroundImage.hashCode()
        h = h * 31 + heading.hashCode()
        h = h * 31 + text.hashCode()
        h = h * 31 + link.hashCode()
        h = h * 31 + __typename.hashCode()
        return h
    }

    override fun toString(): String {
        return "GuideBlock(" +
            "id=" + id + ", " +
            "title=" + title + ", " +
            "backgroundImage=" + backgroundImage + ", " +
            "heading=" + heading + ", " +
            "text=" + text + ", " +
            "link=" + link + ", " +
            "__typename=" + __typename +
            ")"
    }

    companion object {

        /** The possible fields to fetch. */
        val RESPONSE_FIELDS = arrayOf(ResponseField.forCustomType(
            "id",
            "id",
            null,
            false,
            CustomType.ID,
            null
        ), ResponseField.forString("title", "title", null, false, null), ResponseField.forObject(
            "backgroundImage",
            "backgroundImage",
            null,
            false,
            null
        ), ResponseField.forString("heading", "heading", null, false, null), ResponseField.forString("text", "text", null, false, null), ResponseField.forCustomType(
            "link",
            "link",
            null,
            false,
            CustomType.URL,
            null
        ), ResponseField.forString("__typename", "__typename", null, false, null))

        /**
         * The backgroundImage selection asks for __typename plus the ImageFragment spread,
         * matching the BackgroundImage class: one typename property plus a Fragments holder.
         */
        private val FRAGMENT_DEFINITION = "fragment GuideBlock on BlockBuilderGuide {\n" +
                "  id\n" +
                "  title\n" +
                "  backgroundImage {\n" +
                "    __typename\n" +
                "    ...ImageFragment\n" +
                "  }\n" +
                "  heading\n" +
                "  text\n" +
                "  link\n" +
                "  __typename\n" +
                "}"
    }

    class BackgroundImage(
        private val __typename: String,
        val fragments: BackgroundImage.Fragments
    ) {

        /**
         * Calls marshal directly with this writer instead of writeObject, so the fragment's output
         * goes into the same object as __typename rather than under a nested field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Equality depends on __typename and on Fragments, whose generated data-class equals
         * defers to ImageFragment.equals, so two images match only when typename, alt and ireId
         * all agree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BackgroundImage) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            var h = 0
            h = h * 31 + __typename.hashCode()
            h = h * 31 + this.fragments.hashCode()
            return h
        }

        override fun toString(): String {
            return "BackgroundImage(" +
                "__typename=" + __typename + ", " +
                "fragments=" + this.fragments +
                ")"
        }

        /**
         * Data class wrapping the single ImageFragment; its generated equals, hashCode and
         * toString delegate to that fragment's overrides.
         */
        data class Fragments(val imageFragment: ImageFragment) {

            /**
             * writeFragment receives the fragment's own marshaller, so the fields written are the
             * ones ImageFragment lists in its private RESPONSE_FIELDS.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(imageFragment.marshaller())
            }

            companion object {

                /** The possible fields to fetch.  */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            /** The possible fields to fetch.  */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
        }
    }
}
