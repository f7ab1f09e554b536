package com.eldaza.blockbuilder.fragment

import app.core.graphql.type.CustomType
import d.b.a.a.k
import d.b.a.a.r

class EventsCarousel(
    val id: String,
    val title: String,
    private val __typename: String
) : k {

    /**
     * Equality covers id, title and __typename, the same three fields hashCode mixes, so equal
     * instances always hash alike.
     */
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
        // Starting from 0 gives 31*31*id.hashCode() + 31*title.hashCode() + __typename.hashCode(),
        // with Int overflow wrapping silently.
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
        private val RESPONSE_FIELDS = arrayOf(r.a(
            "id",
            "id",
            null,
            false,
            CustomType.ID,
            null
        ), r.f("title", "title", null, false, null), r.f(
            "__typename",
            "__typename",
            null,
            false,
            null
        ))

        /**
         * Selects the same three fields as RESPONSE_FIELDS, in the same order.
         */
        private val FRAGMENT_DEFINITION = "fragment EventsCarousel on BlockBuilderEventsCarousel {\n" +
                "  id\n" +
                "  title\n" +
                "  __typename\n" +
                "}"
    }
}
