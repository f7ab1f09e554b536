/*
 * A homepage event tile, registered under the HOMEPAGE_EVENT module type, with equality over all
 * seven constructor fields, including the private eventId. The tracking text is the tracking
 * data's click key, or empty when either one is absent.
 */
package app.selrevik.model

import app.customer.model.TrackingInfo
import app.homepage3.HomepageModuleType

class HomepageEventItem(val ireId: String, val title: String?, val url: String?, private val eventId: Long?, val badgeText: String?, val endDate: String, val trackingData: TrackingInfo?) : SelreVikItem(HomepageModuleType.HOMEPAGE_EVENT.value) {
    val trackingText: String
        get() = trackingData?.clickTrackingKey ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomepageEventItem) {
            return false
        }
        // Fields are compared in constructor order, and the check stops at the first one that
        // differs.
        val item = other as HomepageEventItem
        if (ireId != item.ireId) {
            return false
        }
        if (title != item.title) {
            return false
        }
        if (url != item.url) {
            return false
        }
        if (eventId != item.eventId) {
            return false
        }
        if (badgeText != item.badgeText) {
            return false
        }
        if (endDate != item.endDate) {
            return false
        }
        if (trackingData != item.trackingData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines fields in the same order as equals with multiplier 31, each null counting as 0.
        // For example, if every nullable field is null and endDate is empty, an ireId hashing to h
        // gives h times 31 to the sixth power, wrapping on Int overflow.
        var result = ireId.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (eventId?.hashCode() ?: 0)
        result = result * 31 + (badgeText?.hashCode() ?: 0)
        result = result * 31 + endDate.hashCode()
        return result * 31 + (trackingData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Labels the output HomepageEventDataModel and prints null fields as the text null.
        val sb = StringBuilder("HomepageEventDataModel(ireId=")
        sb.append(ireId)
        sb.append(", title=")
        sb.append(title)
        sb.append(", url=")
        sb.append(url)
        sb.append(", eventId=")
        sb.append(eventId)
        sb.append(", badgeText=")
        sb.append(badgeText)
        sb.append(", endDate=")
        sb.append(endDate)
        sb.append(", trackingData=")
        sb.append(trackingData)
        sb.append(')')
        return sb.toString()
    }
}
