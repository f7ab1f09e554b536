/*
 * Declares the fields of an advertising tracking event: campaign, auction, bid, category,
 * placement, slot and displayed-product identifiers. They sit on top of ReferralEvent's
 * cache-buster and referral id and the scribe transaction contract. Every field added here is
 * nullable, so an implementer may leave any of them unset.
 */
package app.tracking.event

import app.tracking.event.device.ReferralEvent
import scribe.event.TransactionEvent

interface AdEvent : ReferralEvent, TransactionEvent {
    var campaignId : Long?
    var adid : String?
    var auctionId : String?
    var bidPrice : Long?
    var categoryId : Long?
    var displaySku : String?
    var idfa : String?
    var displayPrice : String?
    var isB2B : Boolean?
    var position : Int?
    var parentDisplaySku : String?
    var placementId : Int?
    var slotId : Int?

    companion object {
        // The property adid is paired with the key "advertisementId", whereas DeviceInfo pairs its
        // adId with "adid".
        private const val AD_ID = "advertisementId"
        private const val AUCTION_ID = "auctionId"
        private const val BID_PRICE = "bidPrice"
        private const val CAMPAIGN_ID = "campaignId"
        private const val CATEGORY_ID = "categoryId"
        private const val DISPLAY_PRICE = "displayPrice"
        private const val DISPLAY_SKU = "displaySku"
        private const val IDFA = "idfa"
        private const val IS_B2B = "isB2B"
        private const val PARENT_DISPLAY_SKU = "parentDisplaySku"
        private const val PLACEMENT_ID = "placementId"
        private const val POSITION = "position"
        private const val SLOT_ID = "slotId"
    }
}
