/*
 * Deserializes one product from a GraphQL response and converts it into the app's WFProduct model.
 * Many fields accept both snake_case and camelCase keys through Gson alternate names. toWFProduct
 * copies fields, chooses option and price sources, and recurses: kit children become child
 * WFProducts, and each related cross-sell item is wrapped by toRelatedItemsClass, which itself
 * calls toWFProduct. Smaller getters derive sale and list prices, stock state, display text and an
 * end time from the nested pricing, inventory and display info.
 */
package com.eldaza.models.responses.graphql;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.ConsolidatedPrice;
import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.DeliveryMessagingType;
import com.eldaza.models.responses.FinancingOffers;
import com.eldaza.models.responses.GiftWithPurchase;
import com.eldaza.models.responses.Manufacturer;
import com.eldaza.models.responses.MasterClassResponse;
import com.eldaza.models.responses.Option;
import com.eldaza.models.responses.OptionCombination;
import com.eldaza.models.responses.OptionConnection;
import com.eldaza.models.responses.PDPVideos;
import com.eldaza.models.responses.PDPVisualContent;
import com.eldaza.models.responses.Price;
import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.ProductPrices;
import com.eldaza.models.responses.SamplesMetadata;
import com.eldaza.models.responses.SelectedImage;
import com.eldaza.models.responses.Shipping;
import com.eldaza.models.responses.SponsoredData;
import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFBelbeTia;
import com.eldaza.models.responses.WFConciergeDetailView;
import com.eldaza.models.responses.WFConfidenceValueProps;
import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductExtraItem;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductRestrictions;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFRelatedItemsClass;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.dalbebex.ThreeDInfo;

