/*
 * Flattens a DealItem into display values, replacing a missing url, name, end date, subtitle,
 * tracking name or call-to-action copy with an empty string, a missing image id or event id with
 * zero, and a missing notified flag with false. Badge, photo, color, status and product stay
 * nullable.
 */
package app.deals.model

import d.a.r.s2.cards.DealItem
import d.a.r.s2.cards.PhotoModel
import d.a.r.s2.cards.ProductDetails

class CollectionItem {
    val url: String
    val imageIreid: Int

    val name: String

    val badgeText: String?

    val endDate: String

    val subtitle: String

    val trackingName: String

    val photoModel: PhotoModel?

    val hexColor: String?

    val hideTimer: Boolean

    val ctaCopy: String

    val product: ProductSummary

    private val eventId: Long
    private val isCustomerNotified: Boolean
    private val startDate: String
    private val itemStatus: String?
    private val wfProduct: ProductDetails?

    constructor(itemCollection: DealItem) {
        url = itemCollection.url ?: ""
        imageIreid = itemCollection.imageIreid ?: 0
        name = itemCollection.name ?: ""
        wfProduct = itemCollection.product
        // ProductSummary is built from the same product object that wfProduct keeps.
        product = ProductSummary(itemCollection.product)
        badgeText = itemCollection.badgeText
        endDate = itemCollection.endDate ?: ""
        subtitle = itemCollection.subtitle ?: ""
        eventId = itemCollection.eventId ?: 0L
        isCustomerNotified = itemCollection.isCustomerNotified ?: false
        startDate = itemCollection.startDate ?: ""
        trackingName = itemCollection.trackingName ?: ""
        itemStatus = itemCollection.itemStatus
        photoModel = itemCollection.photoModel
        hexColor = itemCollection.hexColor
        // hideTimer is copied as given, with no fallback, unlike the other flags.
        hideTimer = itemCollection.hideTimer
        ctaCopy = itemCollection.ctaCopy ?: ""
    }
}
