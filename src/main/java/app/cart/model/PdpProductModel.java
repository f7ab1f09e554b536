/*
 * Holds the display state of a product detail page and turns a WFProduct, a GraphQL product
 * response, delivery estimates, favorites and option selections into texts, visibility constants
 * and price models for the view. The main constructor stores its collaborators, then runs
 * bindProduct, resets the inventory, zip-code and favorite state with null inputs, and subscribes
 * to feature toggles that set several display flags later. After that, bindGraphQlResponse,
 * bindSchema, updateInventory, updateZipCodeShipping and applyOptionUpdate overlay more data. Most
 * methods read or write the shared WFProduct, whose session quantities, prices and selected
 * options drive the totals. Kit children are nested instances of this same class.
 */
package app.cart.model;

import app.core.base.cart.model.VisualContentDataModel;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import app.R;
import app.resources2.BrandCapabilities;
import d.a.buildinfo.BuildConfigProvider;
import app.country.CountryNameFormatter;
import app.databinding26.model.BaseDataModel;
import app.design.token.TextColor;
import app.displayurl.model.WarrantyOption;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.image.url.ImageUrlBuilder2;
import app.locale.LocaleManager;
import app.optionchange.OptionSelected;
import app.price.PriceFormatter;
import app.product.match.DefaultMatchChecker;
import app.text.HtmlTextFormatter;
import app.warranty.list.WarrantyListViewModel;
import device.identity.DeviceIdentity;
import kotlin.collections.CollectionsKt;
import listservice.model.FavoriteSku;
import logging.frontend.LogFrameworkStarter;

