/*
 * Gson request body describing a sponsored product's auction. At construction it copies the sku,
 * campaign, bid, placement, slot and auction ID from a WFSponsoredProduct, and takes the category
 * and B2B flag from the caller. Afterwards only adid and referringTransactionId remain public and
 * writable, exposed as plain Java fields.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFSponsoredProduct

class SponsoredProductAuction(
  sponsoredProduct: WFSponsoredProduct,
  categoryId: Long,
  isB2b: Boolean
) {
  @SerializedName("campaignId")
  private var campaignId: Long = -1

  @SerializedName("categoryId")
  private var categoryId: Long = 0

  @SerializedName("placement")
  private var placementId: Int = -1

  @SerializedName("slot")
  private var slotId: Int = -1

  @SerializedName("isB2b")
  private var isB2b: Boolean = false

  @SerializedName("auctionId")
  private var auctionId: String = ""

  @SerializedName("sku")
  private var displaySku: String = ""

  @SerializedName("bid")
  private var bidPrice: Float = 0F

  @JvmField
  @SerializedName("adid")
  var adid: String? = null

  @JvmField
  @SerializedName("referringTransactionId")
  var referringTransactionId: String? = null

  /**
   * First resets campaign, placement, slot and auction ID to their initial values, then overwrites
   * each one from sponsoredProduct, so none of those resets remain once construction finishes.
   */
  init {
    this.campaignId = -1
    this.categoryId = categoryId
    this.placementId = -1
    this.slotId = -1
    this.isB2b = isB2b
    this.auctionId = ""
    this.displaySku = sponsoredProduct.getSku()
    this.campaignId = sponsoredProduct.getCampaignId()
    bidPrice = sponsoredProduct.getBidPrice()
    this.placementId = sponsoredProduct.getPlacementId()
    this.slotId = sponsoredProduct.getSlot()
    this.auctionId = sponsoredProduct.getAuctionId()
  }
}
