/*
 * Holds the fields of one sponsored product impression as mutable properties and exposes them
 * through both AdEvent and ScribeEvent. eventType is fixed and does not depend on any field.
 * toString, equals and hashCode all cover the same seventeen properties, including eventTimestamp
 * and transactionId. So two impressions with identical ad data but created in different
 * milliseconds are not equal.
 */
package app.tracking.event2

import app.tracking.event.AdEvent
import scribe.event.ScribeEvent

/**
 * transactionId is the only parameter without a default, so every caller must supply it.
 * eventTimestamp defaults to the wall-clock milliseconds at construction, not at send time.
 */
class ProductImpressionEvent(
    override var cacheBuster: Long? = null,
    override var referralId: String? = null,
    override var adid: String? = null,
    override var auctionId: String? = null,
    override var bidPrice: Long? = null,
    override var campaignId: Long? = null,
    override var categoryId: Long? = null,
    override var displayPrice: String? = null,
    override var displaySku: String? = null,
    override var eventTimestamp: Long = System.currentTimeMillis(),
    override var idfa: String? = null,
    override var isB2B: Boolean? = null,
    override var parentDisplaySku: String? = null,
    override var placementId: Int? = null,
    override var position: Int? = null,
    override var slotId: Int? = null,
    override var transactionId: String,
) : AdEvent, ScribeEvent {

    override val eventType: String get() = "SponsoredProductImpression"

    /**
     * The label is the eventType string, not the class name, so log lines match the reported event
     * type.
     */
    override fun toString(): String =
        "SponsoredProductImpression(cacheBuster=$cacheBuster, referralId=$referralId, adid=$adid, " +
            "auctionId=$auctionId, bidPrice=$bidPrice, campaignId=$campaignId, categoryId=$categoryId, " +
            "displayPrice=$displayPrice, displaySku=$displaySku, eventTimestamp=$eventTimestamp, " +
            "idfa=$idfa, isB2B=$isB2B, parentDisplaySku=$parentDisplaySku, placementId=$placementId, " +
            "position=$position, slotId=$slotId, transactionId=$transactionId)"

    /**
     * Compares every property, with the timestamp and transaction id included, unlike the web
     * events in this package.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImpressionEvent) return false

        return this.cacheBuster == other.cacheBuster &&
            this.referralId == other.referralId &&
            this.adid == other.adid &&
            this.auctionId == other.auctionId &&
            this.bidPrice == other.bidPrice &&
            this.campaignId == other.campaignId &&
            this.categoryId == other.categoryId &&
            this.displayPrice == other.displayPrice &&
            this.displaySku == other.displaySku &&
            this.eventTimestamp == other.eventTimestamp &&
            this.idfa == other.idfa &&
            this.isB2B == other.isB2B &&
            this.parentDisplaySku == other.parentDisplaySku &&
            this.placementId == other.placementId &&
            this.position == other.position &&
            this.slotId == other.slotId &&
            this.transactionId == other.transactionId
    }

    /**
     * Combines the same seventeen properties as equals with the usual multiply-by-31 scheme.
     * Because every property is a var, changing one after the object is used as a hash key or set
     * element moves its hash, and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        // A null property contributes 0, so a null field and a value hashing to 0 give the same
        // hash; equals still tells them apart.
        var result = cacheBuster?.hashCode() ?: 0
        result = 31 * result + (referralId?.hashCode() ?: 0)
        result = 31 * result + (adid?.hashCode() ?: 0)
        result = 31 * result + (auctionId?.hashCode() ?: 0)
        result = 31 * result + (bidPrice?.hashCode() ?: 0)
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (displaySku?.hashCode() ?: 0)
        // Non-null Long, so it is hashed directly without a null fallback.
        result = 31 * result + eventTimestamp.hashCode()
        result = 31 * result + (idfa?.hashCode() ?: 0)
        result = 31 * result + (isB2B?.hashCode() ?: 0)
        result = 31 * result + (parentDisplaySku?.hashCode() ?: 0)
        result = 31 * result + (placementId?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (slotId?.hashCode() ?: 0)
        result = 31 * result + transactionId.hashCode()
        return result
    }

}
