package app.blockbuilder.category

import com.eldaza.blockbuilder.fragment.EventsCarousel
import d.b.a.a.r
import d.b.a.a.v.m_2

/**
 * Fields are read by index in EventsCarousel constructor order, and a null at any index throws.
 */
object EventsCarouselMapper : (m_2) -> EventsCarousel {
    override fun invoke(reader: m_2): EventsCarousel {
        return EventsCarousel(
            reader.c(EventsCarousel.responseFields[0] as r.c)!! as String,
            reader.e(EventsCarousel.responseFields[1])!!,
            reader.e(EventsCarousel.responseFields[2])!!
        )
    }
}
