/*
 * Holds a product as deserialized by Gson, together with the shopper's in-progress choices for it.
 * A lazily built session map, keyed by sku, holds a ProductSessionData (prices, quantity, chosen
 * options) for the product and, for kits, for each kit child. Alongside it, selectedOptions maps
 * "sku_categoryName" keys to option ids. The selection methods write both maps. computeTotalPrice
 * and computeSessionSubtotal read the session map, and createSelectionRequest turns the selections
 * and quantities into a CartEntry. Kit children and option exceptions arrive from a
 * GraphQLProductResponse through mergeGraphQLProduct, and loading children discards and rebuilds
 * the session map, so earlier session edits are lost.
 */
package com.eldaza.models.responses;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.local.OptionSessionData;
import com.eldaza.models.local.ProductSessionData;
import com.eldaza.models.responses.graphql.CustomProductOptions;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.ProductPricing;
import com.eldaza.models.responses.graphql.RelatedItemsMetaDataResponse;
import com.eldaza.models.responses.graphql.SampleProduct;
import com.eldaza.models.responses.graphql.StockStatus;
import com.eldaza.models.responses.graphql.dalbebex.ThreeDInfo;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.product.ResponseMarker;
import app.catalog.models.BrowseSimpleResponse;
import app.commerce.models.KitChildPrice;
import app.checkout.request.CartEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WFProduct implements BrowseSimpleResponse, Serializable, ResponseMarker {

    /**
     * Same value that isSoldOutEvent compares status against as a literal 4.
     */
    public static final int PRODUCT_STATUS_SALE = 4;
    /**
     * isDontAdvertisePrice compares priceRestriction with this value, and only when the
     * hasPriceRestriction flag is also set.
     */
    public static final int DONT_ADVERTISE_PRICE_RESTRICTION = 1;
    public static final int MADE_TO_ORDER_PRODUCT_QUANTITY = -1;
    /**
     * A specialSkuType of this value makes hasSpecialSkuPricing true on its own, whatever
     * specialUnitPerBox holds.
     */
    public static final int ELDAZA_FLOORING_SKU_TYPE = 1;
    /**
     * A specialSkuType of this value makes isSpecialUnitPerBoxSku true; hasSpecialSkuPricing then
     * also needs a non-zero specialUnitPerBox.
     */
    public static final int ELDAZA_WALLPAPER_SKU_TYPE = 2;
    /**
     * Passed as the tag to the error wrapper and the logger in restoreDefaultOptions and
     * getOptionsWithPricing.
     */
    private static final String TAG = WFProduct.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.eldaza.models.responses";
    /* Generic Fields */
    public String sku;

    /**
     * Gson reads the value key or any alternate key into the field and writes the value key; every
     * annotated field below follows the same pairing.
     */
    @SerializedName(alternate = {"manufacturerName"}, value = "manufacturer_name")
    public String manufacturerName;

    @SerializedName(alternate = {"eventId"}, value = "event_id")
    public long eventId;

    public String name;

    @SerializedName(alternate = {"imageUrl"}, value = "image_url")
    public String imageUrl;

    /**
     * Read by isListPriceHidden, which treats zero or a negative value as no list price.
     */
    @SerializedName(alternate = {"unit_list_price"}, value = "list_price")
    public double listPrice;

    /**
     * Seeds the sale price of this product's own session entry, and of each kit child's entry,
     * when the session map is first built.
     */
    @SerializedName(alternate = {"unit_sale_price"}, value = "sale_price")
    public double salePrice;

    @SerializedName(alternate = {"averageOverallRating"}, value = "average_overall_rating")
    public double averageOverallRating;

    @SerializedName(alternate = {"numStarRatings"}, value = "num_star_ratings")
    public int numStarRatings;

    @SerializedName(alternate = {"imageResourceId"}, value = "image_resource_id")
    public int imageResourceId;

    @SerializedName(alternate = {"isCommercialGrade"}, value = "is_commercial_grade")
    public boolean isCommercialGrade;

    @SerializedName(alternate = {"has3dModel"}, value = "has_3d_model")
    public boolean has3dModel;

    @SerializedName(alternate = {"priceModel"}, value = "price_model")
    public WFPriceModel priceModel;

    /**
     * isInStock treats a null inventory as out of stock.
     */
    @SerializedName("inventory")
    public WFProductInventory inventory;

    @SerializedName("has_stock")
    public Boolean hasStock;

    @SerializedName("three_d_info")
    public ThreeDInfo threeDInfo;

    @SerializedName(alternate = {"selectedImageId"}, value = "selected_image_id")
    public Integer selectedImageId;

    /**
     * getEffectiveSku returns this on the event path even when it is null; getEventOrSourceSku
     * falls back to sku when it is null or empty.
     */
    @SerializedName(alternate = {"eventSku"}, value = "event_sku")
    public String eventSku;

    @SerializedName(alternate = {"displayPrice"}, value = "display_price")
    public String displayPrice;

    @SerializedName(alternate = {"displaySetQuantity"}, value = "display_set_quantity")
    public int displaySetQuantity;

    @SerializedName("display_price_html")
    public String displayPriceHtml;

    @SerializedName(alternate = {"detailLayoutStyleId"}, value = "detail_layout_style_id")
    public int detailLayoutStyleId;

    @SerializedName(alternate = {"percentSold"}, value = "percent_sold")
    public String percentSold;

    @SerializedName(alternate = {"previousSalePrice"}, value = "previous_sale_price")
    public Double previousSalePrice;

    /**
     * The "url" key lands here, separate from productUrl, which reads "product_url".
     */
    @SerializedName("url")
    public String prodUrl;

    /**
     * Boxed so it can be absent; getIreIdValue turns null into 0.
     */
    public Long ireId;

    @SerializedName("manufacturer")
    public Manufacturer manufacturer;

    public ProductStores stores;

    @SerializedName(alternate = {"saleBanner"}, value = "sale_banner")
    public String saleBanner;

    @SerializedName(alternate = {"isSaleBanner"}, value = "is_sale_banner")
    public boolean isSaleBanner;

    @SerializedName(alternate = {"priceCopy"}, value = "price_copy")
    public String priceCopy;

    @SerializedName(alternate = {"freeShipText"}, value = "free_ship_text")
    public String freeShipText;

    @SerializedName(alternate = {"twoDayShippingText"}, value = "two_day_shipping_text")
    public String twoDayShippingText;

    @SerializedName(alternate = {"promoText"}, value = "promo_text")
    public String promoText;

    @SerializedName(alternate = {"hasDeliveryGuarantee"}, value = "has_delivery_guarantee")
    public boolean hasDeliveryGuarantee;

    @SerializedName(alternate = {"deliveryGuaranteeText"}, value = "delivery_guarantee_text")
    public String deliveryGuaranteeText;

    @SerializedName(alternate = {"dailySaleOnAllOptions"}, value = "daily_sale_on_all_options")
    public boolean dailySaleOnAllOptions;

    @SerializedName(alternate = {"daySaleMessage"}, value = "day_sale_message")
    public String daySaleMessage;

    @SerializedName("flash_deal_low_inventory_urgency_message")
    public String flashDealLowInventoryUrgencyMessage;

    /**
     * Accepts four keys. getProductOptionsStandard swaps a null list for a new empty one, but most
     * methods here iterate this field directly.
     */
    @SerializedName(alternate = {"productOptionsStandard", "selected_product_option_categories", "selectedProductOptionCategories"},
            value = "product_options_standard")
    public List<WFProductOptionCategory> productOptionsStandard = new ArrayList<>();

    @SerializedName(alternate = {"generalElectricValidationError"}, value = "general_electric_validation_errors")
    public List<WFMessageModelForGEValidation> generalElectricValidationError;

    /**
     * Each entry pairs a sourceOptionList string with an eventOptionList and an optionPrice.
     * createSelectionRequest uses them to swap option ids, and getEventOptionPrice uses them to
     * replace option prices on the event path.
     */
    @SerializedName(alternate = {"eventProductOptions"}, value = "event_product_options")
    public List<WFEventProductOption> eventProductOptions = new ArrayList<>();

    @SerializedName(alternate = {"shippingInfo"}, value = "shipping_info")
    public WFShippingInfo shippingInfo;

    public int totalFaqCount = 0;

    /**
     * Read by getWarrantyServiceSKUs, which checks it for null, and by getWarrantyNamesText, which
     * does not.
     */
    public List<WFWarranty> warrantyCollection = new ArrayList<>();

    /**
     * The starting session quantity of a kit child, unless the child is both optional and excluded
     * by default, in which case it starts at 0.
     */
    @SerializedName(alternate = {"defaultQuantity"}, value = "default_quantity")
    public int defaultQuantity;

    @SerializedName(alternate = {"formattedListPrice"}, value = "formatted_list_price")
    public String formattedListPrice;

    @SerializedName(alternate = {"isClearanceSku"}, value = "is_clearance_sku")
    public boolean isClearanceSKU;

    @SerializedName(alternate = {"clearanceInfoContent"}, value = "clearance_info_content")
    public ClearanceInfoSchema clearanceInfoContent;

    @SerializedName(alternate = {"isCompositeSku"}, value = "is_composite_sku")
    public boolean isCompositeSKU;

    @SerializedName(alternate = {"maxWidth"}, value = "max_width")
    public double maxWidth;

    @SerializedName(alternate = {"minWidth"}, value = "min_width")
    public double minWidth;

    /**
     * Area covered by one box; computeQuantityForArea divides the requested area by it.
     */
    @SerializedName(alternate = {"specialUnitPerBox"}, value = "special_unit_per_box")
    public double specialUnitPerBox;

    @SerializedName(alternate = {"specialSkuType"}, value = "special_sku_type")
    public int specialSkuType;

    @SerializedName("unitPrice")
    public ProductPrice unitPrice;

    @SerializedName(alternate = {"quantityPrice"}, value = "quantity_price")
    public ProductPrice quantityPrice;

    @SerializedName(value = "mapped_to_category_id")
    public String mappedCategoryId;

    @SerializedName(alternate = {"priceRestriction"}, value = "price_restriction")
    public int priceRestriction;

    @SerializedName(alternate = {"priceRestrictionText"}, value = "price_restriction_text")
    public String priceRestrictionText;

    @SerializedName(alternate = {"openBoxPriceDisplayString"}, value = "open_box_price_display_string")
    public String openBoxPriceDisplayString;

    @SerializedName("images")
    public List<com.eldaza.models.responses.graphql.Image> images;

    @SerializedName("leadImage")
    public com.eldaza.models.responses.graphql.Image leadImage;

    @SerializedName(alternate = {"hasAdditionalShipOptions"}, value = "has_additional_ship_options")
    public boolean hasAdditionalShipOptions;

    @SerializedName("product_options_custom")
    public CustomProductOptions customProductOptions;

    @SerializedName(alternate = {"draveRia"}, value = "assembly_services")
    public List<WFAssembly> draveRia;

    @SerializedName(alternate = {"isLightningDeal"}, value = "is_lightning_deal")
    public boolean isLightningDeal;

    @SerializedName(alternate = {"lightningDealEndDate"}, value = "lightning_deal_end_date")
    public String lightningDealEndDate;

    @SerializedName(alternate = {"productUrl"}, value = "product_url")
    public String productUrl;

    /**
     * isSoldOutEvent needs this to be 4 together with eventSoldOut.
     */
    public int status;

    /**
     * Copied as is, null included, into CartEntry.parentSku.
     */
    public String sriParentSku;

    /**
     * getProductSessionDataMap raises 0 to 1 on this field for non-kits, so later reads see the
     * raised value.
     */
    @SerializedName(alternate = {"minimumOrderQuantity"}, value = "minimum_order_quantity")
    public int minimumOrderQuantity;

    public Integer type;

    /**
     * Passed, together with salePrice, into this product's own ProductSessionData; kit children
     * get 0 in that slot.
     */
    public double price;

    @SerializedName(alternate = {"suggestedRetailPrice"}, value = "suggested_retail_price")
    public Double suggestedRetailPrice = 0D;

    @SerializedName("color_option_count")
    public int colorOptionCount = 0;

    @SerializedName("size_option_count")
    public int sizeOptionCount = 0;

    @SerializedName("other_option_count")
    public int otherOptionCount = 0;

    @SerializedName(alternate = {"optionCategoryCount"}, value = "option_category_count")
    public int optionCategoryCount;

    @SerializedName(alternate = {"showWarrantyOnPdp"}, value = "show_warranty_on_pdp")
    public boolean showWarrantyOnPdp;

    @SerializedName(alternate = {"orderProductId"}, value = "order_product_id")
    private String orderProductId;

    @SerializedName(alternate = {"matchedOptions"}, value = "matched_options")
    public List<Integer> matchedOptions = new ArrayList<>();

    /**
     * Option ids stored as strings. restoreDefaultOptions parses them, while getDefaultOptionsList
     * and matchesFavorite compare them as text.
     */
    @SerializedName(alternate = {"defaultOptions"}, value = "default_options")
    public List<String> defaultOptions = new ArrayList<>();

    /**
     * Also read from "options". getOptionsWithPricing and the sample-product fallback in
     * createSelectionRequest search its categories, not productOptionsStandard.
     */
    @SerializedName(alternate = {"options"}, value = "optionConnection")
    public OptionConnection optionConnection;

    /**
     * On a kit child, lets isQuantityValid accept a quantity equal to the multiplier and lets
     * createSelectionRequest flag the child for inclusion.
     */
    @SerializedName(alternate = {"isOptional"}, value = "is_optional")
    public boolean isOptional;

    /**
     * Keys are normally sku + "_" + categoryName, values the chosen option ids.
     * computeOptionCombinations splits the keys on "_", and findFirstUnselectedCategory looks them
     * up by the category key.
     */
    public Map<String, Long> selectedOptions = new HashMap<>();

    public String subgroup;

    @SerializedName(alternate = {"b_favorited"}, value = "is_favorited")
    public boolean isFavorited;

    @SerializedName(alternate = {"bSupplOrManuDiscontinued"}, value = "b_suppl_or_manu_discontinued")
    private Boolean bSupplOrManuDiscontinued;

    @SerializedName("samples_data")
    public SamplesData samplesData;

    /**
     * This collection, compatibleItemsCollection and wfRelatedItemsCollectionGql are separate;
     * getAllSkus and hasRelatedItems look only at wfRelatedItemsCollectionGql.
     */
    private List<WFRelatedItemsClass> frequentlyBoughtTogetherCollection = new ArrayList<>();
    private List<WFRelatedItemsClass> compatibleItemsCollection = new ArrayList<>();
    private List<WFRelatedItemsClass> wfRelatedItemsCollectionGql = new ArrayList<>();

    private List<GraphQLProductResponse> shopTheCollectionItems = new ArrayList<>();
    /**
     * Null until loadOptionExceptions finds exceptions; while null, computeOptionCombinations
     * keeps every combination.
     */
    private List<WFProductOptionException> optionExceptionsGql;
    /**
     * Its contents are replaced by loadKitChildren; createSelectionRequest and the session map
     * read each child's quantities and options from it.
     */
    private List<WFProduct> kitChildCollectionGql = new ArrayList<>();
    private ProductPricing productPricing;
    private RelatedItemsMetaDataResponse relatedItemsMetaData;
    /**
     * Set only through setProductName; isValidProduct requires it, and the deserialized name field
     * does not count.
     */
    private String productName;
    /**
     * Passed into every CartEntry built by createSelectionRequest.
     */
    private int defaultShippingSpeedId;
    private GiftWithPurchase giftWithPurchase;
    private KitChildPrice subgroupPriceGql;
    private boolean isGeneralElectricProductGql;
    /**
     * On a kit child, only a true value lets its session quantity be sent in
     * createSelectionRequest.
     */
    private boolean canChangeQuantityGql;
    private boolean hasGiftWithPurchase;
    private boolean isCustomLogisticsProduct;
    private boolean isAdminOnly;
    /**
     * Used as the key of the child option, quantity and inclusion maps in createSelectionRequest.
     */
    private int kitIdGql; //The KidId is the key to identify child products
    /**
     * createSelectionRequest falls back to this id, when it is non-zero and absent from the
     * quantity map, to carry a child's quantity.
     */
    private int masterKitIdGql; //The masterKitId pertains to the parent's kitId
    private boolean isKit;
    private boolean hasPriceRestriction;
    private boolean hasOptions;
    private Boolean isAEldazaItem = Boolean.FALSE;
    private String nonEldazaItemUrl = "";

    /**
     * Synchronized map from option category to option name. applySelectedOptionsFrom fills it on
     * the source product and never clears it, so names from earlier calls stay in it.
     */
    private final Map<String, String> selectedOptionsMap = Collections.synchronizedMap(new HashMap<>());
    @SerializedName(alternate = {"transactionId"}, value = "transaction_id")
    private String transactionId;
    private boolean isOpenBox = false;
    private boolean isOutOfStockOptionSelected;
    private boolean isSalePromo = false;
    private String zipCodeCity;
    private String zipCode;

    private boolean isCustomProduct = false;
    private boolean isCustomTextRequired = false;

    /**
     * Replaced, together with a session quantity, by setSessionWarrantyMultiplier.
     */
    private int warrantyMultiplier = 1;

    private boolean isCustomized = false;

    @SerializedName("is_registry_quick_add_candidate")
    public Boolean isRegistryQuickAddCandidate;

    @SerializedName(alternate = {"isSkuAddedToRegistry"}, value = "is_sku_added_to_registry")
    public boolean isSkuAddedToRegistry;

    @SerializedName(alternate = {"isAddToRegistryDisabled"}, value = "is_add_to_registry_disabled")
    private boolean isAddToRegistryDisabled;

    /**
     * hasBelbeTia also requires isCustomLogisticsProduct, and isEligibleForStandardShipping relies
     * on both checks.
     */
    @SerializedName("build_your_order_section")
    public WFBelbeTia belbeTiaGql;

    @SerializedName(alternate = {"hasGiftWithPurchaseMagazine"}, value = "has_gift_with_purchase_magazine")
    public boolean hasGiftWithPurchaseMagazine;

    @SerializedName(alternate = {"shipsInTime"}, value = "ships_in_time")
    public boolean shipsInTime;

    @SerializedName("is_gift_with_purchase")
    public boolean isGiftWithPurchase;

    @SerializedName(alternate = {"selectedImageModel"}, value = "selected_image_model")
    public SelectedImage selectedImageModel;

    @SerializedName("selected_warranty_sku")
    public String selectedWarrantySku;

    @SerializedName("selected_warranty_length")
    public String selectedWarrantyLength;

    @SerializedName(alternate = {"selectedProductOptions"}, value = "selected_product_options")
    public List<WFProductOption> selectedProductOptions;

    @SerializedName(alternate = {"excludeByDefault"}, value = "exclude_by_default")
    public boolean excludeByDefault;

    /**
     * isQuantityValid treats values below 1 as 1.
     */
    @SerializedName(alternate = {"forcedQuantityMultiplier"}, value = "forced_quantity_multiplier")
    public int forcedQuantityMultiplier;

    @SerializedName(alternate = {"masterClass"}, value = "master_class")
    public MasterClassResponse masterClass;

    @SerializedName(alternate = {"masterClassId"}, value = "master_class_id")
    public int masterClassId;

    @SerializedName(alternate = {"headerCategoryId"}, value = "header_category_id")
    public int headerCategoryId;

    @SerializedName(alternate = {"marketingCategoryId"}, value = "marketing_category_id")
    public int marketingCategoryId;

    @SerializedName("warranty_plan_details_model")
    public WFWarrantyDetails wfWarrantyDetails;

    @SerializedName(alternate = {"isEventPath"}, value = "is_event_path")
    public boolean isEventPath;

    @SerializedName(alternate = {"eventSoldOut"}, value = "event_sold_out")
    public boolean eventSoldOut;

    @SerializedName(alternate = {"displayKitAsSimpleSku"}, value = "display_kit_as_simple_sku")
    public boolean displayKitAsSimpleSku;

    @SerializedName(alternate = {"showDailySalesTreatment"}, value = "show_daily_sales_treatment")
    public boolean showDailySalesTreatment;

    @SerializedName("has_rallebex_modules")
    public boolean hasRalleBexModules;

    @SerializedName(alternate = {"isBusinessApproved"}, value = "is_business_approved")
    public boolean isBusinessApproved;

    @SerializedName(alternate = {"isEvsaRexDynamicProduct"}, value = "is_custom_upholstery_dynamic_product")
    public boolean isEvsaRexDynamicProduct;

    @SerializedName(alternate = {"isReturnSales"}, value = "is_return_sales")
    public boolean isReturnSales;

    /**
     * Any value above 0 makes isEligibleForStandardShipping return false.
     */
    @SerializedName(alternate = {"manufacturerExternalId"}, value = "manufacturer_external_id")
    public long manufacturerExternalId;

    /**
     * hasUnityModel needs only the approval flag, while hasSupported3dModelForDevice also needs a
     * preferred glTF url.
     */
    @SerializedName(alternate = {"product3dInfo"}, value = "product_3d_info")
    public WFProduct3DInfo product3dInfo;

    @SerializedName(alternate = {"visualOptionSkus"}, value = "visual_option_skus")
    public List<WFVisualOptionSku> visualOptionSkuList;

    @SerializedName(alternate = {"wallpaperPricePerRoll"}, value = "wallpaper_price_per_roll")
    public String wallpaperPricePerRoll;

    /**
     * Leaves every field at its initializer: the lists and maps start empty and the session map
     * stays null until first requested.
     */
    public WFProduct() {
    }

    /**
     * Sets only these seven fields; every other field keeps its initializer.
     */
    public WFProduct(String sku, String manufacturerName, long eventId, String name, String imageUrl, double listPrice, double salePrice) {
        this.sku = sku;
        this.manufacturerName = manufacturerName;
        this.eventId = eventId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.listPrice = listPrice;
        this.salePrice = salePrice;
    }

    /**
     * Finds the favorite id of the first favorite that matches the sku and the selected options,
     * also considering the default options of the product.
     *
     * @param favoritesDataList favoriteList from server
     */
    public Long findFavoriteId(List<FavoritesItemInterface> favoritesDataList) {
        // -1 is returned when nothing matches, including for an empty list.
        Long favoriteId = -1L;
        for (FavoritesItemInterface item : favoritesDataList) {
            // Items are checked in list order, so the first match wins even if later items also
            // match.
            if (matchesFavorite(item)) {
                return item.getItemId();
            }
        }
        return favoriteId;
    }

    /**
     * finding favorite Id for Sale events
     */
    public Long findFavoriteIdForEvent(long eventIdToCheck, List<FavoritesItemInterface> favoriteItemList) {
        Long favoriteId = -1L;
        for (FavoritesItemInterface item : favoriteItemList) {
            // The list id is checked first, so matchesFavorite runs only for items in the given
            // event's list.
            if (item.getList().getListId() == eventIdToCheck && matchesFavorite(item)) {
                return item.getItemId();
            }
        }
        return favoriteId;
    }

    public boolean isExpandedKit() {
        // A kit flagged displayKitAsSimpleSku is not expanded; createSelectionRequest uses the
        // same test to send quantity 1.
        return isKit && !displayKitAsSimpleSku;
    }

    public RelatedItemsMetaDataResponse getRelatedItemsMetaData() {
        return relatedItemsMetaData;
    }

    public void setRelatedItemsMetaData(RelatedItemsMetaDataResponse metaDataResponse) {
        this.relatedItemsMetaData = metaDataResponse;
    }

    /**
     * Returns a map of the subgroups associated with each kit child. The map is formatted like this: {Sku: Subgroup}
     */
    public Map<String, String> getKitChildSubgroups() {
        // Children sharing a sku collapse into one key, with the last child's subgroup kept;
        // subgroups may be null.
        Map<String, String> map = new HashMap<>();
        for (WFProduct kitChild : kitChildCollectionGql) {
            map.put(kitChild.sku, kitChild.subgroup);
        }
        return map;
    }

    public boolean isCustomLogistics() {
        return isCustomLogisticsProduct;
    }

    public boolean isSalePromo() {
        return isSalePromo;
    }

    public void setSalePromo(boolean isSalePromo) {
        this.isSalePromo = isSalePromo;
    }

    public List<WFProduct> getKitChildren() {
        return kitChildCollectionGql;
    }

    public boolean hasSpecialSkuPricing() {
        // Example: type 2 with specialUnitPerBox 0 gives false, type 2 with 20 gives true, and
        // type 1 gives true with any box size.
        return specialSkuType == ELDAZA_FLOORING_SKU_TYPE
                || (isSpecialUnitPerBoxSku()
                && specialUnitPerBox != 0);
    }

    public void setShopTheCollectionItems(List<GraphQLProductResponse> value) {
        shopTheCollectionItems = value;
    }

    public BigDecimal computeTotalPrice() {
        // Sums (list price + option prices) × quantity over every session entry; under special sku
        // pricing, entries other than the kit parent are added without the quantity factor.
        BigDecimal totalPrice = BigDecimal.ZERO;

        // Only kits, or kits shown as simple skus, get a parent sku here; an empty string sends
        // every entry down the child branch.
        String mainSku = "";
        if (displayKitAsSimpleSku || isKit) {
            mainSku = sku;
        }

        for (Map.Entry<String, ProductSessionData> sessionEntry : getProductSessionDataMap().entrySet()) {
            ProductSessionData sessionData = sessionEntry.getValue();
            BigDecimal price = sessionData.getListPrice();

            BigDecimal optionsPrice = sumOptionPrices(sessionData.getOptionSessionDataList());
            BigDecimal productQuantity = BigDecimal.valueOf(sessionData.getQuantity());

            // A zero quantity counts as 1 for non-kits. Kits keep 0, so an excluded optional child
            // adds nothing wherever the quantity is multiplied in.
            if (!isKit && productQuantity.intValue() == 0) {
                productQuantity = BigDecimal.valueOf(1);
            }

            // Example: a non-kit entry with price 10, options 2 and quantity 3 adds 36, or 12
            // under special sku pricing.
            if (mainSku.equals("") || !sessionEntry.getKey().equalsIgnoreCase(mainSku)) {
                if (hasSpecialSkuPricing()) {
                    // Add child price w/o products quantity
                    totalPrice = totalPrice.add(price.add(optionsPrice));
                } else {
                    // Add child price w/ products quantity.
                    totalPrice = totalPrice.add(price.add(optionsPrice).multiply(productQuantity));
                }
            } else {
                // The kit parent's own entry is always multiplied by its quantity.
                totalPrice = totalPrice.add(price.add(optionsPrice).multiply(productQuantity));
            }
        }

        return totalPrice;
    }

    public double getSuggestedRetailPrice() {
        return suggestedRetailPrice;
    }

    public boolean isGeneralElectricProduct() {
        return isGeneralElectricProductGql;
    }

    public String getServiceProviderText() {
        // "" when no warranty plan details were received.
        return wfWarrantyDetails != null ? wfWarrantyDetails.getServiceProvider() : "";
    }

    /**
     * The skus of the product's warranty plans, comma separated; "" when it has none.
     */
    public String getWarrantyServiceSKUs() {
        // Example: warranties with skus A, null and B produce "A,B"; nulls are skipped without
        // leaving an empty slot.
        StringBuilder skus = new StringBuilder();
        if (warrantyCollection != null) {
            for (WFWarranty warranty : warrantyCollection) {
                if (warranty.getSku() != null) {
                    skus.append(skus.length() > 0 ? "," : "").append(warranty.getSku());
                }
            }
        }
        return skus.toString();
    }

    public void setSubgroupPriceGql(KitChildPrice kitChildPrice) {
        subgroupPriceGql = kitChildPrice;
    }

    public String getManufacturerName() {
        return manufacturerName == null ? "" : manufacturerName;
    }

    /**
     * Determines whether an item is in stock.
     *
     * @return true if item is in stock, false if item is out of stock.
     */
    public boolean isInStock() {
        // Any stock status other than OUT_OF_STOCK counts as in stock.
        return inventory != null
                && inventory.getStockStatus() != StockStatus.OUT_OF_STOCK;
    }

    public void setWarrantyMultiplier(int warrantyMultiplier) {
        this.warrantyMultiplier = warrantyMultiplier;
    }

    public String getName() {
        return this.name == null ? "" : name;
    }

    public boolean isKitProduct() {
        return isKit;
    }

    public void setWfRelatedItemsCollection(List<WFRelatedItemsClass> wfRelatedItemsCollection) {
        this.wfRelatedItemsCollectionGql = wfRelatedItemsCollection;
    }

    public String getNonEldazaItemUrl() {
        return nonEldazaItemUrl;
    }

    public Boolean getEldazaItemFlag() {
        return isAEldazaItem;
    }

    public boolean hasBelbeTia() {
        return isCustomLogisticsProduct && belbeTiaGql != null;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public BigDecimal sumOptionPrices(List<OptionSessionData> optionSessionList) {
        // An empty list gives zero. Each price passes through getEventOptionPrice, so on the event
        // path it may be replaced by an event option's price.
        BigDecimal total = BigDecimal.ZERO;
        for (OptionSessionData optionSessionData : optionSessionList) {
            total = total.add(getEventOptionPrice(optionSessionData.getOptionId(), optionSessionData.getPrice()));
        }
        return total;
    }

    public boolean isOutOfStockOptionSelected() {
        return isOutOfStockOptionSelected;
    }

    public List<WFProductOptionException> getOptionExceptions() {
        return optionExceptionsGql;
    }

    /**
     * For event products with at most one option category, returns the price of the first event option
     * whose source option list equals the given option id and whose price is not zero.
     *
     * @param optionId      Option in question.
     * @param currentAmount Price returned when no such event option exists.
     * @return The event option price, or the provided amount.
     */
    public BigDecimal getEventOptionPrice(long optionId, BigDecimal currentAmount) {
        BigDecimal totalPrice = currentAmount;
        // Outside the event path, or with two or more option categories, the given amount comes
        // back unchanged.
        if (isEventPath && productOptionsStandard.size() <= 1) {
            // The id is compared as text with the whole sourceOptionList, so "12" matches only an
            // entry for that single option, never one joined with "_".
            String id = String.valueOf(optionId);
            for (WFEventProductOption option : eventProductOptions) {
                if (option.sourceOptionList.equals(id)) {
                    // Use virtual option price only if the price is not zero.
                    double optionPrice = option.optionPrice;
                    // A zero-priced match is passed over and the search continues; if no non-zero
                    // match exists, currentAmount is returned.
                    if (optionPrice != 0.0) {
                        return BigDecimal.valueOf(optionPrice);
                    }
                }
            }
        }
        return totalPrice;
    }

    /**
     * Finds the sku of the option category that contains the given option,
     * searching this product first and then its kit children.
     */
    public String findOptionCategoryName(long optionId) {
        // The product's own categories are searched before the kit children, so an id present in
        // both resolves to the parent's category.
        for (WFProductOptionCategory category : productOptionsStandard) {
            String categoryId = category.findSkuByOptionId(optionId);
            if (categoryId != null) {
                return categoryId;
            }
        }

        if (kitChildCollectionGql != null) {
            // Children's categories are gathered in child order before searching, which gives the
            // same first hit as searching child by child.
            List<WFProductOptionCategory> allKitTypeOptionCategories = new ArrayList<>();
            for (WFProduct kitItem : kitChildCollectionGql) {
                allKitTypeOptionCategories.addAll(kitItem.productOptionsStandard);
            }
            for (WFProductOptionCategory category : allKitTypeOptionCategories) {
                String categoryId = category.findSkuByOptionId(optionId);
                if (categoryId != null) {
                    return categoryId;
                }
            }
        }
        return null;
    }

    public boolean matchesFavorite(FavoritesItemInterface favoritesItem) {
        // The sku matches, ignoring case, either through the favorite's object key or through the
        // sku of the favorite's product.
        boolean matchesSku = favoritesItem.getObjectKey().equalsIgnoreCase(sku)
                || (favoritesItem.getProduct().sku != null && favoritesItem.getProduct().sku.equalsIgnoreCase(sku));
        if (!matchesSku) return false;
        // A favorite without option ids never matches, even when the skus agree.
        if (favoritesItem.getOptionIds() != null) {
            // If the favorite holds every selected id (always so when nothing is selected), it
            // matches. Otherwise it still matches when every selected id is a default option.
            if (!favoritesItem.getOptionIds().containsAll(getSelectedOptionIds())) {
                boolean isDefaultOptions = true;
                for (Long optionId : getSelectedOptionIds()) {
                    // Example: selected {5, 7}, favorite options {9} and defaults ["5", "7"]
                    // match; defaults ["5"] do not.
                    if (!defaultOptions.contains(optionId.toString())) {
                        isDefaultOptions = false;
                        break;
                    }
                }
                return isDefaultOptions;
            }
            return true;
        } else {
            return false;
        }
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    /**
     * Determines whether an item is eligible for add to cart
     */
    public boolean isValidProduct() {
        // Admin-only products, and products without a set productName or sku, are rejected.
        return productName != null && !isAdminOnly && sku != null;
    }

    public ProductPricing getProductPricing() {
        return productPricing;
    }

    public boolean isSpecialUnitPerBoxSku() {
        return specialSkuType == ELDAZA_WALLPAPER_SKU_TYPE;
    }

    public Map<String, ProductSessionData> getProductSessionDataMap() {
        // Built once and then reused; later changes to prices, minimumOrderQuantity, isKit or the
        // kit children only take effect after the map is reset to null.
        if (productSessionDataMap == null) {
            // Initialize the session map.
            Map<String, ProductSessionData> sessionData = new HashMap<>();

            // Non-kit items need a minimum quantity of 1.
            if (minimumOrderQuantity == 0 && !isKit) {
                minimumOrderQuantity = 1;
            }

            // Put current product in the cart session.
            sessionData.put(sku, new ProductSessionData(salePrice, price, minimumOrderQuantity));

            if (isKit) {
                for (WFProduct kitChild : kitChildCollectionGql) {
                    // Optional children excluded by default start at 0, which
                    // getFirstUnselectedCategory and createSelectionRequest read as not being
                    // added.
                    int quantity = kitChild.isOptional && kitChild.excludeByDefault ?
                            0 :
                            kitChild.defaultQuantity;

                    sessionData.put(kitChild.sku, new ProductSessionData(kitChild.salePrice, 0, quantity));
                }
            }
            productSessionDataMap = sessionData;
        }
        return productSessionDataMap;
    }

    /**
     * Null until first requested or after loadKitChildren resets it.
     */
    private Map<String, ProductSessionData> productSessionDataMap;

    /**
     * Replaces all session state at once; passing null makes the next read rebuild it from the
     * fields.
     */
    public void setProductSessionDataMap(Map<String, ProductSessionData> productSessionDataMap) {
        this.productSessionDataMap = productSessionDataMap;
    }

    public BigDecimal getSessionQuantity(String sku) {
        // The sku needs a session entry; otherwise get returns null and getQuantity throws.
        int quantity = getProductSessionDataMap().get(sku).getQuantity();
        return new BigDecimal(quantity);
    }

    /**
     * Tokens are appended through their string form. Example: "_" with [3, 7, 12] gives "3_7_12",
     * and no tokens give "".
     */
    public final String join(CharSequence delimiter, Iterable tokens) {
        final StringBuilder sb = new StringBuilder();
        boolean firstTime = true;

        for (Object token : tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(delimiter);
            }
            sb.append(token);
        }

        return sb.toString();
    }

    /**
     * select given option value for a category
     * used for swatch images
     */
    public void selectOption(String skuKey, long optionId, String categoryName, BigDecimal price, String assetId) {
        // The key is used exactly as passed; other methods build keys as sku + "_" + categoryName,
        // so a differently formed name is stored as a separate selection.
        String categoryKey = categoryName;

        // putSessionOption ignores a skuKey that has no session entry, but the selection below is
        // still recorded.
        putSessionOption(skuKey, categoryKey, new OptionSessionData((optionId), price));

        // put selected option via use chose in client-cache
        selectedOptions.put(categoryKey, optionId);

        // used for renders swatch image if there is a swatch available. If not, just leave it as the product image
        if (isKit && skuKey != null) {
            // Each kit child with this sku records the option in its own selectedOptions, and
            // shows the asset as its image when the asset id is non-empty.
            for (WFProduct x : kitChildCollectionGql) {
                if (skuKey.equals(x.sku)) {
                    x.imageUrl = (assetId != null && !assetId.isEmpty()) ? assetId : x.imageUrl;
                    x.selectedOptions.put(categoryKey, optionId);
                }
            }
        }
    }

    /**
     * Selects in this product the options whose names match the options selected in the given product.
     */
    public void applySelectedOptionsFrom(WFProduct product) {
        // Created on first use; matched options are appended, so repeated calls can add the same
        // option again.
        if (selectedProductOptions == null) {
            selectedProductOptions = new ArrayList<>();
        }
        // Options of the source product whose ids are selected there are recorded by category name
        // into the source's selectedOptionsMap.
        for (WFProductOptionCategory category : product.productOptionsStandard) {
            for (WFProductOption option : category.options) {
                for (Map.Entry<String, Long> entry : product.selectedOptions.entrySet()) {
                    if (entry.getValue() == option.getOptionId()) {
                        product.selectedOptionsMap.put(option.getCategory(), option.getName());
                    }
                }
            }
        }
        for (String optionName : product.selectedOptionsMap.values()) {
            // Names are compared with whitespace removed and case ignored, so "Dark Oak" selects
            // an option named "darkoak".
            String compactName = optionName.replaceAll("\\s", "");
            for (WFProductOptionCategory category : productOptionsStandard) {
                for (WFProductOption option : category.options) {
                    option.getName();
                    if (option.getName().replaceAll("\\s", "").equalsIgnoreCase(compactName)) {
                        // Every matching option in every category of this product is selected,
                        // under keys formed from this product's sku.
                        String categoryKey = sku + "_" + category.categoryName;
                        putSessionOption(sku, categoryKey, new OptionSessionData(option.getOptionId(), option.getCost()));
                        selectedOptions.put(categoryKey, option.getOptionId());
                        selectedProductOptions.add(option);
                    }
                }
            }
        }
    }

    /**
     * Sets the warranty multiplier and uses it as the session quantity of the given sku.
     *
     * @param multiplier - new session quantity
     */
    public void setSessionWarrantyMultiplier(String sku, int multiplier) {
        // The multiplier is stored even when the sku has no session entry; only the quantity
        // update depends on that entry.
        ProductSessionData productSessionData = getProductSessionDataMap().get(sku);

        warrantyMultiplier = multiplier;

        if (productSessionData != null) {
            productSessionData.setQuantity(multiplier);
            getProductSessionDataMap().put(sku, productSessionData);
        }
    }

    public void setAdminOnly(boolean adminOnly) {
        isAdminOnly = adminOnly;
    }

    public boolean canChangeQuantity() {
        return canChangeQuantityGql;
    }

    /**
     * Updates the session quantity of the given sku.
     *
     * @param quantity - new session quantity
     */
    public void setSessionQuantity(String sku, int quantity) {
        // A sku without a session entry is silently ignored.
        ProductSessionData productSessionData = getProductSessionDataMap().get(sku);

        if (productSessionData != null) {
            productSessionData.setQuantity(quantity);
        }
    }

    /**
     * Create a list of all skus associated with a product.
     */
    public List<String> getAllSkus() {
        // This product's sku comes first, then each related item's sku in group order; duplicates
        // are kept, and only wfRelatedItemsCollectionGql is consulted.
        List<String> allSkus = new ArrayList<>();
        allSkus.add(sku);

        List<WFProduct> relatedItemsList = new ArrayList<>();
        if (!wfRelatedItemsCollectionGql.isEmpty()) {
            for (WFRelatedItemsClass related : wfRelatedItemsCollectionGql) {
                relatedItemsList.addAll(related.getItems());
            }
        }

        for (WFProduct relatedItem : relatedItemsList) {
            allSkus.add(relatedItem.sku);
        }

        return allSkus;
    }

    public void setCustomLogistics(boolean customLogistics) {
        isCustomLogisticsProduct = customLogistics;
    }

    public void restoreDefaultOptions() {
        // Only the selectedOptions map is cleared here; the session map keeps its option data
        // apart from what addOptionsToSession writes afterwards.
        selectedOptions.clear();
        ArrayList<WFProductOption> optionList = new ArrayList<>();
        for (String defaultOptionId : defaultOptions) {
            try {
                // findOptionById may return null for an unknown id; addOptionsToSession skips such
                // entries.
                WFProductOption foundOption = findOptionById(Long.parseLong(defaultOptionId));
                optionList.add(foundOption);
            } catch (NumberFormatException e) {
                String message = "Default option ID is not a number";
                AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e);
                LogFrameworkStarter.INSTANCE.logError(TAG, message, errorWrapper, null);
            }
        }
        addOptionsToSession(optionList);
    }

    public void setSessionPrice(String sku, double price) {
        // A sku without a session entry is ignored.
        if (getProductSessionDataMap().containsKey(sku)) {
            getProductSessionDataMap().get(sku).setSalePrice(price);
        }
    }

    public List<WFProductOptionCategory> getProductOptionsStandard() {
        return productOptionsStandard == null ? new ArrayList<>() : productOptionsStandard;
    }

    public boolean isEligibleForStandardShipping() {
        // Gift items, customized items without a build-your-order section, items needing custom
        // text, items with a manufacturer external id, and items with extra ship options are all
        // ineligible.
        boolean mcs = manufacturerExternalId > 0;
        if (isGiftWithPurchase
                || (isCustomized && !hasBelbeTia())
                || isCustomTextRequired
                || mcs
                || hasAdditionalShipOptions
        ) {
            return false;
        }

        // For custom logistics, composite items are ineligible, GE items are eligible, and the
        // rest need a build-your-order section. Any other product passing the first check is
        // eligible.
        if (isCustomLogisticsProduct) {
            // Composite items are never eligible
            if (isCompositeSKU) {
                return false;
            }
            // GE items are always eligible
            if (isGeneralElectricProductGql) {
                return true;
            }
            // Build Your Order items are eligible
            return belbeTiaGql != null;
        }

        return true;
    }

    /**
     * Builds the selection request for the current options and quantities.
     */
    public CartEntry createSelectionRequest() {
        // The session map is keyed by sku, so on the event path a non-expanded product needs a
        // session entry under its eventSku for this lookup.
        String skuKey = getEffectiveSku();
        int quantity = isKit && !displayKitAsSimpleSku
                ? 1
                : getProductSessionDataMap().get(skuKey).getQuantity();

        // Fetch the current list of options for the item
        ArrayList<Long> localSelectedOptions = new ArrayList<>(selectedOptions.values());

        // Replaces the current option values with the corresponding event option
        if (localSelectedOptions.size() != 0 && isEventPath) {
            // Sorted before joining. Example: selected {12, 3} becomes "3_12", which is then
            // compared with each sourceOptionList.
            Collections.sort(localSelectedOptions);
            String localOptionString = join("_", localSelectedOptions);
            for (WFEventProductOption option : eventProductOptions) {
                if (localOptionString.equals(option.sourceOptionList)) {
                    localSelectedOptions = new ArrayList<>();
                    // The first matching event option wins; its "_"-separated eventOptionList
                    // replaces the selection, for example "40_41" becomes [40, 41].
                    for (String newOption : option.eventOptionList.split("_")) {
                        localSelectedOptions.add(Long.valueOf(newOption));
                    }
                    break;
                }
            }
        }
        // Ids that belong to no standard category of this product are dropped.
        List<Long> validOptions = filterValidOptionIds(localSelectedOptions);
        // Without valid options, keep the selected ids that belong to sample products
        if (validOptions.isEmpty() && productOptionsStandard.isEmpty()) {
            validOptions = new ArrayList<>();
            for (Long currentOption : localSelectedOptions) {
                SampleProduct sampleProduct = null;
                if (optionConnection != null) {
                    sampleLoop:
                    for (WFProductOptionCategory category : optionConnection.getProductOptionCategories()) {
                        for (WFProductOption productOption : category.options) {
                            SampleProduct candidate = productOption.getSample();
                            if (Long.parseLong(candidate.getOptionId()) == currentOption) {
                                sampleProduct = candidate;
                                break sampleLoop;
                            }
                        }
                    }
                }
                if (sampleProduct != null) {
                    validOptions.add(currentOption);
                }
            }
        }
        //Create a selection request and pass it to get options
        CartEntry productSelection = new CartEntry(skuKey, quantity, validOptions, defaultShippingSpeedId);

        productSelection.event_id = eventId;

        // Kits add per-child maps, all keyed by kit id: chosen option ids, plus, unless shown as a
        // simple sku, quantities and optional-child inclusion.
        if (isKit) {
            Map<Integer, List<Long>> kitChildOptionIdsGql = new HashMap<>();
            Map<Integer, Integer> kitChildQuantitiesGql = new HashMap<>();
            Map<Integer, Boolean> includeOptionalChildrenGql = new HashMap<>();

            for (WFProduct child : kitChildCollectionGql) {
                if (!displayKitAsSimpleSku) {
                    // Each child needs a session entry, which exists when the map was built while
                    // isKit was true.
                    int childQty = getProductSessionDataMap().get(child.sku).getQuantity();
                    // A child's quantity is sent only if the child allows quantity changes and its
                    // quantity is above 0.
                    if (child.canChangeQuantityGql && childQty > 0) {
                        kitChildQuantitiesGql.put(child.kitIdGql, childQty);

                        if (child.isOptional) {
                            includeOptionalChildrenGql.put(child.kitIdGql, true);
                        }
                    }

                    //If neither is added, this assumes that this child was added by default when the kit was added
                    if (!kitChildQuantitiesGql.containsKey(child.masterKitIdGql) && child.masterKitIdGql != 0) {
                        kitChildQuantitiesGql.put(child.masterKitIdGql, childQty);
                    }
                }

                // The parent's selectedOptions are matched against each child's own category keys,
                // then filtered again against that child's categories.
                kitChildOptionIdsGql.put(child.kitIdGql, child.filterValidOptionIds(child.getOptionIdsForSelection(selectedOptions)));
            }
            productSelection.kit_child_option_ids = kitChildOptionIdsGql;
            productSelection.kit_child_quantities = kitChildQuantitiesGql;
            productSelection.include_optional_children = includeOptionalChildrenGql;
        }

        // The gift sku is added only for gift-with-purchase products when
        // hasGiftWithPurchaseMagazine is not set; giftWithPurchase must be set then.
        if (hasGiftWithPurchase && !hasGiftWithPurchaseMagazine) {
            productSelection.giftSku = giftWithPurchase.getSku();
        }
        productSelection.parentSku = sriParentSku;
        return productSelection;
    }

    /**
     * For each option id, builds a list of that option id plus the selected options of the
     * other categories of the given sku, and drops combinations listed in the option exceptions.
     *
     * @param optionIds the list of options that we are currently considering
     * @param skuKey    the sku which the option id is part of.
     * @return a list of option combinations
     */
    public List<List<Long>> computeOptionCombinations(List<Long> optionIds, String skuKey) {
        // Each result list starts with one option id, followed by the selected ids whose key's sku
        // prefixes skuKey and whose category does not end it; the order follows the map's
        // iteration.
        List<List<Long>> extendedOptionIdsList = new ArrayList<>();
        for (Long optionId : optionIds) {
            List<Long> optionList = new ArrayList<>();
            optionList.add(optionId);

            List<Long> otherSelectedOptions = new ArrayList<>();
            if (selectedOptions != null) {
                for (Map.Entry<String, Long> entry : selectedOptions.entrySet()) {
                    // Keys need a "_"; only the first two pieces are used, so a sku or category
                    // containing "_" is split short. Example: skuKey "ABC_Color" with {ABC_Color:
                    // 1, ABC_Size: 2} turns option 5 into [5, 2].
                    String[] categoryNames = entry.getKey().split("_");
                    String categorySku = categoryNames[0];
                    String categoryName = categoryNames[1];
                    if (skuKey.startsWith(categorySku) && !skuKey.endsWith(categoryName)) {
                        otherSelectedOptions.add(entry.getValue());
                    }
                }
            }

            optionList.addAll(otherSelectedOptions);
            extendedOptionIdsList.add(optionList);
        }
        // remove option combinations from optionExceptions list
        if (optionExceptionsGql != null) {
            // The iterator's remove is used so entries can be dropped during the scan; equals is
            // order-sensitive, so [5, 2] and [2, 5] are different combinations.
            Iterator<List<Long>> optionList = extendedOptionIdsList.iterator();
            while (optionList.hasNext()) {
                List<Long> next = optionList.next();
                for (WFProductOptionException optionException : optionExceptionsGql) {
                    if (next.equals(optionException.getExclusiveOptionIds())) {
                        optionList.remove();
                        break;
                    }
                }
            }
        }
        return extendedOptionIdsList;
    }

    /**
     * Remove all invalid options from a list of option ids passed in, and return the new valid option list
     */
    public List<Long> filterValidOptionIds(List<Long> inputOptionIds) {
        // Output follows input order. An id found in several categories, or repeated in the input,
        // is added once per hit.
        List<Long> validOptionIds = new ArrayList<>();
        for (Long optionId : inputOptionIds) {
            for (WFProductOptionCategory category : productOptionsStandard) {
                for (WFProductOption option : category.options) {
                    if (option.getOptionId() == optionId) {
                        validOptionIds.add(optionId);
                    }
                }
            }
        }
        return validOptionIds;
    }

    public WFProductOptionCategory getFirstUnselectedCategory() {
        // For kits, the parent's own categories are not checked; only the children are, in child
        // order.
        if (isKit) {
            for (WFProduct kitChild : kitChildCollectionGql) {
                // Each child needs a session entry here; children left at quantity 0 are skipped.
                if (kitChild.isOptional && getProductSessionDataMap().get(kitChild.sku).getQuantity() == 0) {
                    //If child is optional and it WILL NOT be added to the cart, we don't
                    //care about its selection of options
                    continue;
                }
                final WFProductOptionCategory firstProductOptionCategory
                        = findFirstUnselectedCategory(kitChild.productOptionsStandard);
                if (firstProductOptionCategory != null) {
                    return firstProductOptionCategory;
                }
            }
            // everything is selected
            return null;
        } else {
            return findFirstUnselectedCategory(productOptionsStandard);
        }
    }

    public final WFProductOptionCategory findFirstUnselectedCategory(List<WFProductOptionCategory> categories) {
        for (WFProductOptionCategory optionCategory : categories) {
            // A category counts as chosen when its buildCategoryKey form is a key in
            // selectedOptions, so keys written elsewhere must match that form.
            if (!selectedOptions.containsKey(optionCategory.buildCategoryKey())) {
                return optionCategory;
            }
        }
        return null;
    }

    public ArrayList<WFProductOption> getDefaultOptionsList() {
        // Results follow category order; ids are matched as text against each option's id.
        ArrayList<WFProductOption> optionList = new ArrayList<>();
        for (WFProductOptionCategory category : productOptionsStandard) {
            for (WFProductOption wfProductOption : category.options) {
                for (String defaultOption : defaultOptions) {
                    if (defaultOption.equals(String.valueOf(wfProductOption.getOptionId()))) {
                        optionList.add(wfProductOption);
                    }
                }
            }
        }
        return optionList;
    }

    public Long getSelectedOption(String category) {
        // Null when nothing is selected under that key.
        return selectedOptions.get(category);
    }

    public void setDefaultShippingSpeedId(int selectedShippingSpeedId) {
        this.defaultShippingSpeedId = selectedShippingSpeedId;
    }

    /**
     * The product's own categories are searched first, then each kit child's; null when no
     * category holds the id.
     */
    public WFProductOption findOptionById(long optionId) {
        for (WFProductOptionCategory category : productOptionsStandard) {
            WFProductOption option = category.findOptionById(optionId);
            if (option != null) {
                return option;
            }
        }

        for (WFProduct child : kitChildCollectionGql) {
            for (WFProductOptionCategory category : child.productOptionsStandard) {
                WFProductOption option = category.findOptionById(optionId);
                if (option != null) {
                    return option;
                }
            }
        }

        return null;
    }

    // should return a list of WFProductOption with associated option price included
    public List<WFProductOption> getOptionsWithPricing(List<Long> optionIdList) {
        // Searches only optionConnection, not productOptionsStandard, and sets the cost on the
        // found option object itself, so other holders of that option see the new cost.
        List<WFProductOption> selectedOptions = new ArrayList<>();
        for (Long optionId : optionIdList) {
            WFProductOption option = null;
            if (optionConnection != null) {
                for (WFProductOptionCategory category : optionConnection.getProductOptionCategories()) {
                    for (WFProductOption productOption : category.options) {
                        if (productOption.getOptionId() == optionId) {
                            option = productOption;
                            break;
                        }
                    }
                    if (option != null) {
                        break;
                    }
                }
            }

            // An id not found is skipped, so the result can be shorter than the input.
            if (option != null) {
                // A missing upcharge is logged and priced at 0 rather than failing the whole
                // lookup.
                if (option.getUpchargePrice() == null) {
                    option.setCost(BigDecimal.valueOf(0));
                    String errorMessage = String.format("Sku %1$s with option %2$s is missing upcharge pricing data", sku, option.getName());
                    LogFrameworkStarter.INSTANCE.logError(TAG, errorMessage, null, null);
                } else {
                    option.setCost(BigDecimal.valueOf(option.getUpchargePrice().customerPrice));
                }
                selectedOptions.add(option);
            }
        }
        return selectedOptions;
    }

    /**
     * Writes each option into both the session map and selectedOptions, under a category key built
     * from the owning sku.
     */
    public void addOptionsToSession(List<WFProductOption> optionList) {
        for (WFProductOption opt : optionList) {
            if (opt == null) {
                continue;
            }

            String optionCategoryKey = null;
            // Non-kits use sku + "_" + the standard category that holds the option; an option
            // found in none of them is skipped.
            if (!isKit) {
                long optionId = opt.getOptionId();
                categoryLoop:
                for (WFProductOptionCategory optCategory : productOptionsStandard) {
                    for (WFProductOption categoryOpt : optCategory.options) {
                        if (categoryOpt.getOptionId() == optionId) {
                            optionCategoryKey = sku + "_" + optCategory.categoryName;
                            break categoryLoop;
                        }
                    }
                }
            } else {
                // Kits build the key from findOptionCategoryName's result and the option's own
                // category.
                String categoryName = findOptionCategoryName(opt.getOptionId());
                optionCategoryKey = categoryName + "_" + opt.getCategory();
            }

            if (optionCategoryKey == null) {
                continue;
            }

            // The session sku is the key up to the first "_". Example: "ABC123_Color" updates the
            // "ABC123" entry, and an unknown sku there gets no session data.
            String categorySku = optionCategoryKey.split("_")[0];
            putSessionOption(categorySku, optionCategoryKey, new OptionSessionData(opt.getOptionId(), opt.getCost()));
            selectedOptions.put(optionCategoryKey, opt.getOptionId());
        }
    }

    public boolean isDontAdvertisePrice() {
        return hasPriceRestriction() && priceRestriction == DONT_ADVERTISE_PRICE_RESTRICTION;
    }

    public boolean isQuantityValid(int quantity) {
        // Minimum and multiplier are floored at 1, and one multiplier is subtracted from the
        // quantity. Example: minimum 2, multiplier 1 accepts 3 (3 − 1 = 2) but not 2.
        int minimumQuantity = Math.max(minimumOrderQuantity, 1);
        int multiplier = Math.max(forcedQuantityMultiplier, 1);
        // An optional item only needs the quantity to reach the multiplier; with multiplier 1, a
        // quantity of 1 passes.
        return (isOptional && quantity - multiplier >= 0) || quantity - multiplier >= minimumQuantity;
    }

    public ArrayList<WFProductOption> getSelectedOptionList() {
        // Order follows the map's iteration; ids that no longer resolve to an option are left out.
        ArrayList<WFProductOption> selectedOptionList = new ArrayList<>();
        for (Map.Entry<String, Long> entry : selectedOptions.entrySet()) {
            WFProductOption productOption = findOptionById(entry.getValue());
            if (productOption != null) {
                selectedOptionList.add(productOption);
            }
        }
        return selectedOptionList;
    }

    public ArrayList<Long> getSelectedOptionIds() {
        // A fresh copy on each call, so callers cannot change the selection through it.
        return new ArrayList<>(selectedOptions.values());
    }

    public List<Integer> getSelectedOptionIntIds() {
        List<Integer> selectedOptionIds = new ArrayList<>();
        for (Long id : selectedOptions.values()) {
            // intValue keeps only the low 32 bits of ids beyond the int range.
            selectedOptionIds.add(id.intValue());
        }

        return selectedOptionIds;
    }

    public void setGeneralElectricProduct(boolean generalElectricProduct) {
        isGeneralElectricProductGql = generalElectricProduct;
    }

    /**
     * At most one id per category, in category order: the one stored under category.sku + "_" +
     * categoryName, and only if that category offers it.
     */
    public List<Long> getOptionIdsForSelection(Map<String, Long> filter) {
        List<Long> optionValueList = new ArrayList<>();
        for (WFProductOptionCategory wfCategory : productOptionsStandard) {
            String categoryId = wfCategory.sku + "_" + wfCategory.categoryName;
            if (filter.containsKey(categoryId)) {
                Long selectedOptionId = filter.get(categoryId);
                for (WFProductOption option : wfCategory.options) {
                    long id = option.getOptionId();
                    if (selectedOptionId == (id)) {
                        optionValueList.add(selectedOptionId);
                        break;
                    }
                }
            }
        }
        return optionValueList;
    }

    /**
     * Computes the quantity of boxes needed to cover a given area.
     *
     * @param area - area to cover
     */
    public int computeQuantityForArea(float area) {
        // is it under one box?
        if (area <= minimumOrderQuantity * specialUnitPerBox) {
            return minimumOrderQuantity;
        } else {
            // Otherwise rounds up. The tiny offset stops an exact multiple from gaining a box:
            // area 40 gives 2, area 45 gives ceil(2.25) = 3.
            return (int) Math.round(Math.ceil(area / specialUnitPerBox - 0.000001));
        }
    }

    public void setGiftWithPurchase(GiftWithPurchase giftWithPurchase) {
        this.giftWithPurchase = giftWithPurchase;
    }

    public String getSelectedOptionsString() {
        // Comma-joined. Example: selections resolving to 3 and 12 give "3,12".
        return join(",", getOptionIdsForSelection(selectedOptions));
    }

    public void setHasOptions(boolean hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setHasPriceRestriction(boolean hasPriceRestriction) {
        this.hasPriceRestriction = hasPriceRestriction;
    }

    public boolean containsSku(String skuString) {
        // Case-sensitive comparison; children are checked only when the product is a kit.
        if (sku.equals(skuString)) {
            return true;
        }
        if (isKit) {
            for (WFProduct child : kitChildCollectionGql) {
                if (child.sku.equals(skuString)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isCustomProduct() {
        return isCustomProduct;
    }

    public String getZipCodeOrEmpty() {
        return zipCode == null ? "" : zipCode;
    }

    public void setCustomProduct(boolean customProduct) {
        isCustomProduct = customProduct;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public boolean isCustomTextRequired() {
        return isCustomTextRequired;
    }

    public void setCustomTextRequired(boolean customTextRequired) {
        isCustomTextRequired = customTextRequired;
    }

    public boolean hasGiftWithPurchase() {
        return hasGiftWithPurchase;
    }

    public void setOptionStockStatus(Long optionId, StockStatus stockStatus) {
        // The id must belong to this product or a kit child, since findOptionById returns null
        // otherwise.
        WFProductOption wfProductOption = findOptionById(optionId);
        wfProductOption.setStockStatus(stockStatus);
    }

    public boolean hasOptions() {
        return hasOptions;
    }

    public void setOutOfStockOptionSelected(boolean outOfStockOptionSelected) {
        isOutOfStockOptionSelected = outOfStockOptionSelected;
    }

    public boolean isSoldOutEvent() {
        // 4 is PRODUCT_STATUS_SALE.
        return status == 4
                && eventSoldOut;
    }

    public boolean isCustomized() {
        return isCustomized;
    }

    public void setCustomized(boolean customized) {
        isCustomized = customized;
    }

    public void setKit(boolean kit) {
        isKit = kit;
    }

    public boolean hasPriceRestriction() {
        return hasPriceRestriction;
    }

    public void setZipCodeCity(String zipCodeCity) {
        this.zipCodeCity = zipCodeCity;
    }

    /** Sets the product name */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isOpenBox() {
        return isOpenBox;
    }

    /** Whether the product may not be added to a registry. */
    public boolean isAddToRegistryDisabled() {
        return isAddToRegistryDisabled;
    }

    public void setOpenBox(boolean openBox) {
        isOpenBox = openBox;
    }

    public boolean hasRelatedItems() {
        // Looks only at wfRelatedItemsCollectionGql, not the frequently-bought-together or
        // compatible collections.
        return !wfRelatedItemsCollectionGql.isEmpty();
    }

    public void setProductPricing(ProductPricing productPricing) {
        this.productPricing = productPricing;
    }

    public KitChildPrice getSubgroupPriceGql() {
        return subgroupPriceGql;
    }

    public void setKitChildCollection(List<WFProduct> kitChildCollection) {
        kitChildCollectionGql = kitChildCollection;
    }

    public List<WFRelatedItemsClass> getCompatibleItemsCollection() {
        return compatibleItemsCollection;
    }

    public void loadKitChildren(GraphQLProductResponse parent) {
        // Nothing changes when the response has no kit children; otherwise the existing list
        // object is cleared and refilled, so callers holding it see the new children.
        if (parent.kitChildren != null) {
            // clear before we add (otherwise may get duplicates)
            kitChildCollectionGql.clear();
            for (GraphQLProductResponse child : parent.kitChildren) {
                WFProduct product = child.toWFProduct(child);
                kitChildCollectionGql.add(product);
            }
            // Discarding the session map drops earlier quantities and options. The rebuild uses
            // the isKit value current at this point, so setKit(true) must come first for children
            // to get entries.
            productSessionDataMap = null;
            getProductSessionDataMap();
        }
    }

    public void setKitIdGql(int kitIdGql) {
        this.kitIdGql = kitIdGql;
    }

    public String getEffectiveSku() {
        // Chosen by isEventPath alone, so an event-path product with a null eventSku yields null.
        return !isEventPath ? sku : eventSku;
    }

    public void loadOptionExceptions(final GraphQLProductResponse product) {
        // The existing exceptions are kept when the response has none; otherwise each inner list
        // becomes one exception.
        if (product.optionExceptions != null) {
            optionExceptionsGql = new ArrayList<>();
            for (List<Long> optionList : product.optionExceptions) {
                WFProductOptionException optionException = new WFProductOptionException();
                optionException.setExclusiveOptionIds(optionList);
                optionExceptionsGql.add(optionException);
            }
        }
    }

    /**
     * Takes the kit children and option exceptions from the product's GraphQL data; a null
     * product changes nothing.
     */
    public void mergeGraphQLProduct(GraphQLProductResponse product) {
        // Kit children replace the current ones and reset session state through loadKitChildren;
        // exceptions are replaced only when present.
        if (product != null) {
            loadKitChildren(product);
            loadOptionExceptions(product);
        }
    }

    public void clearOptionExceptions(List<WFProductOptionException> optionExceptionList) {
        // The argument is ignored; exceptions become null, so computeOptionCombinations stops
        // filtering.
        optionExceptionsGql = null;
    }

    public List<WFRelatedItemsClass> getFrequentlyBoughtTogether() {
        return frequentlyBoughtTogetherCollection;
    }

    public List<WFRelatedItemsClass> getWfRelatedItemsCollection() {
        return wfRelatedItemsCollectionGql;
    }

    public int getWarrantyMultiplier() {
        return warrantyMultiplier;
    }

    public void setMasterKitIdGql(int masterKitIdGql) {
        this.masterKitIdGql = masterKitIdGql;
    }

    public String getImageId() {
        // Prefers the first image's id, then a non-zero imageResourceId, and finally "0".
        if (images != null && !images.isEmpty() && images.get(0).id != null) {
            return String.valueOf(images.get(0).id);
        } else if (imageResourceId != 0) {
            String sId = String.valueOf(imageResourceId);
            return sId;
        } else {
            return "0";
        }
    }

    public String getWarrantyNamesText() {
        // Each warranty sku is followed by a space. Example: A and B give "A B " with a trailing
        // space.
        String names = "";
        if (!warrantyCollection.isEmpty()) {
            for (WFWarranty warranty : warrantyCollection) {
                if (warranty.getSku() != null) {
                    names = names.concat(warranty.getSku() + " ");
                }
            }
        }
        return names;
    }

    public boolean hasSupported3dModelForDevice() {
        String result = null;
        // True only when the model is approved and a preferred glTF url is present.
        if (product3dInfo != null && product3dInfo.hasApproved3dModelForDevice) {
            result = product3dInfo.preferredGltfUrl;
        }
        return result != null;
    }

    public long getIreIdValue() {
        if (ireId == null) {
            return 0L;
        } else {
            return ireId;
        }
    }

    public void setCanChangeQuantity(boolean canChangeQuantity) {
        canChangeQuantityGql = canChangeQuantity;
    }

    public void putSessionOption(String skuKey, String optionCategoryKey, OptionSessionData optionSessionData) {
        // A sku without a session entry is ignored.
        if (getProductSessionDataMap().get(skuKey) != null) {
            getProductSessionDataMap().get(skuKey).addOptionSessionData(optionCategoryKey, optionSessionData);
        }
    }

    /**
     * Kits first add each child's sale price once, excluding the parent's entry and without
     * quantity or options; non-kits add every entry's sale price, with no fallback.
     */
    public BigDecimal computeSessionSubtotal() {
        BigDecimal totalPrice = BigDecimal.ZERO;

        String mainSku = "";
        if (displayKitAsSimpleSku || isKit) {
            mainSku = sku;
        }

        for (Map.Entry<String, ProductSessionData> sessionEntry : getProductSessionDataMap().entrySet()) {
            // Get the session data for this item.
            ProductSessionData sessionData = sessionEntry.getValue();

            BigDecimal price = sessionData.getSalePrice();
            BigDecimal productQuantity = BigDecimal.valueOf(sessionData.getQuantity());
            //Get current total options price
            BigDecimal optionsPrice = sumOptionPrices(sessionData.getOptionSessionDataList());

            if (!isKit && productQuantity.intValue() == 0) {
                productQuantity = BigDecimal.valueOf(1);
            }

            // If this product belongs to this kit parent
            if (mainSku != null && (mainSku.equals("") || !sessionEntry.getKey().equalsIgnoreCase(mainSku))) {
                totalPrice = totalPrice.add(price);
            }
        }

        // Fall back to default quantities when the kit total is below one cent
        if (isKit && totalPrice.compareTo(BigDecimal.valueOf(.01)) < 0) {
            for (Map.Entry<String, ProductSessionData> sessionEntry : getProductSessionDataMap().entrySet()) {
                // Get the session data for this item.
                if (mainSku == null || (!mainSku.equals("") && sessionEntry.getKey().equalsIgnoreCase(mainSku))) {
                    continue;
                }
                ProductSessionData sessionData = sessionEntry.getValue();

                BigDecimal price = sessionData.getSalePrice();
                BigDecimal optionsPrice = sumOptionPrices(sessionData.getOptionSessionDataList());
                BigDecimal productQuantity = BigDecimal.valueOf(sessionData.getDefaultQuantity());

                // Add child price w/ products quantity.
                totalPrice = totalPrice.add(
                        price.add(optionsPrice).multiply(productQuantity));
            }
        }

        return totalPrice;
    }

    /**
     * Whether the product has a 3D model approved for this device.
     */
    public boolean hasUnityModel() {
        // Unlike hasSupported3dModelForDevice, no preferred model url is required.
        return product3dInfo != null && product3dInfo.hasApproved3dModelForDevice;
    }

    /**
     * The name set by setProductName, not the deserialized name field.
     */
    public String getProductName() {
        return productName;
    }

    /**
     * A product without a list price (zero or less) has none to show.
     */
    public boolean isListPriceHidden() {
        return listPrice <= 0;
    }

    /**
     * The event sku when the product is sold through an event, otherwise its own sku.
     */
    public String getEventOrSourceSku() {
        // Treats an empty eventSku as absent, whereas getEffectiveSku decides by isEventPath
        // alone.
        return eventSku != null && !eventSku.isEmpty() ? eventSku : sku;
    }

    /**
     * Every option of the standard option categories, category by category.
     */
    public ArrayList<WFProductOption> getStandardOptions() {
        ArrayList<WFProductOption> options = new ArrayList<>();
        for (WFProductOptionCategory category : productOptionsStandard) {
            options.addAll(category.options);
        }
        return options;
    }

    /**
     * The options selected for this product; empty when none are.
     */
    public ArrayList<WFProductOption> getAlternateOptions() {
        // Returns a copy, so changes to it do not reach selectedProductOptions.
        return selectedProductOptions != null ? new ArrayList<>(selectedProductOptions) : new ArrayList<>();
    }
}
