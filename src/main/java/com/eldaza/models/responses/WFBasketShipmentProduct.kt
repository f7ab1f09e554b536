/*
 * Describes one product line inside a basket shipment as Gson reads it from JSON. Each property is
 * bound to a snake_case key, and many also take a camelCase alternate, so either payload shape
 * fills the same field; when serializing, Gson writes the primary name. A key missing from the
 * JSON leaves the Kotlin initializer value: zero, false, null or an empty list. Kit structure is
 * nested: children holds further instances of this same type, while visibleChildren and freeGifts
 * hold only numeric ids.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFBasketShipmentProduct : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "event_id", alternate = ["eventId"])
    var eventId: Long = 0
    /**
     * Properties with a private setter can be assigned only from inside this class in Kotlin code.
     * Gson still fills them by reflection, so to callers they are read-only values taken from the
     * payload.
     */
    @SerializedName(value = "minimum_quantity")
    var minimumQuantity: Int = 0
        private set

    @SerializedName(value = "quantity")
    var quantity: Int = 0

    @SerializedName(value = "order_product_store_id")
    var orderProductStoreId: String? = null
        private set

    @SerializedName(value = "product_type")
    var productType: Int = 0
        private set

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "product_url")
    var productUrl: String? = null
        private set

    @SerializedName(value = "sri_parent_sku")
    var sriParentSku: String? = null
        private set

    /**
     * The b prefix is part of both the key and the property name, and is kept as it stands.
     */
    @SerializedName(value = "b_clearance", alternate = ["bClearance"])
    var bClearance: Boolean = false

    @SerializedName(value = "show_registry_gift", alternate = ["showRegistryGift"])
    var showRegistryGift: Boolean = false

    @SerializedName(value = "order_product_id", alternate = ["orderProductId"])
    var orderProductId: Long = 0

    @SerializedName(value = "sku")
    var sku: String? = null

    @SerializedName(value = "b_is_service", alternate = ["bIsService"])
    var bIsService: Boolean = false

    /**
     * The primary key carries a prefix that the camelCase alternate and the property name leave
     * out. Either key fills this field.
     */
    @SerializedName(value = "lnrs_registry_gift_for", alternate = ["registryGiftFor"])
    var registryGiftFor: String? = null

    @SerializedName(value = "forced_quantity_multiplier", alternate = ["forcedQuantityMultiplier"])
    var forcedQuantityMultiplier: Int = 0

    @SerializedName(value = "promo_text")
    var promoText: WFBasketItemPromoText? = null
        private set

    @SerializedName(value = "b_gift_certificate", alternate = ["bGiftCertificate"])
    var bGiftCertificate: Boolean = false

    @SerializedName(value = "manufacturer_name", alternate = ["manufacturerName"])
    var manufacturerName: String? = null

    @SerializedName(value = "b_is_warranty", alternate = ["bIsWarranty"])
    var bIsWarranty: Boolean = false

    @SerializedName(value = "gift_certificate", alternate = ["giftCertificate"])
    var giftCertificate: WFGiftCertificate? = null

    @SerializedName(value = "b_product_accepts_returns", alternate = ["bProductAcceptsReturns"])
    var bProductAcceptsReturns: Boolean = false

    @SerializedName(value = "supplier_inventories", alternate = ["supplierInventories"])
    var supplierInventories: WFSupplierInventories? = null

    @SerializedName(value = "show_related_items_interstitial_link", alternate = ["showRelatedItemsInterstitialLink"])
    var showRelatedItemsInterstitialLink: Boolean = false

    @SerializedName(value = "order_product_gift_message", alternate = ["orderProductGiftMessage"])
    var orderProductGiftMessage: String? = null

    @SerializedName(value = "b_kit_parent", alternate = ["bKitParent"])
    var bKitParent: Boolean = false

    /**
     * Holds ids only, not gift objects, and stays null when the key is absent.
     */
    @SerializedName(value = "free_gifts")
    var freeGifts: List<Long>? = null
        private set

    @SerializedName(value = "image")
    var image: WFBasketImage? = null

    @SerializedName(value = "b_kit_child", alternate = ["bKitChild"])
    var bKitChild: Boolean = false

    @SerializedName(value = "average_overall_rating")
    var averageOverallRating: Double = 0.toDouble()
        private set

    /**
     * This property is recursive: nested lines use this same type, so a tree of any depth parses
     * with the same key mappings.
     */
    @SerializedName(value = "children")
    var children: List<WFBasketShipmentProduct>? = null

    @SerializedName(value = "num_star_ratings")
    var numStarRatings: Int = 0
        private set

    /**
     * The alternate key productPrice differs from the property name. If a payload sends both
     * unit_price and productPrice, the one Gson reads last wins. This field is kept apart from
     * itemPrice and listPrice.
     */
    @SerializedName(value = "unit_price", alternate = ["productPrice"])
    var unitPrice: Double = 0.toDouble()
        private set

    @SerializedName(value = "display_name", alternate = ["displayName"])
    var displayName: String? = null
        private set

    @SerializedName(value = "is_shipping_address_required")
    var isShippingAddressRequired: Boolean = false
        private set

    @SerializedName(value = "warranty_plan", alternate = ["warrantyPlan"])
    var warrantyPlan: WarrantyPlan? = null

    @SerializedName(value = "lowest_warranty_price", alternate = ["lowestWarrantyPrice"])
    var lowestWarrantyPrice: String? = null

    /**
     * This property is nullable Boolean rather than a false default. A missing key therefore stays
     * null, and callers must handle three states: true, false and not sent.
     */
    @SerializedName(value = "removable_service_from_basket")
    var isRemovableService: Boolean? = null
        private set

    @SerializedName(value = "b_is_handy_service")
    var isHandyService: Boolean = false

    @SerializedName(value = "item_price", alternate = ["itemPrice"])
    var itemPrice: Double = 0.toDouble()

    @SerializedName(value = "list_price", alternate = ["listPrice"])
    var listPrice: Double = 0.toDouble()

    @SerializedName(value = "is_on_sale", alternate = ["isOnSale"])
    var isOnSale: Boolean = false

    /**
     * The default is an empty list rather than null, so a payload without this key still yields a
     * list that can be iterated.
     */
    @SerializedName(value = "option_categories", alternate = ["optionCategories"])
    var optionCategories: List<WFProductSelectedOptionCategory> = emptyList()

    @SerializedName(value = "is_eldaza_home_service")
    var isEldazaHomeService: Boolean = false

    @SerializedName(value = "is_out_of_stock_backorderable", alternate = ["isOutOfStockBackorderable"])
    var isOutOfStockBackorderable: Boolean = false

    @SerializedName(value = "b_is_general_electric_service", alternate = ["bIsGeneralElectricService"])
    var bIsGeneralElectricService: Boolean = false
        private set

    /**
     * This is the only key in the class given in camelCase with no snake_case form, so only a
     * visibleChildren key in the JSON fills it.
     */
    @SerializedName(value = "visibleChildren")
    var visibleChildren: List<Long>? = null

    @SerializedName(value = "is_large_appliance")
    var isLargeAppliance: Boolean = false
        private set

    /**
     * The item's status code in the basket; the shipment list leaves out items with status 8.
     */
    @SerializedName(value = "item_status", alternate = ["itemStatus"])
    var itemStatus: Int = 0
        private set

    @SerializedName(value = "is_belbe_tia_eligible", alternate = ["isBelbeTiaEligible"])
    var isBelbeTiaEligible: Boolean = false
        private set

    @SerializedName(value = "kit_child_sku")
    var kitChildSku: String? = null
        private set

    @SerializedName(value = "price_copy", alternate = ["priceCopy"])
    var priceCopy: String? = null
        private set

    @SerializedName(value = "kit_parent_sku", alternate = ["kitParentSku"])
    var kitParentSku: String? = null

    /**
     * The property is bound to the lightning_deal keys despite its flash-deal name. Like
     * isRemovableService, it is nullable, so an absent key is distinguishable from false.
     */
    @SerializedName(value = "is_lightning_deal")
    var isFlashDeal: Boolean? = null
        private set

    /**
     * The value is kept as the raw string from the payload; this class does no date parsing.
     */
    @SerializedName(value = "lightning_deal_end_date")
    var flashDealEndDate: String? = null
        private set

    @SerializedName(value = "free_gift_parent_op_id")
    var freeGiftParentId: Long = 0
        private set

    /**
     * The value is null when the key is absent, which differs from an empty list sent by the
     * payload.
     */
    @SerializedName(value = "shipping_error_messages")
    var shippingErrorMessages: List<String>? = null
        private set

    @SerializedName(value = "is_item_tried_and_true", alternate = ["isItemTriedAndTrue"])
    var isItemTriedAndTrue: Boolean = false
        private set

    @SerializedName(value = "is_allowed_for_tried_and_true", alternate = ["isAllowedForTriedAndTrue"])
    var isAllowedForTriedAndTrue: Boolean = false
        private set

    /**
     * This field is filled from its own key, independent of the numeric unitPrice, so nothing in
     * this class keeps the two in step.
     */
    @SerializedName(value="unit_price_string", alternate = ["unitPriceString"])
    var unitPriceString: String? = null

    @SerializedName(value = "shipping_address",alternate = ["shippingAddress"])
    var shippingAddress: WFAddress? = null
}