import com.eldaza.models.local.ProductSessionData;
import com.eldaza.models.responses.ChemicalWarning;
import com.eldaza.models.responses.ClearanceInfoSchema;
import com.eldaza.models.responses.ClearanceOptionSchema;
import com.eldaza.models.responses.DisplayInfoBelviVia;
import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.Manufacturer;
import com.eldaza.models.responses.OptionCombination;
import com.eldaza.models.responses.PDPVideoSources;
import com.eldaza.models.responses.PDPVideos;
import com.eldaza.models.responses.PDPVisualContent;
import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.ProductPrices;
import com.eldaza.models.responses.Specifications;
import com.eldaza.models.responses.SpecificationsList;
import com.eldaza.models.responses.StrikethroughPrice;
import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFConciergeDetailView;
import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFErrorCollectionForGEValidation;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProduct3DInfo;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFShippingInfo;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.AdditionalDocument;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.models.responses.graphql.MarketingPromotion;
import com.eldaza.eldaza.models.extensions.WFInventorySKUDeliveryExt;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PdpProductModel extends BaseDataModel {

    /**
     * SimpleDateFormat pattern that bindGraphQlResponse uses to parse the deal end date; the
     * trailing Z expects a numeric zone offset such as +0000.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Compared against the first entry of skuTypes in isTriedAndTrue.
     */
    private static final String TRIED_AND_TRUE = "TRIED_AND_TRUE";

    /**
     * Log tag for the toggle-subscription error and the date and image-id parse warnings.
     */
    private static final String TAG = PdpProductModel.class.getSimpleName();
    // initially, available quantity is assumed to be infinite
    private static final int INITIAL_AVAILABLE_QUANTITY = Integer.MAX_VALUE;

    /**
     * Stored from the constructor; shouldShowAddToCart combines it with hasOptions, which
     * bindGraphQlResponse sets.
     */
    private boolean addToCartNow;
    private String transitionName;
    /**
     * Replaced entry by entry in bindGraphQlResponse, but only when the response carries visual
     * content.
     */
    private List<VisualContentDataModel> visualContentDataModels = new LinkedList<>();
    /**
     * Rebuilt from scratch on each buildImageDataModels call, from the constructor or from
     * updateImages.
     */
    private List<ProductImageCard> imageDataModels = new LinkedList<>();
    /**
     * Starts as an empty carousel so that getSkuList and updateRelatedFavorites can iterate it
     * before any related items exist.
     */
    private ProductCarousel relatedItems;
    private int registryId;

    private boolean hasFocus;
    private boolean hasOptions;
    private boolean isKit;
    private boolean isOptional;
    private boolean isFavorited;
    private boolean isLightningDeal;
    /**
     * Holds a string resource id, rolls-needed or cartons-needed, that bindProduct chooses. It is
     * not a count.
     */
    private int quantityNeededLabel;

    private String productDeliveryZipCodeShipToLabel;

    /**
     * Cleared and refilled by every bindProduct. Its order decides which model
     * getFirstProductOption and getSelectedOptionIds use.
     */
    private List<ProductOptionDataModel> productOptions = new LinkedList<>();
    /**
     * bindGraphQlResponse only appends to this list. hasVideos, getProductVideoCount and
     * getProductVideoDataModel read it.
     */
    private List<VideoDataModel> productVideoPlayerDataModels = new LinkedList<>();
    /**
     * Wrapped from the GraphQL response when the response includes that module; otherwise it keeps
     * its previous value.
     */
    private RalleBexModulesDataModel ralleBex;

    /**
     * The transient collaborators are left out of Java serialization; updateDependencies and
     * updateFormatters assign them again.
     */
    public transient Resources resources;
    /**
     * Used by the constructor path for blank checks and HTML conversion, so it has to be set
     * before bindProduct runs.
     */
    public HtmlTextFormatter stringUtil;
    private transient PriceFormatter priceFormatter;
    private transient FeatureTogglesHelper featureTogglesHelper;
    private transient LocaleManager localeManager;

    /**
     * The shared product object; session quantities, session prices and option selections written
     * through it feed every price computation here.
     */
    private WFProduct product;
    private boolean isCompsiteSku;
    private boolean isClearanceSku;
    private long eventId;
    private boolean hasSingleQuantity;
    private boolean isEvsaRex;
    private boolean showRelatedItems;
    private boolean isFlooringOrWallpaper;
    private boolean showWallpaperPricingPerRoll;
    private boolean showEldazaHomeServicesHowItWorks;
    private boolean canChangeQuantity;
    private boolean hasUnityModel;
    private String modelUrl;
    private boolean hasSwatches;
    /**
     * Both concierge flags are set only by bindSchema, and only when a concierge view is passed
     * in.
     */
    private boolean callConciergeAvailableNow;
    private boolean showPhone;
    private boolean hasExpressShipping = false;
    private String percentOffText;
    private String everydayPriceText;
    private ChemicalWarning chemicalWarning;
    /**
     * Epoch milliseconds of the deal end date; 0 when the date fails to parse.
     */
    private long endsInDateInMillis;
    private Manufacturer manufacturer;
    private String manufacturerName;
    private MarketingPromotion marketingPromotion;
    private String imageUrl;
    private int marketingCategoryId;

    /**
     * Rebuilt on each bindProduct with a selected "no plan" entry first; updateWarrantyChips
     * reloads it from a new warranty list.
     */
    private WarrantyListViewModel warrantyChipDataModel;
    private String plccMessage;
    private String linkText;
    private List<ClearanceOptionSchema> clearanceOptions;

    /**
     * Maps a specification section title to a map of specification title to value;
     * bindGraphQlResponse rebuilds it whenever display info is known.
     */
    private HashMap<String, HashMap<String, String>> specificationsMap = new HashMap<>();
    private String questionsAndAnswersLinkText;
    private List<AdditionalDocument> documents = new ArrayList<>();
    private List<OptionCombination> optionCombinations = new LinkedList<>();

    private List<String> skuTypes;
    /**
     * Written by bindGraphQlResponse but read only by bindProduct, so new warranties reach the
     * chips on the next bind.
     */
    private List<WFWarranty> warrantyServices;
    private List<String> features;

    private float price;
    private Image leadImage;

    private String shipsByText;
    private String shipsToText;
    private String shipsViaText;
    private String shipsViaInfoText;
    private String helpText;
    private String romanceCopy;
    private String productName;
    private String conciergePhoneNumber;

    private List<WFAssembly> draveRia;
    private List<WFProductOption> wfProductOptions;

    private WFDisplayInfo displayInfo;
    private int minimumQuantity;
    private List<String> productExtraDetails;
    /**
     * Both flags stay true until updateListPriceVisibility sees a price list.
     */
    private boolean showListPrice = true;
    private boolean showRRP = true;
    /**
     * Keeps its empty default unless bindProduct finds a provider on the first warranty.
     */
    private String warrantyServiceProviderName = "";
    private String serviceProvider;
    private String customerPriceText;

    /**
     * Option id to cost delta. updateSalePriceOptionCosts only adds or overwrites entries, and
     * computeSalePriceModel sums the entries of the selected options.
     */
    private HashMap<Long, Double> salePriceOptionCostMap = new HashMap<Long, Double>();

    private String sku;
    private String subgroup;
    private int masterClassId;

    private String productShippingText;
    private String productDeliveryEstimateText;
    /**
     * Fixed in the constructor from the current store; it turns on the suggested-retail-price
     * branch of computeLocalPriceModel.
     */
    private boolean shouldUseUKPricing;

    /**
     * The product's images at construction time; getIreIdValue prefers the id of the first one.
     */
    private List<Image> graphQLImages;

    /**
     * Stays 0.0 when the product has no clearance info, and shouldShowOpenBox requires a positive
     * value.
     */
    private double minClearancePrice;

    private boolean changeZipCodeBlockShowing;
    private String changeZipCodeErrorMessage;
    private boolean showEvsaRexExperience;
    private boolean isOptionNotSelected;
    private String zipCodeShippingErrorText;
    private String largeApplianceValidationErrorText;
    private String customUpholsterysHeaderText;
    private String customUpholsterysLearnMoreText;
    private String totalPriceText;
    private String unitPrice;
    private String inputText;

    private String eventOrSourceSKU;
    private String shipsInTimeMessageText;
    private String enteredZipCode;

    /**
     * This and the other int visibility fields hold View.VISIBLE or View.GONE.
     */
    private int productDeliveryEstimateVisibility;
    private String areaIncludedText;
    private String quantityNeededText;
    private String areaInfoText;

    private String lowStockText;
    private int lowStockVisibility;
    private String secondaryShippingText;
    private int secondaryShippingVisibility;
    private boolean outOfStock;
    private int shipsInTimeMessageTextVisibility;

    /**
     * Holds a View visibility constant, set by updateDemandSupplyMismatchFlag.
     */
    private int demandSupplyMismatchFlag;
    /**
     * Starts at Integer.MAX_VALUE so hasSufficientStock passes before any estimate arrives; a
     * value of -1 from an estimate is treated as unknown.
     */
    private int availableQuantity;
    /**
     * A color resource id chosen by updatePromoBadge; salesPriceColor below holds a theme
     * attribute id instead.
     */
    private int promoBadgeColor;
    private String imagePromoBadgeText;
    private int salesPriceColor;
    private double salePrice;
    private double listPrice;

    /**
     * Copied from the product and passed to every WarrantyOption so that warranty prices scale
     * with it.
     */
    private int warrantyMultiplier;
    /**
     * Each child is built with the short constructor in bindProduct; includedProducts and
     * optionalProducts are filtered views of this list.
     */
    private List<PdpProductModel> kitChildren = new LinkedList<>();
    private List<PdpProductModel> includedProducts = new LinkedList<>();
    private List<PdpProductModel> optionalProducts = new LinkedList<>();

    private int previousSalePriceVisibility = View.GONE;
    private String previousSalePrice;
    /**
     * Set from a strikethrough price or from updatePreviousPrice. bindProduct reads it to set
     * previousSalePriceVisibility, so the visibility changes only on the next bind.
     */
    private Double previousSalePriceRaw;
    private int productShippingTextVisibility;

    /**
     * Cache for getIreIdValue; null until an id is resolved or updateImages sets it.
     */
    private Long ireId;
    private int listPriceVisibility;
    private float averageRatingValue;
    private int ratingCount;

    private boolean isFreeWithReviewBannerVisible;
    private boolean inventoryServiceSuccessful;
    private boolean oosCarouselEnabled;
    private boolean hasWellaRexBlockingError;
    private boolean showOpenBox;
    private boolean doesSupportLargeAppliancesFT;
    private boolean showAnimation;

    /**
     * Treats null the same as an empty collection.
     */
    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public String getEvsaRexHeaderText() {
        return customUpholsterysHeaderText;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public CharSequence getShipsViaInfoFormatted() {
        // Null info text becomes an empty string before HTML conversion.
        return stringUtil.toSpanned(shipsViaInfoText != null ? shipsViaInfoText : "");
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public String getShipsViaText() {
        return shipsViaText;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getEvsaRexLearnMoreText() {
        return customUpholsterysLearnMoreText;
    }

    public List<OptionCombination> getOptionCombinations() {
        return optionCombinations;
    }

    public boolean isShowPhone() {
        return showPhone;
    }

    public void setOptionNotSelected(boolean isOptionNotSelected) {
        this.isOptionNotSelected = isOptionNotSelected;
        // The setters that call notifyChange are the ones whose values drive visible parts of the
        // page.
        notifyChange();
    }

    public String getCustomerPriceText() {
        return customerPriceText;
    }

    public int getOptionNotSelectedVisibility() {
        return isOptionNotSelected ? View.VISIBLE : View.GONE;
    }

    public HashMap<String, HashMap<String, String>> getSpecificationsMap() {
        return specificationsMap;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
        notifyChange();
    }

    public List<PdpProductModel> getOptionalProducts() {
        return optionalProducts;
    }

    public void setPlccMessage(String plccMessage, String linkText) {
        this.plccMessage = plccMessage;
        this.linkText = linkText;
        notifyChange();
    }

    public int getDemandSupplyMismatchFlag() {
        return demandSupplyMismatchFlag;
    }

    public String getPercentOffText() {
        return percentOffText;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Short form used for kit children. It delegates with no add-to-cart, no transition name,
     * registry id 0 and no preselected options, and takes the ratings from the product itself.
     */
    public PdpProductModel(
            WFProduct product,
            FeatureTogglesHelper featureTogglesHelper,
            LocaleManager localeManager,
            Resources resources,
            PriceFormatter priceFormatter,
            HtmlTextFormatter stringUtil,
            BuildConfigProvider buildConfigProvider,
            DeviceIdentity deviceIdentity) {
        this(
                product,
                false,
                null,
                featureTogglesHelper,
                (float) product.averageOverallRating,
                product.numStarRatings,
                localeManager,
                0,
                resources,
                priceFormatter,
                stringUtil,
                buildConfigProvider,
                null,
                deviceIdentity);
    }

    public PdpProductModel(
            String sku,
            String name,
            long productId,
            String imageUrl,
            boolean addToCartNow,
            String transitionName,
            FeatureTogglesHelper featureTogglesHelper,
            float averageRating,
            int numRatings,
            double salePrice,
            double listPrice,
            LocaleManager localeManager,
            int registryId,
            Resources resources,
            PriceFormatter priceFormatter,
            HtmlTextFormatter stringUtil,
            BuildConfigProvider buildConfigProvider,
            DeviceIdentity deviceIdentity
    ) {
        // Wraps the loose fields in a minimal WFProduct, then follows the main construction path
        // with no preselected options.
        this(new WFProduct(sku, name, productId, imageUrl, transitionName, salePrice, listPrice),
                addToCartNow, transitionName, featureTogglesHelper, averageRating, numRatings,
                localeManager, registryId, resources, priceFormatter, stringUtil,
                buildConfigProvider,
                null,
                deviceIdentity);
    }

    /**
     * The toggle subscription below is not kept, so it can't be disposed; the lint suppressions
     * cover that.
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public PdpProductModel(
            WFProduct product,
            boolean addToCartNow,
            String transitionName,
            FeatureTogglesHelper featureTogglesHelper,
            float averageRating,
            int numRatings,
            LocaleManager localeManager,
            int registryId,
            Resources resources,
            PriceFormatter priceFormatter,
            HtmlTextFormatter stringUtil,
            BuildConfigProvider buildConfigProvider,
            List<WFProductOption> productOptions,
            DeviceIdentity deviceIdentity
    ) {
        // A large starting value keeps hasSufficientStock true until updateInventory supplies a
        // real quantity.
        availableQuantity = INITIAL_AVAILABLE_QUANTITY;
        // Starts with the product's minimum; bindGraphQlResponse replaces it later, with 1 when
        // the response has no quantity block.
        this.minimumQuantity = product.minimumOrderQuantity;
        this.addToCartNow = addToCartNow;
        this.transitionName = transitionName;
        this.averageRatingValue = averageRating;
        this.ratingCount = numRatings;
        this.featureTogglesHelper = featureTogglesHelper;
        this.localeManager = localeManager;
        this.salePrice = product.salePrice;
        this.listPrice = product.listPrice;
        this.warrantyMultiplier = product.getWarrantyMultiplier();
        this.leadImage = product.leadImage;
        this.priceFormatter = priceFormatter;
        this.wfProductOptions = productOptions;
        // An empty carousel rather than null keeps getSkuList and updateRelatedFavorites from
        // failing before related items load.
        this.relatedItems = new ProductCarousel(new LinkedList<ProductData2>(), stringUtil);
        this.registryId = registryId;
        this.resources = resources;
        // True only for the UK store, which enables the suggested-retail-price savings in
        // computeLocalPriceModel.
        this.shouldUseUKPricing = this.localeManager.getCurrentStore().equals(LocaleManager.Store.ELDAZA_CO_UK);
        this.graphQLImages = product.images;
        // Image cards are built only when the product has images; cards carry the lead flag false
        // here, unlike updateImages.
        if (this.graphQLImages != null && !this.graphQLImages.isEmpty()) {
            buildImageDataModels(graphQLImages, false);
        }

        // Must come before bindProduct, because updatePromoBadge and the other blank checks inside
        // it call stringUtil.
        this.stringUtil = stringUtil;
        // bindProduct fills the product fields first; the three updates that follow run with null
        // inputs, which clears the inventory texts, zip-code labels and favorite flag to their
        // empty states.
        bindProduct(product, buildConfigProvider, deviceIdentity);
        // With a null tracker, updateInventory only resets texts and visibilities and does not
        // notify.
        updateInventory(null, buildConfigProvider);
        updateZipCodeShipping(null);
        // A null list sets isFavorited to false and notifies.
        updateRelatedFavorites(null);

        // The tried-and-true badge requires this capability check as well as the sku type.
        this.isFreeWithReviewBannerVisible = new BrandCapabilities(localeManager).isPartnerOrUs();

        // Only the out-of-stock carousel and large-appliance flags notify the view. The other
        // flags take effect on the next rebind or change notification, and bindProduct reads
        // showEvsaRexExperience as it is at the time it runs.
        featureTogglesHelper.getAllToggleValues().subscribe(
                toggles -> {
                    // Each toggle is applied only when the map contains it; a missing key leaves
                    // the field at its current value, which is false unless set earlier.
                    Boolean evsaRexFT = toggles.get(FeatureToggleKey.SHOW_CUSTOM_UPHOLSTERY_EXPERIENCE.toString());
                    if (evsaRexFT != null) {
                        this.showEvsaRexExperience = evsaRexFT;
                    }

                    Boolean clearanceFT = toggles.get(FeatureToggleKey.CLEARANCE_ENABLED.toString());
                    if (clearanceFT != null) {
                        this.showOpenBox = clearanceFT;
                    }

                    Boolean oosOnPdpFT = toggles.get(FeatureToggleKey.APP_ENABLE_OOS_ON_PDP.toString());
                    if (oosOnPdpFT != null) {
                        this.oosCarouselEnabled = oosOnPdpFT;
                        notifyChange();
                    }

                    Boolean doesSupportLargeAppliancesFT = toggles.get(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE.toString());
                    if (doesSupportLargeAppliancesFT != null) {
                        this.doesSupportLargeAppliancesFT = doesSupportLargeAppliancesFT;
                        notifyChange();
                    }

                    Boolean showWallpaperPricingPerRollFT = toggles.get(FeatureToggleKey.ENABLE_WALLPAPER_PRICING_PER_ROLL.toString());
                    if (showWallpaperPricingPerRollFT != null) {
                        this.showWallpaperPricingPerRoll = showWallpaperPricingPerRollFT;
                    }

                    Boolean showEldazaHomeServicesHowItWorksFT = toggles.get(FeatureToggleKey.SHOW_ELDAZA_HOME_SERVICES_HOW_IT_WORKS.toString());
                    if (showEldazaHomeServicesHowItWorksFT != null) {
                        this.showEldazaHomeServicesHowItWorks = showEldazaHomeServicesHowItWorksFT;
                    }

                },
                throwable -> {
                    // On failure the error is logged and every toggle-driven flag keeps its
                    // current value.
                    LogFrameworkStarter.INSTANCE.logMessage(TAG, "error fetching feature toggles", throwable, null);
                }
        );
    }

    /**
     * Leaves product and every collaborator null, so a caller has to bind a product and supply
     * dependencies before using most methods.
     */
    public PdpProductModel() {
    }

    /**
     * Copies the product's fields into display state and rebuilds kit children, option models,
     * warranty chips and shipping texts, then recomputes prices. It reads resources, stringUtil,
     * localeManager and priceFormatter, so those must already be set. It also reads
     * warrantyServices, previousSalePriceRaw and showEvsaRexExperience, which other methods set,
     * so binding again picks up their latest values.
     */
    public void bindProduct(WFProduct product, BuildConfigProvider buildConfigProvider, DeviceIdentity deviceIdentity) {
        this.product = product;
        sku = product.sku;
        updatePromoBadge(product.promoText, product.saleBanner);
        canChangeQuantity = product.canChangeQuantity();
        subgroup = product.subgroup;
        isOptional = product.isOptional;
        hasUnityModel = product.hasUnityModel();
        WFProduct3DInfo product3dInfo = product.product3dInfo;
        // A 3D model url is exposed only when the product has an approved model for this device;
        // otherwise it is null.
        modelUrl = product3dInfo != null && product3dInfo.hasApproved3dModelForDevice
                ? product3dInfo.preferredGltfUrl
                : null;
        productName = product.getProductName();
        // With FAQs the label embeds the count, for example the questions-and-answers text plus 4;
        // with none it is the plain label.
        if (product.totalFaqCount > 0) {
            questionsAndAnswersLinkText = resources.getString(R.string.domain_pdp_link_text_with_count,
                    resources.getString(R.string.domain_questions_and_answers), product.totalFaqCount);
        } else {
            questionsAndAnswersLinkText = resources.getString(R.string.domain_questions_and_answers);
        }
        showRelatedItems = product.hasRelatedItems();
        secondaryShippingVisibility = View.VISIBLE;
        productShippingTextVisibility = View.VISIBLE;
        // List price shows only when it isn't hidden and the total exceeds the session subtotal. A
        // total of 120 against a subtotal of 100 gives VISIBLE; equal values give GONE.
        listPriceVisibility = !product.isListPriceHidden()
                && !(product.computeTotalPrice().doubleValue() <= product.computeSessionSubtotal().doubleValue())
                ? View.VISIBLE
                : View.GONE;
        // Needs a nonzero previous price that is above the session subtotal. On first construction
        // previousSalePriceRaw is still null, so this gives GONE.
        previousSalePriceVisibility = previousSalePriceRaw != null && previousSalePriceRaw != 0.0
                && !(previousSalePriceRaw <= product.computeSessionSubtotal().doubleValue())
                ? View.VISIBLE
                : View.GONE;
        // Tries the badge again only while no badge text has been set.
        if (stringUtil.isBlank(imagePromoBadgeText)) {
            updatePromoBadge(product.promoText, product.saleBanner);
        }
        // The && binds tighter than the ||s, so any one of four cases picks the sale color: an
        // unadvertised price on a matching locale, a daily sales treatment, a lightning deal, or a
        // sale promo.
        salesPriceColor = product.isDontAdvertisePrice() && localeManager.isComOrJoss()
                || product.showDailySalesTreatment
                || product.isLightningDeal
                || this.product.isSalePromo()
                ? R.attr.feature_color_sales_sale_price_color
                : android.R.attr.textColorPrimary;
        // Roll products get roll wording; every other product uses carton wording.
        quantityNeededLabel = product.isSpecialUnitPerBoxSku() ? R.string.domain_rolls_needed : R.string.domain_cartons_needed;
        // Nests the area-with-units text, such as the per-box area in square feet, inside the
        // one-roll or one-carton format.
        areaInfoText = resources.getString(this.product.isSpecialUnitPerBoxSku()
                        ? R.string.domain_one_roll_format
                        : R.string.domain_one_carton_format,
                resources.getString(R.string.domain_area_with_units_format,
                        product.specialUnitPerBox, resources.getString(R.string.domain_sq_ft)));
        // updateUnitPrice must run before updateSquareFeet, which formats prices from the same
        // session subtotal.
        updateUnitPrice();
        // Resets the area input to zero; this also writes the matching quantity into the product
        // session and notifies.
        updateSquareFeet("", 0.0F);
        // Children are rebuilt on every bind so that a rebind does not duplicate them.
        if (kitChildren != null) {
            kitChildren.clear();
        }
        for (WFProduct kitChild : product.getKitChildren()) {
            kitChildren.add(new PdpProductModel(kitChild, featureTogglesHelper, localeManager, resources,
                    priceFormatter, stringUtil, buildConfigProvider, deviceIdentity));
        }
        // Both filtered lists depend on the rebuilt kitChildren, so they have to follow the loop
        // above.
        includedProducts = filterKitChildren(false);
        optionalProducts = filterKitChildren(true);
        customUpholsterysHeaderText = resources.getString(R.string.domain_customize_this_product);
        customUpholsterysLearnMoreText = resources.getString(R.string.domain_learn_more_options);
        ClearanceInfoSchema clearanceInfo = product.clearanceInfoContent;
        // Missing clearance info yields a price of 0.0 and an empty option list, which keeps
        // shouldShowOpenBox false.
        minClearancePrice = clearanceInfo != null ? clearanceInfo.getLowestPrice() : 0.0;
        clearanceOptions = clearanceInfo != null && clearanceInfo.getClearanceOptions() != null
                ? clearanceInfo.getClearanceOptions()
                : new ArrayList<>();
        // Plain products use their own categories. Kits shown as a simple sku use their children's
        // categories. Any other kit ends up with no option models here.
        productOptions.clear();
        isKit = product.isKitProduct();
        if (!product.isKitProduct()) {
            for (WFProductOptionCategory category : product.productOptionsStandard) {
                // Stamps the owning sku on each category before it is wrapped.
                category.sku = sku;
                productOptions.add(new ProductOptionDataModel(category, product, true,
                        new HashMap<String, List<WFProductInventory>>(), showEvsaRexExperience,
                        resources, deviceIdentity));
            }
        } else if (product.displayKitAsSimpleSku) {
            // kits shown as a simple sku expose the options of their children
            for (WFProduct kitChild : product.getKitChildren()) {
                for (WFProductOptionCategory category : kitChild.productOptionsStandard) {
                    // Kit-child options use the overload without the custom-upholstery flag.
                    productOptions.add(new ProductOptionDataModel(category, kitChild, true,
                            new HashMap<String, List<WFProductInventory>>(), resources, deviceIdentity));
                }
            }
        }
        // A fresh list each bind, with a zero-cost "no plan" entry added first and preselected,
        // ahead of any real warranties.
        warrantyChipDataModel = new WarrantyListViewModel();
        WFWarranty noPlanWarranty = new WFWarranty(null, null, resources.getString(R.string.domain_no_plan), 0.0,
                null);
        WarrantyOption noPlanOption = WarrantyOption.Companion.fromWarranty(noPlanWarranty, resources, warrantyMultiplier);
        noPlanOption.setSelected(true);
        List<WarrantyOption> warrantyOptions = warrantyChipDataModel.getWarrantyModels();
        warrantyOptions.add(noPlanOption);
        // Warranties from the last GraphQL response replace the product's collection and turn on
        // its warranty display; without them the display is turned off.
        if (warrantyServices != null && !warrantyServices.isEmpty()) {
            product.showWarrantyOnPdp = true;
            product.warrantyCollection = warrantyServices;
            for (WFWarranty warranty : product.warrantyCollection) {
                warrantyOptions.add(WarrantyOption.Companion.fromWarranty(warranty, resources, warrantyMultiplier));
            }
        } else {
            product.showWarrantyOnPdp = false;
        }
        serviceProvider = product.getServiceProviderText();
        // Only the first warranty's provider name is used; when it has none, the previous name is
        // kept.
        if (!product.warrantyCollection.isEmpty() && product.warrantyCollection.get(0).getServiceProvider() != null) {
            warrantyServiceProviderName = product.warrantyCollection.get(0).getServiceProvider().getName();
        }
        WFShippingInfo shippingInfo = product.shippingInfo;
        // A missing shipping info leaves an empty ships-by value. Each ships line ends with a
        // newline so the lines stack when joined.
        shipsByText = resources.getString(R.string.domain_ships_by_format,
                (shippingInfo != null ? shippingInfo.getShipsBy() : "") + "\n");
        // Joins the countries with "/", with no prefix, postfix or limit, passing each one through
        // CountryNameFormatter.
        List shipsToCountries = shippingInfo != null ? shippingInfo.getShipsToCountries() : new LinkedList<>();
        shipsToText = resources.getString(R.string.domain_ships_to_format,
                CollectionsKt.joinToString(shipsToCountries, "/", "", "", -1, "...", CountryNameFormatter.INSTANCE)
                        + "\n");
        String shipsVia = shippingInfo != null ? shippingInfo.getShipsVia() : "";
        // Ships-via text is replaced only when the value is non-blank; otherwise the previous text
        // stays.
        if (!stringUtil.isBlank(shipsVia)) {
            shipsViaText = resources.getString(R.string.domain_ships_via_format, shipsVia + "\n");
        }
        shipsViaInfoText = shippingInfo != null ? shippingInfo.getShipsViaInfo() : "";
        eventOrSourceSKU = product.getEventOrSourceSku();
        price = (float) product.price;
        masterClassId = product.masterClassId;
        isLightningDeal = product.isLightningDeal;
        // Option costs have to be gathered before computeLocalPriceModel, because
        // computeSalePriceModel adds them to the sale price.
        updateSalePriceOptionCosts();
        localPriceModel = computeLocalPriceModel();
    }

    public WFDisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public int getPercentOffVisibility() {
        // Hidden while no percent-off text has been computed.
        return stringUtil.isBlank(percentOffText) ? View.GONE : View.VISIBLE;
    }

    public List<VisualContentDataModel> getVisualContentDataModels() {
        return visualContentDataModels;
    }

    public void setRatingCount(int count) {
        this.ratingCount = count;
    }

    public String getEnteredZipCode() {
        // Replaces null with an empty string on first read so callers don't need null checks.
        if (enteredZipCode == null) {
            enteredZipCode = "";
        }
        return enteredZipCode;
    }

    public WarrantyListViewModel getWarrantyChipDataModel() {
        return warrantyChipDataModel;
    }

    /**
     * Reassigns the transient collaborators only; texts already derived from the old ones are not
     * recomputed.
     */
    public void updateDependencies(HtmlTextFormatter stringUtil, FeatureTogglesHelper featureTogglesHelper,
                                   LocaleManager localeManager, Resources resources, PriceFormatter priceFormatter) {
        this.stringUtil = stringUtil;
        this.featureTogglesHelper = featureTogglesHelper;
        this.localeManager = localeManager;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
    }

    public String getEventOrSourceSku() {
        return eventOrSourceSKU;
    }

    public String getPlccMessage() {
        return plccMessage;
    }

    public String getWarrantyServiceProviderName() {
        return warrantyServiceProviderName;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getEverydayPriceText() {
        return everydayPriceText;
    }

    public String getListPriceText() {
        // Uses the local price model when its list price is positive; otherwise
        // getListPriceFormatted formats that same value without the check.
        if (localPriceModel != null && localPriceModel.listPrice > 0) {
            return localPriceModel != null && localPriceModel.listPrice > 0
                    ? priceFormatter.formatDisplayPrice(localPriceModel.listPrice, false)
                    : "";
        }

        return getListPriceFormatted();
    }

    public void setSpecificationsMap(HashMap<String, HashMap<String, String>> specificationsMap) {
        this.specificationsMap = specificationsMap;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getShippingInfoText() {
        // Returns the product's shipping postal code, or an empty string when the product, its
        // shipping info or the code is missing.
        String shippingPostalCode = "";
        if (product != null) {
            if (product.shippingInfo != null && product.shippingInfo.getPostalCode() != null) {
                shippingPostalCode = product.shippingInfo.getPostalCode();
            }
        }
        return shippingPostalCode;
    }

    public RalleBexModulesDataModel getRalleBex() {
        return ralleBex;
    }

    public WFProduct getProduct() {
        return product;
    }

    /**
     * Resets only the two collaborators used for formatting; the others stay as they are.
     */
    public void updateFormatters(Resources resources, PriceFormatter priceFormatter) {
        this.resources = resources;
        this.priceFormatter = priceFormatter;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getPreviousSalePrice() {
        return previousSalePrice;
    }

    public boolean hasExpressShipping() {
        return hasExpressShipping;
    }

    public void updateWarrantyChips(List<WFWarranty> warrantyCollection, Resources resources) {
        // Reloads the chips with the same warranty multiplier that bindProduct used.
        warrantyChipDataModel.loadWarranties(warrantyCollection, resources, warrantyMultiplier);
    }

    public int getPreviousSalePriceVisibility() {
        return previousSalePriceVisibility;
    }

    public boolean hasSquareFeetNeeded() {
        // Exact float comparison; any area other than 0.0 counts as entered.
        return squareFeetNeeded != 0;
    }

    public boolean shouldShowAddToCart() {
        // Add to cart is offered directly only when requested and the GraphQL response reported no
        // option categories.
        return addToCartNow && !hasOptions;
    }

    public float getPrice() {
        return price;
    }

    public boolean hasFocus() {
        return hasFocus;
    }

    public boolean isShowListPrice() {
        return showListPrice;
    }

    /**
     * Returns the first unselected option category of the product or kit child with the given SKU
     */
    public WFProductOptionCategory findOptionCategoryBySku(String sku) {
        WFProductOptionCategory firstCategory = null;

        if (product.sku.equals(sku)) {
            firstCategory = product.getFirstUnselectedCategory();
        } else if (product.isKitProduct()) {
            for (WFProduct kitChild : product.getKitChildren()) {
                if (kitChild.sku.equals(sku)) {
                    firstCategory = kitChild.getFirstUnselectedCategory();
                    break;
                }
            }
        }
        return firstCategory;
    }

    public PriceFormatter getPriceFormatter() {
        return priceFormatter;
    }

    public boolean hasDraveRia() {
        return draveRia != null && !draveRia.isEmpty();
    }

    public boolean isShowRRP() {
        return showRRP;
    }

    public CharSequence getImagePromoBadgeText() {
        return imagePromoBadgeText;
    }

    public final String formatPriceRange(double minPrice, double maxPrice) {
        String price;
        // Exact double equality picks a single price, for example 10.0 and 10.0. Otherwise, for
        // example 10.0 and 25.0, both values go into the range format resource.
        if (minPrice == maxPrice) { // if no range, return single price
            price = priceFormatter.formatDisplayPrice(maxPrice, false);
        } else {
            price = resources.getString(
                    R.string.domain_range_format,
                    priceFormatter.formatDisplayPrice(minPrice, false),
                    priceFormatter.formatDisplayPrice(maxPrice, false)
            );
        }
        return price;
    }

    public boolean hasVideos() {
        return productVideoPlayerDataModels.size() > 0;
    }

    public boolean isShowAnimation() {
        return showAnimation;
    }

    public boolean isLargeApplianceFlow() {
        // The toggle arrives asynchronously, so this stays false until the subscription delivers
        // ENABLE_LARGE_APPLIANCE_EXPERIENCE.
        return product.hasBelbeTia() && doesSupportLargeAppliancesFT;
    }

    public boolean shouldShowOpenBox() {
        // Open box needs the clearance toggle, a non-kit product, a positive minimum clearance
        // price and at least one clearance option.
        return showOpenBox && !isKit && minClearancePrice > 0.0 && !isCollectionEmpty(clearanceOptions);
    }

    /**
     * Hiding the error stores an empty message instead of null.
     */
    public void setChangeZipCodeError(boolean shouldShowErrorText, String errorText) {
        if (shouldShowErrorText) {
            changeZipCodeErrorMessage = errorText;
        } else {
            changeZipCodeErrorMessage = "";
        }
        notifyChange();
    }

    /**
     * Lists this product's sku first, then the related items in carousel order.
     */
    public List<String> getSkuList() {
        List<String> skus = new ArrayList<>();
        skus.add(sku);
        for (ProductData2 relatedProduct : relatedItems.getItems()) {
            skus.add(relatedProduct.getSku());
        }
        return skus;
    }

    public boolean hasSwatches() {
        return hasSwatches;
    }

    public boolean hasPlccMessage() {
        return plccMessage != null && !plccMessage.isEmpty();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductDeliveryEstimateText() {
        return productDeliveryEstimateText;
    }

    public boolean hasSingleQuantity() {
        return hasSingleQuantity;
    }

    public Boolean getShowWallpaperPricingPerRoll() {
        return showWallpaperPricingPerRoll;
    }

    public int getProductDeliveryEstimateVisibility() {
        return productDeliveryEstimateVisibility;
    }

    public boolean hasUnityModel() {
        return hasUnityModel;
    }

    public void toggleChangeZipCodeBlock() {
        changeZipCodeBlockShowing = !changeZipCodeBlockShowing;
        notifyChange();
    }

    public List<ProductImageCard> getImageDataModels() {
        return imageDataModels;
    }

    public String getProductDeliveryZipCodeShipToLabel() {
        return productDeliveryZipCodeShipToLabel;
    }

    public boolean hasGeneralElectricValidationError() {
        // True only for a GE product with at least one recorded validation error.
        return product.isGeneralElectricProduct()
                && product.generalElectricValidationError != null
                && !product.generalElectricValidationError.isEmpty();
    }

    public void setConciergePhoneNumber(String conciergePhoneNumber) {
        this.conciergePhoneNumber = conciergePhoneNumber;
    }

    public List<String> getProductExtraDetails() {
        return productExtraDetails;
    }

    public boolean hasVisualContent() {
        return !visualContentDataModels.isEmpty();
    }

    /**
     * Starts by clearing every inventory text. With a tracker it finds an estimate by sku, falling
     * back to selected option categories, and uses it to set stock, delivery, low-stock,
     * secondary-shipping and ships-in-time state. A null tracker leaves the cleared state and does
     * not notify.
     */
    public void updateInventory(SkuQuantityTracker tracker, BuildConfigProvider buildConfigProvider) {
        lowStockText = "";
        lowStockVisibility = View.GONE;
        productDeliveryEstimateText = "";
        productDeliveryEstimateVisibility = View.GONE;
        secondaryShippingText = "";
        productShippingText = "";
        shipsInTimeMessageTextVisibility = View.GONE;
        if (tracker != null) {
            DeliveryEstimate estimate = tracker.getInventory(sku);
            // The lookup runs only while no estimate has been found, so the first selected option
            // that yields one wins.
            for (Long id : product.getSelectedOptionIds()) {
                // fall back to the estimate of a selected option
                if (estimate == null) {
                    estimate = tracker.getInventory(product.findOptionCategoryName(id));
                }
            }
            // bail early if no estimate is available
            if (estimate == null) {
                // With no estimate, the shipping sections are hidden and availableQuantity keeps
                // its previous value.
                productShippingTextVisibility = View.GONE;
                productDeliveryEstimateVisibility = View.GONE;
                secondaryShippingVisibility = View.GONE;
                notifyChange();
                return;
            } else {
                // The mismatch flag depends on the new available quantity, so it is recomputed
                // right away.
                availableQuantity = estimate.getAvailableQuantity();
                updateDemandSupplyMismatchFlag();
            }
            // An out-of-stock ordering message takes precedence over the guarantee. Both are HTML,
            // flattened to plain text through toSpanned.
            if (!stringUtil.isBlank(estimate.getOutOfStockOrderingMessage())) {
                productShippingText = stringUtil.toSpanned(estimate.getOutOfStockOrderingMessage()).toString();
            } else if (!stringUtil.isBlank(estimate.getGuaranteeMessage())) {
                // get guarantee
                String guarantee = stringUtil.toSpanned(estimate.getGuaranteeMessage()).toString();
                // Only for Canadian French and German locales, the symbol moves behind the number
                // it precedes. "$12.50" becomes "12.50$" and "€1.234,56" becomes "1.234,56€".
                if (localeManager.getLocale().equals(Locale.CANADA_FRENCH) ||
                        localeManager.getLocale().equals(Locale.GERMANY)) {
                    // ensure the currency symbol comes after the numeral
                    productShippingText = guarantee.replaceAll("([$€])(\\d+(?:[.,]\\d+)*)", "$2$1");
                } else {
                    productShippingText = guarantee;
                }
            }

            // The relevant delivery/inventory information should be removed from the above section in large appliances
            if (isLargeApplianceFlow() && (estimate.hasBlockingWellarexError() || outOfStock)) {
                productDeliveryEstimateVisibility = View.GONE;
                secondaryShippingVisibility = View.GONE;
                notifyChange();
                return;
            }

            // update delivery text, if available
            if (estimate.hasScheduledDelivery()) {
                productDeliveryEstimateText = resources.getString(R.string.domain_schedule_your_delivery_in_checkout);
            } else if (!stringUtil.isBlank(estimate.getRawDeliveryEstimateText())) {
                productDeliveryEstimateText = estimate.getRawDeliveryEstimateText();
            }

            // update low stock text, if available
            if (estimate.isLowStock() && !stringUtil.isBlank(estimate.getLowStockText())) {
                lowStockText = estimate.getLowStockText();
                lowStockVisibility = View.VISIBLE;
            }
            hasExpressShipping = estimate.hasExpressShipping();

            // Scheduled delivery uses the first-arrival text. Otherwise the delivery text is built
            // from the estimate and the current time in epoch seconds.
            if (estimate.hasScheduledDelivery()) {
                secondaryShippingText = estimate.getLnrsDeliveryScheduleFirstArrivalText();
                productDeliveryEstimateVisibility = View.VISIBLE;
            } else {
                secondaryShippingText = WFInventorySKUDeliveryExt.getDeliveryText(
                        estimate,
                        System.currentTimeMillis() / 1000,
                        resources,
                        stringUtil,
                        buildConfigProvider)
                        .toString();
                productDeliveryEstimateVisibility = View.GONE;
            }
            // update secondary shipping text
            if (!stringUtil.isBlank(secondaryShippingText)) {
                // If the secondary text already contains the raw estimate, for example "Get it by
                // Tue" containing "Tue", the separate estimate line is hidden to avoid showing it
                // twice.
                if (secondaryShippingText.contains(estimate.getRawDeliveryEstimateText())) {
                    productDeliveryEstimateVisibility = View.GONE;
                } else {
                    productDeliveryEstimateVisibility = View.VISIBLE;
                }
                // The large-appliance flow keeps the secondary line visible and shows the estimate
                // line whenever its text is non-empty.
                if (isLargeApplianceFlow()) {
                    secondaryShippingVisibility = View.VISIBLE;
                    if (!productDeliveryEstimateText.isEmpty()) {
                        productDeliveryEstimateVisibility = View.VISIBLE;
                    }
                }
                // The estimate's default shipping speed is pushed into the product only when
                // secondary text exists.
                product.setDefaultShippingSpeedId(estimate.getDefaultShipSpeedId());
            } else {
                secondaryShippingVisibility = View.GONE;
            }
            shipsInTimeMessageText = estimate.getShipsInTimeMessage();
            // Ships-in-time text shows only when it is non-empty and the estimate has no delivery
            // guarantee.
            if (estimate.getShipsInTimeMessage() != null && !estimate.getShipsInTimeMessage().isEmpty() && (!estimate.hasDeliveryGuarantee())) {
                shipsInTimeMessageTextVisibility = View.VISIBLE;
            }

            notifyChange();
        }
    }

    public List<PdpProductModel> getIncludedProducts() {
        return includedProducts;
    }

    public List<ProductOptionDataModel> getProductOptions() {
        return productOptions;
    }

    public boolean isCallConciergeAvailableNow() {
        return callConciergeAvailableNow;
    }

    /**
     * Flags a mismatch only for flooring or wallpaper whose session quantity exceeds the known
     * stock.
     */
    public final void updateDemandSupplyMismatchFlag() {
        if (isFlooringOrWallpaper && !hasSufficientStock()) {
            demandSupplyMismatchFlag = View.VISIBLE;
        } else {
            demandSupplyMismatchFlag = View.GONE;
        }
    }

    public ProductOptionDataModel getFirstProductOption() {
        // Returns null when there are no option models.
        return isCollectionEmpty(productOptions) ? null : productOptions.get(0);
    }

    public boolean isClearanceSku() {
        return isClearanceSku;
    }

    public void setTotalFaqCount(int count) {
        product.totalFaqCount = count;
    }

    /**
     * Starts from computeSalePriceModel. For the UK store it adds a suggested retail price and the
     * savings against it. The option-combo map is keyed by the sorted selected option ids joined
     * with "_", so ids "12" and "7" give the key "12_7".
     */
    public PriceInfo computeLocalPriceModel() {

        //Compute sale price model
        PriceInfo priceInfo = computeSalePriceModel();

        if (shouldUseUKPricing) {

            double listPrice = 0.0;
            int savingsPercentage;

            if (product.priceModel != null) {

                final boolean isSpecificSuggestedRetailPriceAvailable =
                        product.priceModel.getOptionComboSuggestedRetailPrice() != null
                                && !product.priceModel.getOptionComboSuggestedRetailPrice().isEmpty();

                // A combo-specific price map takes priority over the single suggested price. A key
                // missing from that map leaves the price at 0.0.
                if (isSpecificSuggestedRetailPriceAvailable) {
                    Map<String, Double> rrpMap = product.priceModel.getOptionComboSuggestedRetailPrice();
                    Double suggestedRetailPrice = rrpMap.get(
                            CollectionsKt.joinToString(getSelectedOptionsList(), "_", "", "", -1, "...", null));
                    if (suggestedRetailPrice != null) {
                        listPrice = suggestedRetailPrice;
                    }
                } else {
                    listPrice = product.priceModel.getSuggestedRetailPrice();
                }
            }

            // A suggested price of 100.0 and a sale price of 75.0 give round(25 / 100 * 100) = 25
            // percent.
            savingsPercentage = (int) Math.round(((listPrice - priceInfo.salePrice) / listPrice) * 100);
            // Keeps the computed sale and list prices and replaces only the retail price and
            // savings.
            priceInfo = new PriceInfo(priceInfo.salePrice, priceInfo.listPrice, listPrice, savingsPercentage);

        }
        return priceInfo;
    }

    public CharSequence getInputText() {
        return inputText;
    }

    public double getSalePrice() {
        // Reads the current product's sale price, not the salePrice field captured at
        // construction.
        return product.salePrice;
    }

    /**
     * Formats the price of this kit child using the session data of the given kit product.
     */
    public String formatPriceForProduct(WFProduct customKit) {

        String priceText = "";

        // Looks up this child's session data in the kit's map by this model's sku, for both the
        // price and the option prices.
        final BigDecimal price = ((ProductSessionData) customKit.getProductSessionDataMap().get(sku)).getSalePrice();
        final BigDecimal qty = customKit.getSessionQuantity(sku);
        final BigDecimal totalOptionPrices = customKit.sumOptionPrices(((ProductSessionData) customKit.getProductSessionDataMap().get(sku)).getOptionSessionDataList());

        // Optional or quantity-adjustable children: an optional child at quantity 0 shows the base
        // price "each". At quantity 1 or more it shows (price + options) × quantity, so 20 + 5 at
        // quantity 3 gives 75. Anything else shows price + options.
        if (isOptional || canChangeQuantity) {

            if (isOptional && qty.compareTo(BigDecimal.ZERO) == 0) {
                priceText = resources.getString(R.string.domain_price_each_format, priceFormatter.formatPriceWithFraction(price));

            } else if (qty.compareTo(BigDecimal.valueOf(1)) >= 0) {
                priceText = priceFormatter.formatPriceWithFraction(price.add(totalOptionPrices).multiply(qty));

            } else {
                priceText = priceFormatter.formatPriceWithFraction(price.add(totalOptionPrices));
            }
        } else if (product.getSubgroupPriceGql().getCustomerPrice() != 0 && !stringUtil.isBlank(product.subgroup)) { // in kit AND price is defined for subgroup
            priceText = priceFormatter.formatDisplayPrice(product.getSubgroupPriceGql().getCustomerPrice() + totalOptionPrices.doubleValue(), false);

        } else {
            // if price is not defined for subgroup, use unit price
            priceText = priceFormatter.formatDisplayPrice(product.salePrice + totalOptionPrices.doubleValue(), false);
        }

        return priceText;
    }

    public boolean isCompositeSku() {
        return isCompsiteSku;
    }

    /**
     * Matches favorites against the product's selected options or, when none are selected, against
     * the options passed at construction.
     */
    public void updateFavorites(List<FavoriteSku> favoriteSkus) {
        List<Long> selectedOptions = new ArrayList<>();
        if (product.selectedOptions.isEmpty()) {
            if (wfProductOptions != null) {
                for (WFProductOption wfProductOption : wfProductOptions) {
                    selectedOptions.add(wfProductOption.getOptionId());
                }
            }
        } else {
            selectedOptions.addAll(product.selectedOptions.values());
        }

        isFavorited = DefaultMatchChecker.INSTANCE.isProductMatch(sku, selectedOptions, favoriteSkus);

        notifyChange();
    }

    public String getProductShippingText() {
        return productShippingText;
    }

    public boolean isEvsaRex() {
        return isEvsaRex;
    }

    public void updateRelatedFavorites(List<FavoritesItemInterface> favorites) {
        // Resets before checking, so a null or empty list reads as not favorited. A result of -1
        // from findFavoriteId means no match.
        isFavorited = false;
        if (favorites != null) {
            if (!favorites.isEmpty() && product.findFavoriteId(favorites) != -1) {
                isFavorited = true;
            }
            relatedItems.markFavorites(favorites);
        }
        notifyChange();
    }

    public long getEventId() {
        return eventId;
    }

    public int getProductShippingTextVisibility() {
        return productShippingTextVisibility;
    }


    /**
     * The last area entered by the user; updateTotalPrice and hasSquareFeetNeeded read it.
     */
    private float squareFeetNeeded;

    /**
     * Converts an area into a box or roll count. areaIncludedText shows the count times the
     * per-box area, so 3 boxes of 20 gives 60. The count is also written as the session quantity.
     * The mismatch check must run after that write, because hasSufficientStock reads the session
     * quantity.
     */
    public void updateSquareFeet(String inputText, float amount) {
        squareFeetNeeded = amount;
        this.inputText = inputText;

        int qty = product.computeQuantityForArea(amount);
        areaIncludedText = resources.getString(R.string.domain_area_format, product.specialUnitPerBox * qty);
        updateTotalPrice();

        quantityNeededText = String.valueOf(qty);
        product.setSessionQuantity(product.sku, qty);
        updateDemandSupplyMismatchFlag();
        notifyChange();
    }

    public int getProductVideoCount() {
        return productVideoPlayerDataModels.size();
    }

    /**
     * Overlays GraphQL data. Most fields are replaced only when the response carries them. The sku
     * flags, event id, minimum quantity, image url, kit flag, warranty services, sku types and
     * draveRia are overwritten on every call, including with null values.
     */
    @SuppressWarnings("ConstantConditions")
    public void bindGraphQlResponse(GraphQLProductResponse graphQlResponse) {
        List<ProductPrices> prices = graphQlResponse.prices;
        if (prices != null) {
            // Price visibility flags change only when the response includes a price list.
            updateListPriceVisibility(prices);
        }

        if (graphQlResponse.optionCombinations != null) {
            this.optionCombinations = graphQlResponse.optionCombinations;

            // update sale price option costs
            updateSalePriceOptionCosts();

            // Flooring and wallpaper price from the first combination's item price, with the
            // square-unit suffix on the customer price.
            if (graphQlResponse.isFlooringOrWallpaper()) {
                OptionCombination soleOptionCombination = graphQlResponse.optionCombinations.get(0);
                customerPriceText = priceFormatter.formatDisplayPrice(soleOptionCombination.getItemPrice().customerPrice, false) + resources.getString(R.string.domain_sq_units);
                everydayPriceText = priceFormatter.formatDisplayPrice(soleOptionCombination.getItemPrice().everydayPrice, false);
            } else {
                //update customer and everyday price ranges and percentOff text
                //sort to get first and last values
                LinkedList<Double> customerPrices = new LinkedList<>();
                LinkedList<Double> everydayPrices = new LinkedList<>();
                for (OptionCombination oc : graphQlResponse.optionCombinations) {
                    customerPrices.add(oc.getUnitPrice().customerPrice);
                    everydayPrices.add(oc.getUnitPrice().everydayPrice);
                }
                // Sorting makes first and last the minimum and maximum. The two lists are sorted
                // separately, so their ends can come from different combinations; customer prices
                // 30, 10 and 20 give a 10 to 30 range.
                Collections.sort(customerPrices);
                Collections.sort(everydayPrices);

                customerPriceText = formatPriceRange(customerPrices.getFirst(), customerPrices.getLast());
                everydayPriceText = formatPriceRange(everydayPrices.getFirst(), everydayPrices.getLast());

                // Percent off is computed only for a single combination: everyday 50 and customer
                // 40 give round(10 / 50 * 100) = 20. With more combinations the previous text
                // stays.
                if (customerPrices.size() == 1) {
                    percentOffText = String.format(resources.getString(R.string.domain_pricing_percent_off),
                            Math.round(((everydayPrices.getFirst() - customerPrices.getFirst())
                                    / everydayPrices.getFirst()) * 100));
                }
            }
        }

        // Response promo and banner values fall back to the product's own when absent.
        String promoText = graphQlResponse.promoText != null ? graphQlResponse.promoText : product.promoText;
        String saleBanner = graphQlResponse.saleBanner != null ? graphQlResponse.saleBanner : product.saleBanner;
        updatePromoBadge(promoText, saleBanner);

        if (graphQlResponse.displayInfo != null) {
            displayInfo = graphQlResponse.displayInfo;
        }

        if (graphQlResponse.manufacturer != null) {
            manufacturer = graphQlResponse.manufacturer;
            if (graphQlResponse.manufacturer.name != null) {
                manufacturerName = graphQlResponse.manufacturer.name;
            }

        }
        if (graphQlResponse.marketingPromotion != null) {
            marketingPromotion = graphQlResponse.marketingPromotion;
        }

        if (graphQlResponse.optionCategories != null) {
            // hasOptions changes only when the response includes option categories; an empty list
            // sets it false.
            hasOptions = !graphQlResponse.optionCategories.isEmpty();
        }

        if (graphQlResponse.getDisplayInfoText() != null) {
            romanceCopy = graphQlResponse.getDisplayInfoText();
        }

        if (graphQlResponse.getDisplayInfoList() != null) {
            features = graphQlResponse.getDisplayInfoList();
        }

        if (graphQlResponse.getExtraItemDescriptions() != null) {
            productExtraDetails = graphQlResponse.getExtraItemDescriptions();
        }

        isCompsiteSku = graphQlResponse.isCompositeSKU;
        isClearanceSku = graphQlResponse.isClearanceSKU;
        // A lightning deal is exactly a non-empty end date in the deal display info.
        isLightningDeal = graphQlResponse.displayInfo != null &&
                graphQlResponse.displayInfo.getDisplayInfoBelviVia() != null &&
                graphQlResponse.displayInfo.getDisplayInfoBelviVia().endDate != null &&
                !graphQlResponse.displayInfo.getDisplayInfoBelviVia().endDate.isEmpty();
        eventId = graphQlResponse.eventId;
        isFlooringOrWallpaper = graphQlResponse.isFlooringOrWallpaper();
        // Defaults to 1 when the response has no quantity block.
        minimumQuantity = graphQlResponse.quantity != null ? graphQlResponse.quantity.getMinimumOrderQuantity() : 1;
        imageUrl = graphQlResponse.imageUrl;
        // Single quantity applies to non-kits and to clearance skus.
        hasSingleQuantity = !graphQlResponse.isKit || graphQlResponse.isClearanceSKU;
        isEvsaRex = graphQlResponse.isCustomProduct;

        // Reads the displayInfo field, which can still hold an earlier response's value when this
        // one has none. Duplicate titles within a section keep the last value.
        if (displayInfo != null) {
            chemicalWarning = displayInfo.getChemicalWarning();

            List<SpecificationsList> specifications = displayInfo.getSpecifications();
            specificationsMap.clear();
            if (specifications != null) {
                for (SpecificationsList specificationsList : specifications) {
                    HashMap<String, String> specificationsMapList = new HashMap<>();
                    for (List<Specifications> specificationsListList : specificationsList.getSpecifications()) {
                        for (Specifications specification : specificationsListList) {
                            specificationsMapList.put(
                                    specification.getTitle(),
                                    specification.getValue());
                        }
                    }
                    specificationsMap.put(specificationsList.getTitle(), specificationsMapList);
                }
            }
        }

        // Only videos with a poster image are added, using the first source's url.
        if (graphQlResponse.videos != null) {
            for (PDPVideos video : graphQlResponse.videos) {
                if (video.getPosterImage() != null) {
                    productVideoPlayerDataModels.add(
                            new VideoDataModel(
                                    video.getResourceId(),
                                    video.getPosterImage().id,
                                    ((PDPVideoSources) video.getSources().get(0)).url));
                }
            }
        }

        if (graphQlResponse.ralleBex != null) {
            ralleBex = new RalleBexModulesDataModel(graphQlResponse.ralleBex);
        }

        // Visual content is replaced as a whole; an entry without an image gets a null image id.
        if (graphQlResponse.visualContent != null) {
            visualContentDataModels.clear();

            for (PDPVisualContent content : graphQlResponse.visualContent) {
                String img = content.image == null ? null : content.image.id;

                visualContentDataModels.add(new VisualContentDataModel(
                        content.typename,
                        content.title,
                        content.value,
                        img,
                        content.imageHeader)
                );
            }
        }

        if (graphQlResponse.displayInfo != null && graphQlResponse.displayInfo.getDisplayInfoBelviVia() != null) {
            DisplayInfoBelviVia displayInfoBelviVia = graphQlResponse.displayInfo.getDisplayInfoBelviVia();
            // Parses with the device's default locale; a failure stores 0 and logs a warning
            // instead of throwing.
            if (displayInfoBelviVia.endDate != null && !"".equals(displayInfoBelviVia.endDate)) {
                String endDate = displayInfoBelviVia.endDate;
                try {
                    endsInDateInMillis = new SimpleDateFormat(
                            DATE_FORMAT, Locale.getDefault()).parse(endDate).getTime();
                } catch (ParseException e) {
                    endsInDateInMillis = 0L;
                    LogFrameworkStarter.INSTANCE.logWarning(TAG, "Error parsing date: " + endDate, e, null);
                }
            }
            // Only the first strikethrough price is used, and only when it is non-null and
            // nonzero.
            List<StrikethroughPrice> strikethroughPrices = displayInfoBelviVia.strikethroughPrices;
            if (strikethroughPrices != null && !strikethroughPrices.isEmpty()) {
                if (strikethroughPrices.get(0).price != null && strikethroughPrices.get(0).price != 0) {
                    previousSalePriceRaw = strikethroughPrices.get(0).price;
                    previousSalePrice = priceFormatter.formatDisplayPrice(previousSalePriceRaw, false);
                }
            }
        }

        if (graphQlResponse.marketingCategory != null) {
            marketingCategoryId = graphQlResponse.marketingCategory.getMarketingCategoryId();
        }
        isKit = graphQlResponse.isKit;
        draveRia = graphQlResponse.draveRia;
        warrantyServices = graphQlResponse.warrantyServices;
        skuTypes = graphQlResponse.skuTypes;

        final List<AdditionalDocument> graphQResponseDocuments = graphQlResponse.documents;
        if (graphQResponseDocuments != null) {
            documents = graphQResponseDocuments;
        }

        product.setCustomized(graphQlResponse.isCustomized);

        // A single notification covers every field updated above.
        notifyChange();
    }


    public boolean isInventoryServiceSuccessful() {
        return inventoryServiceSuccessful;
    }

    public VideoDataModel getProductVideoDataModel(int index) {
        // Returns null when the index is at or past the number of videos.
        if (productVideoPlayerDataModels.size() >= index + 1) {
            return productVideoPlayerDataModels.get(index);
        }
        return null;
    }

    /**
     * False only for flooring or wallpaper with a known quantity (not -1) that the session
     * quantity exceeds; available 5 with session 6 gives false, session 5 gives true.
     */
    public boolean hasSufficientStock() {
        return isFlooringOrWallpaper && availableQuantity != -1
                && product.getSessionQuantity(sku).intValue() > availableQuantity
                ? false
                : true;
    }

    /**
     * The list price becomes the struck-through previous price and the customer price becomes the
     * session price. Visibility waits for the next bindProduct.
     */
    public void updatePreviousPrice(ProductPrice productPrice) {
        previousSalePriceRaw = productPrice.listPrice;
        previousSalePrice = priceFormatter.formatDisplayPrice(previousSalePriceRaw, false);
        if (product != null) {
            product.setSessionPrice(product.sku, productPrice.customerPrice);
        }
        notifyChange();
    }

    public int getPromoBadgeColor() {
        return promoBadgeColor;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    /**
     * Rebinds from the schema's product, applies the concierge details, then resolves which
     * options are selected and applies them to the session and to the option models. The
     * wfProductOptions parameter shadows the field, so the field is left unchanged.
     */
    public void bindSchema(
            WFProductDetailViewSchema schema,
            WFConciergeDetailView smm,
            List<WFProductOption> wfProductOptions,
            boolean isCms,
            BuildConfigProvider buildConfigProvider,
            List<Long> selectedOptions,
            final DeviceIdentity deviceInfo) {
        bindProduct(schema.productObject, buildConfigProvider, deviceInfo);
        if (smm != null) {
            helpText = smm.helpText;
            callConciergeAvailableNow = smm.isPhoneConciergeAvailableNow;
            showPhone = smm.isPhoneActive;
            // The stored phone number is the call-now label resource, not a number from the
            // concierge view.
            conciergePhoneNumber = resources.getString(R.string.domain_call_now);
        }

        WFProduct prod = schema.productObject;
        List<WFProductOption> selOpts = new ArrayList<>();

        for (Long selOpt : selectedOptions) {
            selOpts.add(prod.findOptionById(selOpt));
        }
        // Removes every null left by ids that don't resolve to an option.
        selOpts.removeAll(Collections.singleton(null));
        // Falls back to the product's default options when no passed id resolves; Long.parseLong
        // throws on a non-numeric default.
        if (selOpts.isEmpty()) {
            for (String defOpt : prod.defaultOptions) {
                selOpts.add(prod.findOptionById(Long.parseLong(defOpt)));
            }
        }
        selOpts.removeAll(Collections.singleton(null));
        if (isCollectionEmpty(wfProductOptions)) {
            wfProductOptions = selOpts;
        }
        if (!isCollectionEmpty(wfProductOptions)) {
            product.addOptionsToSession(wfProductOptions);

            for (WFProductOption option : wfProductOptions) {
                ProductOptionDataModel model = null;
                // Each option goes to the first option model that lists its id; options matching
                // no model are skipped.
                for (ProductOptionDataModel opt : this.productOptions) {
                    for (WFProductOption productOption : opt.getOptions()) {
                        if (productOption.getOptionId() == option.getOptionId()) {
                            model = opt;
                            break;
                        }
                    }
                    if (model != null) {
                        break;
                    }
                }
                if (model != null) {
                    model.setSelectedOption(option, resources);
                }
            }
            // Options are in the session by now, so the area reset and the unit price use the
            // option-aware subtotal.
            updateSquareFeet("", 0);
            updateUnitPrice();
        }
        notifyChange();
    }

    /**
     * The sale price is the product's sale price plus the cost delta of each selected option found
     * in the map. For example, 100 plus a delta of 10 gives 110, and options without an entry add
     * nothing. The list price is the product total, and both the retail price and the savings stay
     * 0.
     */
    public PriceInfo computeSalePriceModel() {
        ArrayList<String> selectedOptions = getSelectedOptionsList();
        double totalPrice = product.computeTotalPrice().doubleValue();
        double salePrice = product.salePrice;
        for (String selectedOption : selectedOptions) {
            // The ids come from String.valueOf on long option ids, so they parse back cleanly.
            long selectedOptionLong = Long.parseLong(selectedOption);
            if (salePriceOptionCostMap.containsKey(selectedOptionLong)) {
                salePrice += salePriceOptionCostMap.get(selectedOptionLong);
            }
        }
        double listPrice = totalPrice;
        double rrpPrice = 0;

        return new PriceInfo(salePrice, listPrice, rrpPrice, 0);
    }

    /**
     * Uses the cached id first, then the first GraphQL image id without caching it, then an id
     * parsed from imageUrl. The parsed id is cached on success; a blank url or a failed parse
     * returns 0.
     */
    public long getIreIdValue() {
        if (ireId != null) {
            return ireId;
        }

        if (graphQLImages == null || graphQLImages.isEmpty() || graphQLImages.get(0).id == null) {
            // fall back to parsing the id out of the image url
            if (stringUtil.isBlank(imageUrl)) {
                return 0;
            }

            String ireIdStr = ImageUrlBuilder2.parseOldUrlIreId(imageUrl);
            if (ireIdStr == null) {
                return 0;
            }

            try {
                ireId = Long.parseLong(ireIdStr);
            } catch (NumberFormatException nfe) {
                LogFrameworkStarter.INSTANCE.logWarning(TAG, "The supplied ireid is invalid: '" + ireIdStr + "'", null, null);
                return 0;
            }
            return ireId;
        } else {
            // The image id is narrowed with intValue before it is widened back to a long.
            return Long.valueOf(graphQLImages.get(0).id.intValue());
        }
    }

    public int getQuantityNeededLabel() {
        return quantityNeededLabel;
    }

    public boolean isLightningDeal() {
        return isLightningDeal;
    }

    public void updateReviews(WFProductReviewGroup reviews) {
        // Notifies so the rating widgets refresh together.
        ratingCount = reviews.getRatingCount();
        averageRatingValue = reviews.getAverageRatingValue();
        notifyChange();
    }

    public boolean canChangeQuantity() {
        return canChangeQuantity;
    }

    public List<PdpProductModel> getKitChildren() {
        return kitChildren;
    }

    /**
     * The quantity of this product in the cart session.
     */
    public int getQuantity() {
        return product.getSessionQuantity(sku).intValue();
    }

    /**
     * Whether this kit child is part of the kit as sold by default, i.e. not an optional child
     * left out by default (see filterKitChildren).
     */
    public boolean isDefaultConfiguration() {
        return !(isOptional && product.excludeByDefault);
    }

    public String getQuantityNeededText() {
        return quantityNeededText;
    }

    public boolean isFlooringOrWallpaper() {
        return isFlooringOrWallpaper;
    }

    /**
     * Both flags start false, so an empty list hides both. An entry that counts as a list price is
     * not also checked as a retail price.
     */
    public void updateListPriceVisibility(List<ProductPrices> prices) {
        showListPrice = false;
        showRRP = false;
        for (ProductPrices price : prices) {
            if (price.isListPrice()) {
                showListPrice = true;
            } else if (price.isSuggestedRetailPrice()) {
                showRRP = true;
            }
        }
    }

    public String getQuestionsAndAnswersLinkText() {
        return questionsAndAnswersLinkText;
    }

    public boolean isKit() {
        return isKit;
    }

    /**
     * Total is subtotal × per-box area × box count; 2.00 per square foot, 20 per box and 3 boxes
     * gives 120.00.
     */
    public final void updateTotalPrice() {
        int qty = product.computeQuantityForArea(squareFeetNeeded);
        double totalPrice = product.computeSessionSubtotal().doubleValue() * product.specialUnitPerBox * qty;

        totalPriceText = priceFormatter.formatDisplayPrice(totalPrice, false);
    }

    public String getName() {
        return productName;
    }

    /**
     * Rebuilds the image data models from the images that have an id; only the first one may be marked as lead.
     */
    public final void buildImageDataModels(List<Image> images, boolean option) {
        imageDataModels.clear();
        for (Image image : images) {
            if (image.id != null) {
                imageDataModels.add(new ProductImageCard(null, Long.valueOf(image.id.intValue()), null, null, option, sku, resources));
                // Only the first image with an id can carry the flag; images without ids are
                // skipped and don't use it up.
                option = false;
            }
        }
    }

    /**
     * Keeps only the first of consecutive children that share a non-blank subgroup, and splits
     * them by whether they are optional and excluded by default. previousSubgroup advances even
     * for skipped children, so subgroups A, A, B consider only the first A and the B.
     */
    public final List<PdpProductModel> filterKitChildren(boolean isOptional) {
        List<PdpProductModel> filteredList = new LinkedList<>();
        String previousSubgroup = null;

        for (PdpProductModel childProduct : kitChildren) {

            if ((stringUtil.isBlank(previousSubgroup) || !previousSubgroup.equals(childProduct.subgroup))
                    && (childProduct.isOptional && childProduct.product.excludeByDefault) == isOptional) {
                filteredList.add(childProduct);
            }
            previousSubgroup = childProduct.subgroup;
        }
        return filteredList;
    }

    public double getRrpPrice() {
        // Zero unless the local model holds a positive retail price.
        return localPriceModel != null && localPriceModel.rrpPrice > 0
                ? localPriceModel.rrpPrice
                : 0.0;
    }


    public boolean isOptional() {
        return isOptional;
    }

    /**
     * One roll or carton costs subtotal × per-box area; 2.00 with 20 per box gives 40.00 in the
     * chosen format.
     */
    public final void updateUnitPrice() {
        String subtotal = priceFormatter.formatDisplayPrice(product.computeSessionSubtotal().doubleValue() * product.specialUnitPerBox, false);
        unitPrice = resources.getString(product.isSpecialUnitPerBoxSku()
                ? R.string.domain_one_roll_format
                : R.string.domain_one_carton_format, subtotal);
    }

    public final void updateSalePriceOptionCosts() {
        // update salePriceOptionCostMap with salePrice delta information
        // this should never be cleared, as we only add to this map
        List<WFProductOptionCategory> allProductOptions = product.getProductOptionsStandard();
        for (WFProductOptionCategory optionCategory : allProductOptions) {
            List<WFProductOption> wfProductOptions = optionCategory.options;
            for (WFProductOption wfProductOption : wfProductOptions) {
                wfProductOption.getCostOrDefault();
                // Only options with a cost are recorded; a repeated id overwrites its earlier
                // cost.
                if (wfProductOption.getCost() != null) {
                    salePriceOptionCostMap.put(wfProductOption.getOptionId(), wfProductOption.getCost().doubleValue());
                }
            }
        }
    }

    public int getRegistryId() {
        return registryId;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public boolean isOosCarouselVisible() {
        // Needs both the out-of-stock toggle and an actual out-of-stock state.
        return oosCarouselEnabled && outOfStock;

    }

    /**
     * Outside the large-appliance flow the text is simply cleared. A valid response, or one with
     * no error collection, clears the product's error. Otherwise the error models and the first
     * error text are stored. With no response, a non-null error string is shown on its own.
     */
    public void updateLargeApplianceValidation(WFValidateATCForGESkuResponse geValidationResponse, String error) {
        largeApplianceValidationErrorText = "";
        if (isLargeApplianceFlow()) {
            if (geValidationResponse != null) {
                WFErrorCollectionForGEValidation geValidationErrors = geValidationResponse.getErrorCollection();
                if (geValidationResponse.getIsValid() || geValidationErrors == null) {
                    product.generalElectricValidationError = null;
                    largeApplianceValidationErrorText = "";
                } else {
                    product.generalElectricValidationError = geValidationErrors.getErrorModels();
                    largeApplianceValidationErrorText = geValidationResponse.getFirstErrorText();
                }
            } else if (error != null) {
                largeApplianceValidationErrorText = error;
            }
        }
        notifyChange();
    }

    public String getSku() {
        return sku;
    }

    public List<AdditionalDocument> getDocuments() {
        return documents;
    }

    public Image getLeadImage() {
        return leadImage;
    }

    public String getRomanceCopy() {
        return romanceCopy;
    }

    public boolean isPriceHiddenInCart() {
        // A sale-promo product has its price hidden in the cart.
        return product.isSalePromo();
    }

    /**
     * Clears the zip-code labels. Only the large-appliance flow with a tracker looks up an
     * estimate, using the same sku-then-option fallback as updateInventory. A missing estimate
     * marks the inventory call as failed; otherwise the zip and city go to the product and into
     * the label, so "12345" and "Town" give "12345 - Town".
     */
    public void updateZipCodeShipping(SkuQuantityTracker tracker) {
        zipCodeShippingErrorText = "";
        changeZipCodeErrorMessage = "";
        productDeliveryZipCodeShipToLabel = "";
        if (isLargeApplianceFlow() && tracker != null) {
            DeliveryEstimate estimate = tracker.getInventory(sku);

            for (Long id : product.getSelectedOptionIds()) {
                // fall back to the estimate of a selected option
                if (estimate == null) {
                    estimate = tracker.getInventory(product.findOptionCategoryName(id));
                }
            }
            if (estimate == null) {
                inventoryServiceSuccessful = false;
                notifyChange();
                return;
            }
            inventoryServiceSuccessful = true;
            hasWellaRexBlockingError = estimate.hasBlockingWellarexError();
            // The allowing-zip error text is shown only for a blocking error; otherwise it stays
            // cleared.
            if (hasWellaRexBlockingError) {
                zipCodeShippingErrorText = estimate.getLnrsErrorAllowingZip();
            }
            String zipCode = estimate.getZipCode();
            String zipCodeCity = estimate.getZipCodeCity();
            product.setZipCode(zipCode);
            product.setZipCodeCity(zipCodeCity);
            if (zipCodeCity != null && !zipCodeCity.equals("")) {
                productDeliveryZipCodeShipToLabel = zipCode + " - " + zipCodeCity;
            } else {
                productDeliveryZipCodeShipToLabel = zipCode;
            }
        }
        notifyChange();
    }

    public String getLinkText() {
        return linkText;
    }

    public CharSequence getPriceText() {
        // Unadvertised prices on the matching locales show a see-price-in-cart prompt instead of
        // any amount.
        if (product.isDontAdvertisePrice() && localeManager.isComOrJoss()) {
            return resources.getString(R.string.domain_see_price_in_cart);
        }

        final CharSequence priceText;
        if (isFlooringOrWallpaper) {
            // Roll pricing is shown as sale price × per-roll area; without it, flooring and
            // wallpaper show a per-square-unit price.
            if (showWallpaperPricingPerRoll && product.isSpecialUnitPerBoxSku() && product.specialUnitPerBox != 0) {
                priceText = resources.getString(
                        R.string.domain_per_roll,
                        stringUtil.toSpanned(priceFormatter.formatDisplayPrice(product.salePrice * product.specialUnitPerBox, false))
                );
            } else {
                priceText = getPerSqUnitPriceText();
            }
        } else {
            priceText = priceFormatter.formatPriceWithFraction(product.computeSessionSubtotal());
        }

        return priceText;
    }

    public boolean shouldShowHomeServicesHowItWorks() {
        return showEldazaHomeServicesHowItWorks;
    }

    public String getAreaIncludedText() {
        return areaIncludedText;
    }

    public String getListPriceFormatted() {
        // Formats the local list price as is, including 0.0 before any price is computed.
        return priceFormatter.formatDisplayPrice(localPriceModel.listPrice, false);
    }

    public int getSalesPriceColor() {
        return salesPriceColor;
    }

    public boolean shouldShowLargeApplianceDelivery() {
        // With the toggle on, standard-shipping eligibility alone decides; with it off, the
        // product must also not be hasBelbeTia.
        return doesSupportLargeAppliancesFT ? product.isEligibleForStandardShipping() : product.isEligibleForStandardShipping() && !product.hasBelbeTia();
    }

    public int getListPriceVisibility() {
        return listPriceVisibility;
    }

    /**
     * A default PriceInfo until bindProduct computes one; applyOptionUpdate replaces it after each
     * selection.
     */
    private PriceInfo localPriceModel = new PriceInfo();

    public CharSequence getPerSqUnitPriceText() {
        // Appends the square-unit suffix to the unlabeled subtotal and converts the result as
        // HTML.
        return stringUtil.toSpanned(priceFormatter.formatPriceWithoutLabel(product.computeSessionSubtotal()) + resources.getString(R.string.domain_sq_units));
    }

    public boolean isTriedAndTrue() {
        // Only the first sku type counts, and the partner capability check must also pass.
        return skuTypes != null && skuTypes.size() > 0 && skuTypes.get(0).equals(TRIED_AND_TRUE) && isFreeWithReviewBannerVisible;
    }

    public int getWallpaperPricingVisibility() {
        // Same condition as the per-roll branch of getPriceText.
        return showWallpaperPricingPerRoll && product.isSpecialUnitPerBoxSku() && product.specialUnitPerBox != 0 ? View.VISIBLE : View.GONE;
    }

    public Boolean isRollProduct() {
        return product.isSpecialUnitPerBoxSku();
    }

    public PriceInfo getLocalPriceModel() {
        return localPriceModel;
    }

    /**
     * String form of getPriceText, built on the unlabeled formatter. The per-roll amount goes
     * through BigDecimal.valueOf before formatting.
     */
    public String getPriceTextFormatted() {
        if (product.isDontAdvertisePrice() && localeManager.isComOrJoss()) {
            return resources.getString(R.string.domain_see_price_in_cart);
        }

        if (!isFlooringOrWallpaper) {
            return priceFormatter.formatPriceWithoutLabel(product.computeSessionSubtotal());
        }

        if (!showWallpaperPricingPerRoll || !product.isSpecialUnitPerBoxSku() || product.specialUnitPerBox == 0) {
            return getPerSqUnitPriceText().toString();
        }

        final BigDecimal priceForRoll = BigDecimal.valueOf(product.salePrice * product.specialUnitPerBox);

        return resources.getString(
                R.string.domain_per_roll,
                stringUtil.toSpanned(priceFormatter.formatPriceWithoutLabel(priceForRoll))
        );
    }

    public String getAreaInfoText() {
        return areaInfoText;
    }

    public int getSavingsPercentage() {
        // Zero when there is no local price model.
        if (localPriceModel != null) {
            return localPriceModel.savingsPercentage;
        } else {
            return 0;
        }
    }

    public List<WFAssembly> getDraveRia() {
        // Returns a new empty list instead of null.
        return draveRia == null ? new ArrayList<>() : draveRia;
    }

    public String getLowStockText() {
        return lowStockText;
    }

    public String getSecondaryShippingText() {
        return secondaryShippingText;
    }

    /**
     * Marks the first image with an id as the lead image, then caches its ire id, or null when no
     * images remain, and mirrors it onto the product.
     */
    public void updateImages(List<Image> images) {
        buildImageDataModels(images, true);

        if (!imageDataModels.isEmpty()) {
            ireId = imageDataModels.get(0).getIreId();
        } else {
            ireId = null;
        }

        product.ireId = ireId;

        notifyChange();
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public int getLowStockVisibility() {
        return lowStockVisibility;
    }

    public int getSecondaryShippingVisibility() {
        return secondaryShippingVisibility;
    }

    /**
     * Records the selection on the product first, because the price recomputation reads the
     * product's totals. Matching option models on this product and on each kit child get the new
     * selection. Every model here also receives the cascade flag and option map. The kit child
     * with the selected sku takes the new image url, and then the prices are rebuilt.
     */
    public void applyOptionUpdate(OptionSelected optionSelected) {
        product.selectOption(optionSelected.getSku(), optionSelected.getOptionId(), optionSelected.getOptionCategoryId(), optionSelected.getCost(), optionSelected.getImageUrl());
        List<ProductOptionDataModel> options = productOptions;
        for (ProductOptionDataModel option : options) {
            if (option.getOptionCategoryId().equals(optionSelected.getOptionCategoryId())) {
                option.setSelectedOption(optionSelected.getSelectedProductOption(), resources);
            }
            option.setCascadeDown(optionSelected.isCascadeDown());
            option.setProductOptionMap(optionSelected.getProductOptionMap());
        }
        for (PdpProductModel kitChild : kitChildren) {
            for (ProductOptionDataModel option : kitChild.productOptions) {
                if (option.getOptionCategoryId().equals(optionSelected.getOptionCategoryId())) {
                    option.setSelectedOption(optionSelected.getSelectedProductOption(), resources);
                }
            }
            if (kitChild.sku.equals(optionSelected.getSku())) {
                kitChild.imageUrl = optionSelected.getImageUrl();
            }
        }
        // getSelectedOptionsList reads the option models updated above, so prices are recomputed
        // only after them.
        this.localPriceModel = computeLocalPriceModel();
        updateUnitPrice();
        updateTotalPrice();
        notifyChange();
    }

    public float getAverageRatingValue() {
        return averageRatingValue;
    }

    /**
     * Returns the alternate option ids of the first option model, narrowed to int; the list is
     * empty when there are no option models.
     */
    public List<Integer> getSelectedOptionIds() {
        List<Integer> ids = new ArrayList<>();
        ProductOptionDataModel firstOption = getFirstProductOption();
        if (firstOption != null) {
            for (WFProductOption wfProductOption : firstOption.getAlternateOptions()) {
                ids.add((int) wfProductOption.getOptionId());
            }
        }
        return ids;
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    public List<Long> getWfProductOptionIds() {
        List<Long> optionIds = new ArrayList<>();
        if (wfProductOptions != null) {
            for (WFProductOption productOption : wfProductOptions) {
                optionIds.add(productOption.getOptionId());
            }
        }
        return optionIds;
    }

    public void setAverageRatingValue(Float sumRatings) {
        averageRatingValue = sumRatings;
    }

    public boolean isChangeZipCodeBlockShowing() {
        return changeZipCodeBlockShowing;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    /**
     * Collects each model's selected option id, or the product's default options when none are
     * selected. The ids are sorted as strings, so "7" and "12" come out as "12", "7", which is the
     * key order computeLocalPriceModel relies on.
     */
    public ArrayList<String> getSelectedOptionsList() {
        ArrayList<String> ids = new ArrayList<>();
        List<ProductOptionDataModel> options = productOptions;
        for (ProductOptionDataModel option : options) {
            if (option.getSelectedOption() != null) {
                ids.add(String.valueOf(option.getSelectedOption().getOptionId()));
            }
        }
        if (ids.isEmpty()) {
            for (WFProductOption option : product.getDefaultOptionsList()) {
                ids.add(String.valueOf(option.getOptionId()));
            }
        }
        Collections.sort(ids);
        return ids;
    }

    public void setEnteredZipCode(String zip) {
        this.enteredZipCode = zip;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getChangeZipCodeErrorMessage() {
        return changeZipCodeErrorMessage;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public ChemicalWarning getChemicalWarning() {
        return chemicalWarning;
    }

    public int getMarketingCategoryId() {
        return marketingCategoryId;
    }

    public String getShipsByText() {
        return shipsByText;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public String getCurrencyText() {
        // Unadvertised prices on the matching locales get no currency label.
        if (product.isDontAdvertisePrice() && localeManager.isComOrJoss()) {
            return "";
        }
        return priceFormatter.getCadLabel();
    }

    public MarketingPromotion getMarketingPromotion() {
        return marketingPromotion;
    }

    public String getShipsInTimeMessageText() {
        return shipsInTimeMessageText;
    }

    public void setHasSwatches(boolean hasSwatches) {
        this.hasSwatches = hasSwatches;
    }

    public long getEndsInDateInMillis() {
        return endsInDateInMillis;
    }

    public int getMasterClassId() {
        return masterClassId;
    }

    public int getShipsInTimeMessageTextVisibility() {
        return shipsInTimeMessageTextVisibility;
    }

    /**
     * A promo wins over a sale banner and gets the teal color; a banner gets the sale color. With
     * neither, the color is set to sale but the existing badge text is kept.
     */
    public final void updatePromoBadge(String promo, String saleBanner) {
        if (!stringUtil.isBlank(promo)) {
            imagePromoBadgeText = promo;
            promoBadgeColor = R.color.feature_color_b2b_teal;
        } else if (!stringUtil.isBlank(saleBanner)) {
            imagePromoBadgeText = saleBanner;
            promoBadgeColor = R.color.legacy_color_sale;
        } else {
            promoBadgeColor = R.color.legacy_color_sale;
        }
    }

    public String getPriceSuffixText() {
        // Same rule as getCurrencyText: unadvertised prices on the matching locales get no
        // currency symbol.
        if (product.isDontAdvertisePrice() && localeManager.isComOrJoss()) {
            return "";
        }
        return priceFormatter.getCurrencySymbolNoCanada();
    }

    /** The open-box product info's detail label shows with the open-box offer. */
    public int getDetailLabelVisibility() {
        return shouldShowOpenBox() ? View.VISIBLE : View.GONE;
    }

    public String getOpenBoxPriceText() {
        // Shows the lowest clearance price in the open-box "from" format.
        return resources.getString(R.string.domain_openbox_from, priceFormatter.formatDisplayPrice(minClearancePrice, false));
    }

    public String getShipsToText() {
        return shipsToText;
    }

    public void setIreId(long ireId) {
        this.ireId = ireId;
    }

    public String getTotalPriceText() {
        return totalPriceText;
    }

}
