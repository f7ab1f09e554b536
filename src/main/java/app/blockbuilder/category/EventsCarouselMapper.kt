package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.EventsCarousel
import com.apollographql.apollo.api.ResponseField as r
import com.apollographql.apollo.api.internal.ResponseReader as m_2

/**
 * Fields are read by index in EventsCarousel constructor order, and a null at any index throws.
 */
object EventsCarouselMapper : (m_2) -> EventsCarousel {
    override fun invoke(reader: m_2): EventsCarousel {
        return EventsCarousel(
            reader.readCustomType<Any>(EventsCarousel.RESPONSE_FIELDS[0] as r.CustomTypeField)!! as String,
            reader.readString(EventsCarousel.RESPONSE_FIELDS[1])!!,
            reader.readString(EventsCarousel.RESPONSE_FIELDS[2])!!
        )
    }
}
