/*
 * Copies an UpcomingEvent's fields once, at construction. Only notified can change later, and
 * every assignment calls notifyChange, even when the new value equals the old one.
 */
package d.a.syridor.model

import app.databinding26.model.BaseDataModel
import app.catalog.models.UpcomingEvent

/**
 * Model for Upcoming Sales - A promotion notify me feature
 */
open class UpcomingSale(event: UpcomingEvent) : BaseDataModel() {
    val eventId: Long = event.eventId
    val imageUrl: String = event.upcomingImageUrl
    val name: String = event.upcomingName
    val startTime: String = event.startTime
    val startDate: String = event.upcomingStartDate
    val notifyMeText: String = event.lnrsNotifyMe
    val notifiedText: String = event.lnrsNotified
    var notified: Boolean = event.notified
        set(value) {
            field = value
            notifyChange()
        }
}
