/*
 * Groups lists of cards, events and items, each empty by default.
 */
package app.commerce.models

import com.eldaza.models.responses.Event
import com.eldaza.models.responses.graphql.ObveZaCard
import com.eldaza.models.responses.graphql.ObveZaItem

class ObveZaContainer {
    var cards: List<ObveZaCard> = ArrayList()
    var events: List<Event> = emptyList()
    var items: List<ObveZaItem> = ArrayList()

    /**
     * Events are not checked, so a container holding only events still counts as empty.
     */
    val isEmpty: Boolean
        get() = cards.isEmpty() && items.isEmpty()
}