import app.commerce.models.KitChildPrice;
import app.catalog.models.BrowseSimpleResponse;
import app.product.ResponseMarker;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GraphQLProductResponse
    implements BrowseSimpleResponse, Serializable, ResponseMarker {

  /**
   * Values of specialSkuType recognised by isFlooringOrWallpaper; any other value, including the
   * int default 0 when the key is absent, counts as neither.
   */
  private static final int WALLPAPER_SKU_TYPE = 2;
  private static final int FLOORING_SKU_TYPE = 1;

  /**
   * Filled from the GraphQL __typename meta field, which names the concrete schema type of the
   * returned object.
   */
  @SerializedName("__typename")
  public String graphqlTypeName;

  @SerializedName("id")
  public Long id;

  public String sku;

  @SerializedName(value = "url")
  public String url;

  @SerializedName("currency")
  public String currency;

  @SerializedName("product_options_custom")
  public ProductOptionsCustomization productOptionsCustomization;

  @SerializedName(value = "collection")
  public CrossSell collection;

  @SerializedName("shopTheCollectionCrossSell")
  public CrossSell shopTheCollectionItems;

  @SerializedName("relatedItemsCrossSell")
  public CrossSell relatedItemsCrossSell;

  @SerializedName(value = "prices")
  public List<ProductPrices> prices;

  @SerializedName(value = "sale_banner", alternate = "saleBanner")
  public String saleBanner;

  @SerializedName(value = "selected_image_model")
  public SelectedImage selectedImage;

  @SerializedName(value = "marketing_category")
  public MarketingCategory marketingCategory;

  @SerializedName("marketingPromotion")
  public MarketingPromotion marketingPromotion;

  @SerializedName(value = "is_general_electric_product")
  public boolean isGeneralElectricProduct;

  @SerializedName(value = "image_resource_id", alternate = "imageResourceId")
  public String imageResourceId;

  public ArrayList<PDPVideos> videos;

  @SerializedName(value = "is_clearance_sku", alternate = "has_return_sale")
  public boolean isClearanceSKU;

  @SerializedName(value = "num_star_ratings", alternate = "numStarRatings")
  public long numStarRatings;

  @SerializedName(value = "availableStores")
  public List<Integer> availableStores;

  @SerializedName(value = "item_price", alternate = "itemPrice")
  public ProductPrice itemPrice;

  @SerializedName(value = "unit_price", alternate = "unitPrice")
  public ProductPrice unitPrice;

  @SerializedName(value = "unit_sale_price", alternate = "unitSalePrice")
  public double unitSalePrice;

  @SerializedName(value = "display_kit_as_simple_sku")
  public Boolean displayKitAsSampleSku;

  /**
   * Read from assembly_services or draveRia, and copied to the WFProduct only when the list is
   * non-empty.
   */
  @SerializedName(value = "assembly_services", alternate = "draveRia")
  public List<WFAssembly> draveRia;

  @SerializedName(value = "imageId")
  public String imageId;

  @SerializedName(value = "percent_sold", alternate = "percentSold")
  public double percentSold;

  @SerializedName(value = "b_favorited", alternate = "bFavorited")
  public boolean bFavorited;

  @SerializedName(value = "sampleParentSku")
  public String sampleParentSku;

  @SerializedName(value = "images", alternate = "imageTray")
  public List<Image> images;

  @SerializedName(value = "image_url", alternate = "imageUrl")
  public String imageUrl;

  @SerializedName(value = "is_composite_sku", alternate = "isCompositeSku")
  public boolean isCompositeSKU;

  @SerializedName(value = "wayday_flash_sales", alternate = "waydayFlashSales")
  public CrossSell waydayFlashSales;

  @SerializedName(value = "storeId")
  public Long storeId;

  @SerializedName(value = "kitSubgroupCount")
  public int kitSubgroupCount;

  /**
   * Accepts kit_children, kitChildren or children; each element is a full product response,
   * converted recursively by toWFProduct into the kit child collection.
   */
  @SerializedName(value = "kit_children", alternate = {"kitChildren", "children"})
  public List<GraphQLProductResponse> kitChildren;

  @SerializedName(value = "concierge")
  public WFConciergeDetailView concierge;

  @SerializedName(value = "leadImage")
  public Image leadImage;

  @SerializedName(value = "has_price_restriction", alternate = "hasPriceRestriction")
  public boolean hasPriceRestriction;

  @SerializedName(value = "displaySKU")
  public String displaySKU;

  @SerializedName(value = "selected_image_id", alternate = "selectedImageId")
  public long selectedImageId;

  @SerializedName(value = "manufacturer_name", alternate = "manufacturerName")
  public String manufacturerName;

  @SerializedName(value = "quantity_price", alternate = "quantityPrice")
  public ProductPrice quantityPrice;

  @SerializedName(value = "masterKitId")
  public int masterKitId;

  public String name;

  @SerializedName(value = "unit_list_price", alternate = "unitListPrice")
  public double unitListPrice;

  @SerializedName(value = "faqs")
  public FAQs faqs;

  @SerializedName(value = "option_categories", alternate = "optionCategories")
  public List<ProductOptionCategory> optionCategories;

  @SerializedName(value = "consolidated_price", alternate = "consolidatedPrice")
  public ConsolidatedPrice consolidatedPrice;

  @SerializedName(value = "isCombinedKit")
  public boolean isCombinedKit;

  @SerializedName(value = "average_overall_rating", alternate = "averageOverallRating")
  public double averageOverallRating;

  @SerializedName(value = "assemblyInstructionsURL")
  public String assemblyInstructionsURL;

  @SerializedName(value = "related_item_meta_data", alternate = "relatedItemMetaData")
  public RelatedItemsMetaDataResponse relatedItemsMetaData;

  @SerializedName(value = "option_exceptions")
  public List<List<Long>> optionExceptions;

  @SerializedName(value = "display_info", alternate = "displayInfo")
  public WFDisplayInfo displayInfo;

  @SerializedName(value = "compare_similar_items", alternate = "compareSimilarItems")
  public CrossSell compareSimilarItems;

  /**
   * Starts as an empty list so toWFProduct hands a non-null list to the WFProduct when the key is
   * absent from the JSON.
   */
  @SerializedName(value = "matchedOptions")
  public List<Integer> matchedOptions = new ArrayList<>();

  @SerializedName(value = "highlightStatuses")
  public List<?> highlightStatuses;

  @SerializedName(value = "subgroupPrice")
  public KitChildPrice subgroupPrice;

  @SerializedName(value = "option_combinations", alternate = "optionCombinations")
  public List<OptionCombination> optionCombinations;

  @SerializedName(value = "excludeByDefault")
  public boolean excludeByDefault;

  @SerializedName(value = "b_suppl_or_manu_discontinued")
  public boolean isDiscontinued;

  @SerializedName(value = "event_id")
  public long  eventId;

  /**
   * Any of the three keys fills this flag.
   */
  @SerializedName(value = "has_return_sales", alternate = {"hasReturnSales", "hasReturnSale"})
  public boolean hasReturnSales;

  @SerializedName(value = "canPurchaseIndividually")
  public boolean canPurchaseIndividually;

  @SerializedName(value = "delivery_messaging", alternate = "deliveryMessaging")
  public DeliveryMessagingType deliveryMessaging;

  @SerializedName(value = "visualContent")
  public List<PDPVisualContent> visualContent;

  /**
   * The default is an immutable empty list, so adding to defaultOptions, including through the
   * WFProduct that receives it, throws UnsupportedOperationException until the JSON supplies a
   * list.
   */
  @SerializedName(value = "default_options")
  public List<String> defaultOptions = Collections.emptyList();

  @SerializedName(value = "quantity")
  public Quantity quantity;

  @SerializedName(value = "build_your_order_section")
  public WFBelbeTia belbeTiaSection;

  public Manufacturer manufacturer;

  @SerializedName(value = "free_ship_text", alternate = "freeShipText")
  public String freeShipText;

  @SerializedName(value = "banner_type")
  public int bannerType;

  @SerializedName(value = "brandCatalogId")
  public Long brandCatalogId;

  @SerializedName(value = "optionConnection", alternate = "options")
  public OptionConnection optionConnection;

  @SerializedName("shipping")
  public Shipping shipping;

  @SerializedName(value = "is_kit", alternate = "isKit")
  public boolean isKit;

  @SerializedName(value = "special_sku_type", alternate = "specialSkuType")
  public int specialSkuType;

  @SerializedName(value = "sponsoredData", alternate = "sponsored_data")
  public SponsoredData sponsoredData;

  @SerializedName(value = "warranty_services", alternate = "warrantyServices")
  public List<WFWarranty> warrantyServices;

  @SerializedName(value = "is_customized")
  public boolean isCustomized;

  @SerializedName(value = "promo_text", alternate = "promoText")
  public String promoText;

  /**
   * Boxed, so an absent key stays null, and toWFProduct passes that null to the WFProduct
   * unchanged.
   */
  @SerializedName(value = "is_registry_quick_add_candidate")
  public Boolean isRegistryQuickAddCandidate;

  @SerializedName(value = "skuTypes")
  public List<String> skuTypes;

  @SerializedName(value = "isOptional")
  public boolean isOptional;

  @SerializedName(value = "price_restriction_text")
  public String priceRestrictionText;

  public Price price;

  @SerializedName(value = "rallebex")
  public ProductRalleBexModules ralleBex;

  @SerializedName("pricing")
  public ProductPricing productPricing;

  @SerializedName(value = "product_url", alternate = "productUrl")
  public String productUrl;

  @SerializedName(value = "customer_reviews", alternate = "customerReviews")
  public WFProductReviewGroup customerReviews;

  @SerializedName("inventory")
  public WFProductInventory inventory;

  @SerializedName("restrictions")
  public WFProductRestrictions wfProductRestrictions;

  /**
   * Initialized empty because toWFProduct calls isEmpty on it to choose between these categories
   * and those from optionConnection.
   */
  @SerializedName(value = "product_option_categories", alternate = "productOptionCategories")
  public List<WFProductOptionCategory> productOptionCategories = new ArrayList<>();

  @SerializedName("samplesMetadata")
  public SamplesMetadata samplesMetadata;

  @SerializedName("sample")
  public SampleProduct sample;

  @SerializedName("canChangeQuantity")
  public boolean canChangeQuantity;

  @SerializedName("master_class")
  public MasterClassResponse masterClass;

  @SerializedName("customers_also_viewed")
  public CustomersAlsoViewed customersAlsoViewed;

  @SerializedName("selectedOptions")
  public List<Option> selectedOptions;

  @SerializedName("hasOptionPartImagery")
  public boolean isCustomProduct;

  @SerializedName("documents")
  public List<AdditionalDocument> documents = new ArrayList<>();

  @SerializedName("giftWithPurchase")
  public GiftWithPurchase giftWithPurchase;

  @SerializedName(value = "financing_offers", alternate = "financingOffers")
  public List<FinancingOffers> financingOffers;

  @SerializedName("confidenceValueProps")
  public WFConfidenceValueProps confidenceValueProps;

  @SerializedName("three_d_info")
  public ThreeDInfo product3dInfo;

  /**
   * Private with only a getter, and nothing in this class assigns it, so its value comes from
   * deserialization.
   */
  private List<Services> services;

  /**
   * Builds a WFProduct from the given response. The calls in this class always pass the receiver
   * itself, so reads through this and through the parameter see the same object. Later steps can
   * overwrite earlier ones: option categories, list and sale prices, and rating values may each be
   * set twice, and the last assignment wins. Nested products are converted by recursive calls, so
   * a kit or related-items tree costs one conversion per node.
   */
  public WFProduct toWFProduct(GraphQLProductResponse graphQLProductResponse) {
    WFProduct wfProduct = new WFProduct();
    wfProduct.sku = graphQLProductResponse.sku;
    wfProduct.name = graphQLProductResponse.name;
    wfProduct.imageUrl = graphQLProductResponse.imageUrl;
    wfProduct.setCustomProduct(graphQLProductResponse.isCustomProduct);
    wfProduct.setCustomized(graphQLProductResponse.isCustomized);
    wfProduct.setKit(graphQLProductResponse.isKit);
    wfProduct.ireId = graphQLProductResponse.selectedImageId;
    // ireId keeps the full long, while selectedImageId gets a narrowing cast that keeps only the
    // low 32 bits; for example 4294967297 (2^32 + 1) becomes 1.
    wfProduct.selectedImageId = (int) graphQLProductResponse.selectedImageId;
    wfProduct.leadImage = graphQLProductResponse.leadImage;
    wfProduct.promoText = graphQLProductResponse.promoText;
    wfProduct.freeShipText = graphQLProductResponse.freeShipText;
    wfProduct.isCompositeSKU = graphQLProductResponse.isCompositeSKU;
    wfProduct.isClearanceSKU = graphQLProductResponse.isClearanceSKU;
    // Prefers product_url and falls back to url only when it is null; an empty productUrl string
    // is still used.
    wfProduct.productUrl = graphQLProductResponse.productUrl != null ? graphQLProductResponse
        .productUrl : graphQLProductResponse.url;
    wfProduct.images = graphQLProductResponse.images;
    wfProduct.defaultOptions = graphQLProductResponse.defaultOptions;
    wfProduct.isFavorited = graphQLProductResponse.bFavorited;
    // Initial choice, replaced below by the option-source selection when productOptionCategories
    // is non-empty or optionConnection exists.
    wfProduct.productOptionsStandard = graphQLProductResponse.productOptionCategories;
    wfProduct.isRegistryQuickAddCandidate = graphQLProductResponse.isRegistryQuickAddCandidate;
    wfProduct.inventory = graphQLProductResponse.inventory;
    // Custom logistics is false when inventory is absent, rather than the call failing on a null
    // inventory.
    wfProduct.setCustomLogistics(graphQLProductResponse.inventory != null
        && graphQLProductResponse.inventory.isCustomLogisticsProduct());
    wfProduct.matchedOptions = graphQLProductResponse.matchedOptions;
    wfProduct.isOptional = graphQLProductResponse.isOptional;
    wfProduct.excludeByDefault = graphQLProductResponse.excludeByDefault;

    // Only the first text customization decides whether custom text is required; when the
    // customization is missing or its list is empty, the setter is not called and the WFProduct
    // keeps its own default.
    if (graphQLProductResponse.productOptionsCustomization != null
        && !graphQLProductResponse
            .productOptionsCustomization
            .getTextCustomizations().isEmpty()) {
      wfProduct.setCustomTextRequired(graphQLProductResponse
          .productOptionsCustomization
          .getTextCustomizations()
          .get(0)
          .isRequired());
    }

    // Quantity rules are copied only when the quantity block exists; otherwise the WFProduct
    // quantity fields keep their defaults.
    if (graphQLProductResponse.quantity != null) {
      wfProduct.defaultQuantity = graphQLProductResponse.quantity.getDefaultQuantity();
      wfProduct.minimumOrderQuantity = graphQLProductResponse.quantity.getMinimumOrderQuantity();
      wfProduct.forcedQuantityMultiplier =
          graphQLProductResponse.quantity.getForcedQuantityMultiplier();
    }

    if (graphQLProductResponse.marketingCategory != null) {
      wfProduct.marketingCategoryId = graphQLProductResponse.marketingCategory.getMarketingCategoryId();
    }

    // Option categories come from product_option_categories when it has entries, otherwise from
    // optionConnection, whose categories are stamped with this product's sku. When both are empty
    // or absent, the list assigned above stays.
    if (!graphQLProductResponse.productOptionCategories.isEmpty()) {
      wfProduct.productOptionsStandard = graphQLProductResponse.productOptionCategories;
    } else if (optionConnection != null) {
      wfProduct.optionConnection = optionConnection;
      wfProduct.productOptionsStandard = graphQLProductResponse.optionConnection.getProductOptionCategories();
      for (WFProductOptionCategory category : graphQLProductResponse.optionConnection.getProductOptionCategories()) {
        category.sku = graphQLProductResponse.sku;
      }
    }

    if (graphQLProductResponse.masterClass != null) {
      wfProduct.masterClass = graphQLProductResponse.masterClass;
    }

    if (graphQLProductResponse.manufacturer != null) {
      wfProduct.manufacturerName = graphQLProductResponse.manufacturer.shortName;
    }

    // Prices are layered: unit_price sets list and sale price first, then pricing overrides each
    // one that has a unit price. Example: unit_price with list 50 and everyday 40, plus pricing
    // with only a customer unit price of 35, gives list 50 and sale 35.
    if (graphQLProductResponse.unitPrice != null) {
      wfProduct.unitPrice = graphQLProductResponse.unitPrice;
      wfProduct.listPrice = graphQLProductResponse.unitPrice.listPrice;
      wfProduct.salePrice = graphQLProductResponse.unitPrice.everydayPrice;
    }

    if (graphQLProductResponse.productPricing != null) {
      wfProduct.setProductPricing(graphQLProductResponse.productPricing);

      if (graphQLProductResponse.productPricing.getListPrice() != null
          && graphQLProductResponse.productPricing.getListPrice().getUnitPrice() != null) {
        // getListPrice reads the receiver's productPricing, which for the calls in this class is
        // the same object checked just above.
        wfProduct.listPrice = getListPrice();
      }

      if (graphQLProductResponse.productPricing.getCustomerPrice() != null
          && graphQLProductResponse.productPricing.getCustomerPrice().getUnitPrice() != null) {
        wfProduct.salePrice = graphQLProductResponse.productPricing.getCustomerPrice().getUnitPrice().getValue();
      }
    }

    // Each related cross-sell item becomes its own WFRelatedItemsClass holding that single
    // product. The items are converted through toRelatedItemsClass, which recurses into
    // toWFProduct and needs each item to carry relatedItemsMetaData.
    if (graphQLProductResponse.relatedItemsCrossSell != null
        && graphQLProductResponse.relatedItemsCrossSell.getItems() != null
        && !graphQLProductResponse.relatedItemsCrossSell.getItems().isEmpty()) {
      ArrayList<WFRelatedItemsClass> relatedItemsClasses = new ArrayList<>();
      for (GraphQLProductResponse product : graphQLProductResponse.relatedItemsCrossSell.getItems()) {
        toRelatedItemsClass(product);
        WFRelatedItemsClass relatedItemsClass = toRelatedItemsClass(product);
        relatedItemsClasses.add(relatedItemsClass);
      }

      wfProduct.setWfRelatedItemsCollection(relatedItemsClasses);
    }

    if (graphQLProductResponse.relatedItemsMetaData != null) {
      wfProduct.setRelatedItemsMetaData(relatedItemsMetaData);
    }

    if (graphQLProductResponse.quantityPrice != null) {
      wfProduct.quantityPrice = graphQLProductResponse.quantityPrice;
    }

    if (graphQLProductResponse.customerReviews != null) {
      wfProduct.numStarRatings = graphQLProductResponse.customerReviews.getRatingCount();
      wfProduct.averageOverallRating = graphQLProductResponse.customerReviews.getAverageRatingValue();
    }

    if (graphQLProductResponse.product3dInfo != null) {
      wfProduct.threeDInfo = graphQLProductResponse.product3dInfo;
    }

    // The kit id is set only when id is present; intValue narrows the long, keeping its low 32
    // bits.
    if (graphQLProductResponse.id != null) {
      wfProduct.setKitIdGql(graphQLProductResponse.id.intValue());
    }

    // These three are copied unconditionally, so absent keys pass their defaults of 0, null and
    // false.
    wfProduct.setMasterKitIdGql(graphQLProductResponse.masterKitId);
    wfProduct.setSubgroupPriceGql(graphQLProductResponse.subgroupPrice);
    wfProduct.setCanChangeQuantity(graphQLProductResponse.canChangeQuantity);

    // Allocated with capacity equal to the child count, then filled in order by recursive
    // conversion; a null kit_children leaves setKitChildCollection uncalled.
    if (graphQLProductResponse.kitChildren != null) {
      wfProduct.setKitChildCollection(new ArrayList<WFProduct>(graphQLProductResponse.kitChildren.size()));
      for (GraphQLProductResponse graphQLChild : graphQLProductResponse.kitChildren) {
        WFProduct wfChild = graphQLChild.toWFProduct(graphQLChild);
        wfProduct.getKitChildren().add(wfChild);
      }
    }

    // Every category in the final option list, from whichever source, is stamped with the
    // WFProduct's sku, and getCostOrDefault is called on each of its options.
    if (!wfProduct.productOptionsStandard.isEmpty()) {
      for (WFProductOptionCategory category : wfProduct.productOptionsStandard) {
        category.sku = wfProduct.sku;
        for (WFProductOption option : category.options) {
          option.getCostOrDefault();
        }
      }
    }

    // Warranty and assembly lists are copied only when non-empty, so an empty list in the JSON
    // leaves the WFProduct fields at their defaults.
    if (graphQLProductResponse.warrantyServices != null && !graphQLProductResponse.warrantyServices.isEmpty()) {
      wfProduct.warrantyCollection = graphQLProductResponse.warrantyServices;
    }

    if (graphQLProductResponse.draveRia != null && !graphQLProductResponse.draveRia.isEmpty()) {
      wfProduct.draveRia = graphQLProductResponse.draveRia;
    }

    // Overwrites the rating values set earlier from the same reviews. Math.toIntExact throws
    // ArithmeticException when the rating count does not fit in an int, for example 3000000000.
    if (graphQLProductResponse.customerReviews != null) {
      wfProduct.averageOverallRating = graphQLProductResponse.customerReviews.getAverageRatingValue();
      wfProduct.numStarRatings = Math.toIntExact(graphQLProductResponse.customerReviews.getRatingCount());
    }

    // Stock is derived rather than copied, so a product with no inventory block counts as out of
    // stock.
    wfProduct.hasStock = graphQLProductResponse.isInStock();

    return wfProduct;
  }

  /**
   * Wraps one related item as a class of related items. The master class id and title come from
   * its master_class when present, and the explanation and type come from its
   * related_item_meta_data, which must be non-null because it is read without a check. The item
   * list holds exactly one WFProduct, converted recursively.
   */
  public WFRelatedItemsClass toRelatedItemsClass(GraphQLProductResponse relatedItem) {
    WFRelatedItemsClass wfRelatedItemsClass = new WFRelatedItemsClass();
    if (relatedItem.masterClass != null) {
      wfRelatedItemsClass.setMasterClassId(relatedItem.masterClass.getClassId());
      wfRelatedItemsClass.setClassTitle(relatedItem.masterClass.getClassName());
    }

    wfRelatedItemsClass.setClassExplanation(relatedItem.relatedItemsMetaData.getClassExplanation());
    wfRelatedItemsClass.setClassType(relatedItem.relatedItemsMetaData.getSourceType());

    ArrayList<WFProduct> relatedItems = new ArrayList<>();
    relatedItems.add(relatedItem.toWFProduct(relatedItem));
    wfRelatedItemsClass.setItems(relatedItems);

    return wfRelatedItemsClass;
  }

  /**
   * Returns the unit value of the pricing's customer price, or null when the pricing, the customer
   * price or its unit price is missing; null, not 0, signals absence.
   */
  public Double getSalePrice() {
    if (productPricing != null && productPricing.getCustomerPrice() != null) {
      Pricing pricing = productPricing.getCustomerPrice();

      if (pricing.getUnitPrice() != null) {
        return pricing.getUnitPrice().getValue();
      }
    }
    return null;
  }

  /**
   * Returns null, not an empty list, when display info or its features are missing or empty.
   */
  public List<String> getDisplayInfoList() {
    if (displayInfo == null
        || displayInfo.getFeatures() == null
        || displayInfo.getFeatures().size() == 0) {
      return null;
    }

    return displayInfo.getFeatures();
  }

  /**
   * Uses the same null-propagating lookup as getSalePrice, but on the pricing's list price.
   */
  public Double getListPrice() {
    if (productPricing != null && productPricing.getListPrice() != null) {
      Pricing pricing = productPricing.getListPrice();

      if (pricing.getUnitPrice() != null) {
        return pricing.getUnitPrice().getValue();
      }
    }
    return null;
  }

  /**
   * Returns null when display info has no additional information. Otherwise it builds one "title:
   * value" string per item from the first tag only, skipping items without tags, so the list can
   * be empty. Example: a first tag titled Width with value 30 gives Width: 30.
   */
  public List<String> getExtraItemDescriptions() {
    ArrayList<String> descriptions = null;

    if (displayInfo != null
        && displayInfo.getAdditionalInformation() != null
        && !displayInfo.getAdditionalInformation().isEmpty()) {
      descriptions = new ArrayList<>();

      if (displayInfo != null && displayInfo.getAdditionalInformation() != null) {
        for (WFProductExtraItem item : displayInfo.getAdditionalInformation()) {
          if (item.tags != null && !item.tags.isEmpty()) {
            descriptions.add(String.format("%s: %s", item.tags.get(0).title, item.tags.get(0).value));
          }
        }
      }
    }

    return descriptions;
  }

  /**
   * Any stock status other than OUT_OF_STOCK, including a null status, counts as in stock; a
   * missing inventory counts as out of stock.
   */
  public boolean isInStock() {
    return inventory != null && inventory.getStockStatus() != StockStatus.OUT_OF_STOCK;
  }

  /**
   * Returns null for missing or empty romance copy. Otherwise it turns each two-character sequence
   * of backslash then n into a real line break, so text holding a, backslash, n, b becomes a and b
   * on separate lines.
   */
  public String getDisplayInfoText() {
    if (displayInfo == null
        || displayInfo.getRomanceCopy() == null
        || displayInfo.getRomanceCopy().length() == 0) {
      return null;
    }

    return displayInfo.getRomanceCopy().replace("\\n", "\n");
  }

  /**
   * Parses the end date of the display info's BelviVia block into epoch milliseconds, where Z in
   * the pattern is a numeric offset such as +0000. A missing block or end date, or text that does
   * not match the pattern, returns 0, so 0 means there is no usable end time. A new parser is made
   * per call, which avoids sharing a SimpleDateFormat, a class that is not thread-safe.
   */
  public long getEndDateMillis() {
    if (displayInfo != null && displayInfo.getDisplayInfoBelviVia() != null
        && displayInfo.getDisplayInfoBelviVia().endDate != null) {
      SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
      try {
        Date date = parser.parse(displayInfo.getDisplayInfoBelviVia().endDate);
        return date.getTime();
      } catch (ParseException e) {
        return 0;
      }
    }
    return 0;
  }

  /**
   * Returns null when the consolidated price or its sale price is absent.
   */
  public Double getConsolidatedSalePrice() {
    if (consolidatedPrice != null && consolidatedPrice.salePrice != null) {
      return consolidatedPrice.salePrice;
    }
    return null;
  }

  public List<Services> getServices() {
    return services;
  }

  /**
   * True only for specialSkuType 1 (flooring) or 2 (wallpaper).
   */
  public boolean isFlooringOrWallpaper() {
    return specialSkuType == FLOORING_SKU_TYPE
        || specialSkuType == WALLPAPER_SKU_TYPE;
  }
}
