/*
 * Reads an EventsCarousel fragment with the same three-field layout as ConfidenceBarMapper: a
 * custom scalar cast to String, then two strings, each required and read in declared order.
 */
package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.EventsCarousel
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object EventsCarouselMapper : (ResponseReader) -> EventsCarousel {
    override fun invoke(reader: ResponseReader): EventsCarousel {
        return EventsCarousel(
            reader.readCustomType<Any>(EventsCarousel.RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!! as String,
            reader.readString(EventsCarousel.RESPONSE_FIELDS[1])!!,
            reader.readString(EventsCarousel.RESPONSE_FIELDS[2])!!
        )
    }
}
