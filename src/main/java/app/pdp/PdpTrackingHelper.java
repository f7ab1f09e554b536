/*
 * Reports user actions and page views on the product detail page to analytics. Most methods fill a
 * small string map and send a named WebActionEvent, tagged as a tap or swipe, through the page
 * tracker. Some send WebClickEvent click locations instead, and others go by name through the
 * tracking manager with TrackingAction.OTHER and the page tracker's transaction id.
 * sendPdpDetailEvent is the page-view path: it merges product, product-model, registry and
 * browse-cache data into a PageViewEvent, and it sends that event only on a new page or when
 * forced. Beyond the injected collaborators, no state is kept between calls.
 */
package app.pdp;

import android.text.TextUtils;

import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFProduct;

import addtocart.AddToCartTrackingData;
import app.ar.ArFeatureChecker;
import app.cart.model.PdpProductModel;
import app.cart.model.RecommendationType;
import app.core.base.cart.model.VisualContentDataModel;
import app.di.providers.CollectionUtils;
import app.mvp.ScribeConversionTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.featuretoggles.FeatureTogglesHelper;
import app.network.cache.browse.BrowseCache;
import d.a.z.serviceevent.ProductServiceEventImpl;
import app.tracking2.ScribeDependencies;
import app.tracking.event2.PageViewEvent;
import app.tracking.event2.UserActionType;
import app.tracking.event2.WebActionEvent;
import app.tracking.event2.WebClickEvent;
import scribe.page.TrackablePage;
import dagger.Lazy;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Besides its own tracking methods, it supplies the PdpComposite trackEvent overload below and
 * passes the shared tracker, manager, schedulers and toggles up to ScribeConversionTracker.
 */
public class PdpTrackingHelper extends ScribeConversionTracker implements PdpComposite {
    /**
     * Parameter keys shared by the carousel methods: buildAnchorParams uses ANCHOR_SKU, ATTACH_SKU
     * and INDEX, while the frequently-bought-together branch uses ROW and COL instead of INDEX.
     */
    private static final String ATTACH_SKU = "attachSku";
    private static final String ANCHOR_SKU = "anchorSku";
    private static final String INDEX = "index";
    private static final String ROW = "row";
    private static final String COL = "col";

    /**
     * Location value for generic carousel clicks, column first and then row, so column 3 and row 1
     * give "(3,1)".
     */
    private static final String LOCATION_FORMAT = "(%1$d,%2$d)";
    /**
     * Sent as the string "1" under related_items_drawer_pdp when the product has related items.
     */
    private static final int WF_TRACKING_RELATED_ITEMS_DRAWER_PDP_VALUE = 1;

    private static final String VIZCON_ILLUSTRATION = "illustration";

    /**
     * Flag values sent as "1" under in_registry_context and in_registry_checklist in the page-view
     * event.
     */
    private static final String REGISTRY_CONTEXT = "1";
    private static final String REGISTRY_CHECKLIST_CONTEXT = "1";

    /**
     * Combined with the product's Unity model flag, this decides the "3dmodel" value that several
     * events report.
     */
    private final ArFeatureChecker xrHelper;
    /**
     * Destination for events sent by name with a location string and the page tracker's
     * transaction id, rather than as event objects.
     */
    private WfTrackingManager wfTrackingManager;
    /**
     * Page tracker that receives the tap, swipe, click-location and page-view events, and also
     * supplies the transaction id and the new-page check.
     */
    private TrackablePage scribeTracker;
    /**
     * Resolved only in sendPdpDetailEvent, and only when the product model has a positive registry
     * id, to read the registry-checklist flag.
     */
    private Lazy<AddToCartArgs> pdpFragmentDataLazy;
    /**
     * Supplies extra page-view parameters, which are merged last into the detail event.
     */
    private BrowseCache browseCache;
    /**
     * Passed to each PageViewEvent built for the detail event.
     */
    private ScribeDependencies scribeEventHelper;

    public PdpTrackingHelper(WfTrackingManager wfTrackingManager, ArFeatureChecker xrHelper,
            TransactionToken transactionToken, TrackablePage scribeTracker, Scheduler subscribeScheduler,
            Scheduler observeScheduler, FeatureTogglesHelper featureTogglesHelper, Lazy<AddToCartArgs> pdpFragmentDataLazy,
            BrowseCache browseCache, ScribeDependencies scribeEventHelper) {
        // The manager, schedulers, toggles, tracker and token also go to the base tracker. The
        // manager and tracker are kept here as well for the methods below.
        super(wfTrackingManager, subscribeScheduler, observeScheduler, featureTogglesHelper, scribeTracker, transactionToken, null);
        this.xrHelper = xrHelper;
        this.pdpFragmentDataLazy = pdpFragmentDataLazy;
        this.browseCache = browseCache;
        this.scribeTracker = scribeTracker;
        this.wfTrackingManager = wfTrackingManager;
        this.scribeEventHelper = scribeEventHelper;
    }

    /**
     * Reports a tap on a compatible-carousel item, carrying only the attached SKU.
     */
    public void trackCompatibleCarouselTap(String attachSku) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ATTACH_SKU, attachSku);
        scribeTracker.trackEvent(new WebActionEvent("COMPATIBLE_CAROUSEL", UserActionType.TAP, params));
    }

    /**
     * Sends the given mkcid and the product's effective SKU with the notify-me tap.
     */
    public void trackNotifyMeTap(WFProduct currentProduct, int mkcid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("mkcid", String.valueOf(mkcid));
        params.put("sku", currentProduct.getEffectiveSku());
        scribeTracker.trackEvent(new WebActionEvent("PDPNotifyMeButton", UserActionType.TAP, params));
    }

    /**
     * Returns "1" when the AR checker accepts the product's Unity model flag and "0" otherwise.
     * The page view, heart click, login-before-favorite and product tap events reuse it.
     */
    public final String get3dModelFlag(WFProduct currentProduct) {
        return xrHelper.isArSupportedAnd(currentProduct.hasUnityModel()) ? "1" : "0";
    }

    /**
     * Reports "1" when the zip code block is collapsed and "0" when it is expanded.
     */
    public void trackZipCodeBlockToggle(boolean zipCodeBlockIsCollapsed) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("PDPShowZipCodeBlock", zipCodeBlockIsCollapsed ? "1" : "0");
        scribeTracker.trackEvent(new WebActionEvent("PDPToggleZipCodeBlock", UserActionType.TAP, params));
    }

    /**
     * Registry taps from this page always carry event_id PDP.
     */
    public void trackAddToRegistry() {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "PDP");
        scribeTracker.trackEvent(new WebActionEvent("RgAddToRegistry", UserActionType.TAP, params));
    }

    /**
     * Sends the postal code as passed in, under the ZIP_CODE key.
     */
    public void trackZipCodeUpdate(String postalCode) {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("ZIP_CODE", postalCode);
        scribeTracker.trackEvent(new WebActionEvent("PDPUpdateZipCodeTap", UserActionType.TAP, params));
    }

    /**
     * Sends the page-view event when the tracker reports a new page or when forceSend is true;
     * otherwise nothing is tracked. The product model may be null, which leaves the registry id at -1 and
     * turns off the video and visual-content flags.
     */
    public void sendPdpDetailEvent(WFProduct currentProduct, PdpProductModel berryProduct, boolean forceSend) {
        // If the tracker does not report a new page and forceSend is false, nothing is sent, so
        // calls on a page that is not new are ignored unless forced.
        boolean firstTimePageLoaded = scribeTracker.isNewPage();
        if (firstTimePageLoaded || forceSend) {
            // Defaults used when the product model is null; a registry id of -1 never passes the
            // registryId > 0 check below.
            int registryId = -1;
            boolean hasVideos = false;
            boolean hasVizCon = false;

            if (berryProduct != null) {
                registryId = berryProduct.getRegistryId();
                hasVideos = berryProduct.hasVideos();
                // An empty visual-content list leaves hasVizCon false, which skips the
                // visualContent parameter later.
                hasVizCon = !berryProduct.getVisualContentDataModels().isEmpty();
            }

            HashMap<String, String> trackingParams = new HashMap<>();

            // mkcid is sent only when the product model is present. The SKU, price and flags below
            // come from currentProduct, which must be non-null because it is dereferenced
            // directly.
            if (berryProduct != null) {
                trackingParams.put("mkcid", String.valueOf(berryProduct.getMarketingCategoryId()));
            }

            trackingParams.put("sku", currentProduct.getEffectiveSku());
            // Locale.US keeps a dot as the decimal separator, and the format keeps two places, so
            // a price of 19.5 is sent as "19.50" whatever the device locale.
            trackingParams.put("price", String.format(Locale.US, "%.2f", currentProduct.price));
            // TwoDay is "true" only when the two-day shipping text is neither null nor empty.
            trackingParams.put("TwoDay", !TextUtils.isEmpty(currentProduct.twoDayShippingText) ? "true" : "false");
            trackingParams.put("3dmodel", get3dModelFlag(currentProduct));
            trackingParams.put("PDP_IMAGE_TRAY_VIDEO_AVAILABLE", String.valueOf(hasVideos));
            trackingParams.put("PDP_HAS_VIZCON", String.valueOf(hasVizCon));
            long eventId = currentProduct.eventId;
            // The event id is sent when it is nonzero, or as "0" when the daily sale applies to
            // all options; otherwise the key is left out.
            if (eventId != 0 || currentProduct.dailySaleOnAllOptions) {
                trackingParams.put("event_id", String.valueOf(eventId));
            }
            if (currentProduct.hasRelatedItems()) {
                trackingParams.put("related_items_drawer_pdp", String.valueOf(WF_TRACKING_RELATED_ITEMS_DRAWER_PDP_VALUE));
            }
            // Registry params are added only for a positive id, so both the -1 default and a zero
            // id skip them. Inside this branch in_registry_context is always set, and the
            // checklist flag is added on top when it applies.
            if (registryId > 0) {
                trackingParams.put("registry_id", String.valueOf(registryId));
                // This get is the only place in the class where the lazy args are resolved.
                if (pdpFragmentDataLazy.get().isFromRegistryChecklist()) {
                    trackingParams.put("in_registry_checklist", REGISTRY_CHECKLIST_CONTEXT);
                }
                trackingParams.put("in_registry_context", REGISTRY_CONTEXT);
            }
            // hasVizCon can only be true when the product model is non-null, so the model
            // dereference below is guarded.
            if (hasVizCon) {
                // Builds one "key:value" pair per model, separated by commas. For example, an
                // illustration with image id 42 followed by a model titled Size with text Large
                // gives "42:illustration,Size:Large".
                StringBuilder vizConJsonBuilder = new StringBuilder();
                Iterator<VisualContentDataModel> iterator = berryProduct.getVisualContentDataModels().iterator();
                while (iterator.hasNext()) {
                    VisualContentDataModel model = iterator.next();

                    // Illustrations are described by their image id and a fixed illustration
                    // label; every other content type uses its title and text.
                    if ("visual_content_illustration".equals(model.getContentType())) {
                        vizConJsonBuilder.append(model.getImageId())
                                .append(':')
                                .append(VIZCON_ILLUSTRATION);
                    } else {
                        vizConJsonBuilder.append(model.getTitle())
                                .append(':')
                                .append(model.getText());
                    }

                    // The comma is appended only when another model follows, so the string never
                    // ends with a separator.
                    if (iterator.hasNext()) {
                        vizConJsonBuilder.append(',');
                    }

                }

                String visualContent = vizConJsonBuilder.toString();
                if (!TextUtils.isEmpty(visualContent))
                    trackingParams.put("visualContent", visualContent);
            }

            // Browse-cache entries are copied after all the params above, so a shared key such as
            // sku ends up with the cache's value. A null map adds nothing.
            HashMap<String, String> pageViewEventData = browseCache.getTrackingData();
            if (pageViewEventData != null) {
                for (Map.Entry<String, String> entry : pageViewEventData.entrySet()) {
                    trackingParams.put(entry.getKey(), entry.getValue());
                }
            }
            // The merged map becomes the page-view event, which goes through trackNewPage rather
            // than trackEvent.
            PageViewEvent pageDetailEvent = new PageViewEvent(scribeEventHelper, trackingParams, null);
            scribeTracker.trackNewPage(pageDetailEvent);
        }
    }

    public void trackProductOptionTap(String categoryName) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("category_name", categoryName);
        scribeTracker.trackEvent(new WebActionEvent("ProductOptionTap", UserActionType.TAP, params));
    }

    public void trackMobileConciergeTap(WFProduct product) {
        scribeTracker.trackEvent(new WebActionEvent("Mobile_Concierge", UserActionType.TAP, null));
    }

    /**
     * Here the service SKU is sent under anchorProductSku, while trackWarrantyLearnMoreOpen sends
     * it under serviceSKU.
     */
    public void trackWarrantyOverviewOpen(String serviceProvider, String serviceSKU) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("serviceProvider", serviceProvider);
        hashMap.put("anchorProductSku", serviceSKU);
        scribeTracker.trackEvent(new WebActionEvent("WARRANTY_PRODUCTOVERVIEW_OPEN", UserActionType.TAP, hashMap));
    }

    /**
     * Sent by name through the manager with "PDP" as the location and the page tracker's
     * transaction id, like the other OOS carousel methods.
     */
    public void trackOosCavRecs() {
        wfTrackingManager.track("OOS_CAROUSEL_CAV_RECS", TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    /**
     * Tracks a click in the sectional layout.
     *
     * @param sku      the product SKU
     * @param position the clicked position
     * @param confirm  whether the click came from the modal
     */
    public void trackSectionalLayoutClick(String sku, int position, boolean confirm) {
        // All three values are sent as strings; a null sku becomes the text "null" through
        // String.valueOf.
        HashMap<String, String> params = new HashMap<>(3);
        params.put("sku", String.valueOf(sku));
        params.put("is_modal_click", String.valueOf(confirm));
        params.put("position", String.valueOf(position));
        scribeTracker.trackEvent(new WebActionEvent("sectional_layout_click", UserActionType.TAP, params));
    }

    /**
     * Sends the quantity exactly as the caller passes it.
     */
    public void trackDecreaseQuantity(int quantity) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("quantity", String.valueOf(quantity));
        scribeTracker.trackEvent(new WebActionEvent("DecreaseQuantityTap", UserActionType.TAP, params));
    }

    public void trackSeeAllCavTap(WFProduct anchorProduct) {
        HashMap<String, String> params = new HashMap<>(1);
        // The event_id value is whatever CollectionUtils.getEventIdString returns for the anchor
        // product; the other event_id lookups below work the same way.
        params.put("event_id", CollectionUtils.getEventIdString(anchorProduct));
        scribeTracker.trackEvent(new WebActionEvent("SEEALLCAVTAP", UserActionType.TAP, params));
    }

    public void trackSeeAllFdCavTap(WFProduct anchorProduct) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", CollectionUtils.getEventIdString(anchorProduct));
        scribeTracker.trackEvent(new WebActionEvent("SEEALLFDCAVTAP", UserActionType.TAP, params));
    }

    /**
     * Unlike most methods, this sends a click-location event. Its location is the product's event
     * id string, and its event_id param is the fixed PDP_ENERGYLABEL_OPEN label.
     */
    public void trackEnergyLabelOpen(WFProduct currentProduct) {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "PDP_ENERGYLABEL_OPEN");
        String eventId = CollectionUtils.getEventIdString(currentProduct);
        scribeTracker.trackClickLocation(new WebClickEvent(eventId, params));
    }

    public void trackSeeAllYmanTap(WFProduct currentProduct) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", CollectionUtils.getEventIdString(currentProduct));
        scribeTracker.trackEvent(new WebActionEvent("SEEALLYMANTAP", UserActionType.TAP, params));
    }

    public void trackCarouselProductTap(String sku, String attachedSku, Integer position, RecommendationType recommendationType) {
        String eventName;
        HashMap<String, String> params;
        // Frequently-bought-together taps encode the position as two rows filled column by column:
        // position 5 gives row 1 (5 % 2) and column 2 (5 / 2). The Integer is unboxed, so it must
        // be non-null.
        if (recommendationType == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER) {
            eventName = "FBT_CAROUSEL_PRODUCT";
            params = new HashMap<>();
            params.put(ANCHOR_SKU, sku);
            params.put(ATTACH_SKU, attachedSku);
            params.put(ROW, String.valueOf(position % 2));
            params.put(COL, String.valueOf(position / 2));
        } else {
            eventName = "";
            params = buildAnchorParams(sku, attachedSku, position);
        }
        scribeTracker.trackEvent(new WebActionEvent(eventName, UserActionType.TAP, params));
    }

    public void trackCompareSwipeLeft(WFProduct anchorProduct) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", CollectionUtils.getEventIdString(anchorProduct));
        scribeTracker.trackEvent(new WebActionEvent("COMPARE_CAROUSEL_SWIPE_LEFT", UserActionType.SWIPE, params));
    }

    /**
     * Builds the shared carousel map of anchor SKU, attached SKU and index. The position must be
     * non-null because toString is called on it.
     */
    public final HashMap<String, String> buildAnchorParams(String sku, String attachedSku, Integer position) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ANCHOR_SKU, sku);
        params.put(ATTACH_SKU, attachedSku);
        params.put(INDEX, position.toString());
        return params;
    }

    public void trackVizConOpen(WFProduct currentProduct) {
        // Tap events that carry no data pass null as the parameter map.
        scribeTracker.trackEvent(new WebActionEvent("PDP_VizCon_Open", UserActionType.TAP, null));
    }

    public void trackPdpInformationShow(WFProduct currentProduct) {
        scribeTracker.trackEvent(new WebActionEvent("PDPINFORMATIONSHOW", UserActionType.TAP, null));
    }

    @Override
    public void trackEvent(String eventName, String sku, int column, int row, String eventName2) {
        if (null != eventName2) {
            HashMap<String, String> params = new HashMap<>();
            params.put("event_id", eventName);
            scribeTracker.trackClickLocation(new WebClickEvent(eventName2, params));
        }
        // With eventName null, only the click-location event above, if any, goes out.
        if (null == eventName) {
            return;
        }
        // For Wayday product cards the row is appended to the name, so row 2 sends
        // WAYDAY_CAROUSEL_PRODUCTCARD2, and the column is sent as index.
        if (eventName.equals("WAYDAY_CAROUSEL_PRODUCTCARD")) {
            HashMap<String, String> params = new HashMap<>(2);
            params.put("sku", sku);
            params.put("index", String.valueOf(column));
            eventName = eventName + row;
            scribeTracker.trackEvent(new WebActionEvent(eventName, UserActionType.TAP, params));
        } else {
            // Other names send the SKU and a "(column,row)" location, for example "(3,1)", with
            // Locale.US keeping plain digits.
            HashMap<String, String> params = new HashMap<>(3);
            params.put("sku", sku);
            params.put("attachedSKU", sku);
            String location = String.format(Locale.US, LOCATION_FORMAT, column, row);
            params.put("location", location);
            scribeTracker.trackEvent(new WebActionEvent(eventName, UserActionType.TAP, params));
        }
    }

    public void trackQaOpen(WFProduct currentProduct) {
        scribeTracker.trackEvent(new WebActionEvent("QA_OPEN", UserActionType.TAP, null));
    }

    public void trackShippingShow(WFProduct currentProduct) {
        scribeTracker.trackEvent(new WebActionEvent("PDPSHIPPINGSHOW", UserActionType.TAP, null));
    }

    public void trackCavSwipe(WFProduct product) {
        // Swipes on this carousel use the product's event id string as the location instead of
        // "PDP".
        wfTrackingManager.track("CAVSWIPE", TrackingAction.OTHER, CollectionUtils.getEventIdString(product), scribeTracker.getTransactionId());
    }

    public void trackSpecificationsShow(WFProduct currentProduct) {
        scribeTracker.trackEvent(new WebActionEvent("PDPSPECIFICATIONSSHOW", UserActionType.TAP, null));
    }

    public void trackProtectionOpen(WFProduct anchorProduct) {
        scribeTracker.trackEvent(new WebActionEvent("protection_open", UserActionType.TAP, null));
    }

    /**
     * Sends any event name through the manager with the PDP location and the current transaction
     * id.
     */
    public void trackNamedEvent(String event) {
        wfTrackingManager.track(event, TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    public void trackFdCavSwipe(WFProduct product) {
        wfTrackingManager.track("FDCAVSWIPE", TrackingAction.OTHER, CollectionUtils.getEventIdString(product), scribeTracker.getTransactionId());
    }

    public void trackPlainEvent(String event) {
        wfTrackingManager.track(event, TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    /**
     * The caller's map is handed to the click event as given.
     */
    public void trackCustomEvent(String eventLocation, final Map<String, String> params) {
        scribeTracker.trackClickLocation(new WebClickEvent(eventLocation, params));
    }

    public void trackFbtProductFavorite(String sku, String attachedSku, Integer position, RecommendationType recommendationType, boolean isFavorited) {
        HashMap<String, String> params = buildAnchorParams(sku, attachedSku, position);
        String eventName = "";
        // Only frequently-bought-together taps get a name: isFavorited true maps to the
        // UNFAVORITED event and false maps to FAVORITED. Any other type sends an empty name.
        if (recommendationType == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER && isFavorited) {
            eventName = "FBT_CAROUSEL_PRODUCT_UNFAVORITED";
        } else if (recommendationType == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER && !isFavorited) {
            eventName = "FBT_CAROUSEL_PRODUCT_FAVORITED";
        }
        scribeTracker.trackEvent(new WebActionEvent(eventName, UserActionType.TAP, params));
    }

    public void trackViewInRegistry() {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "PDP");
        scribeTracker.trackEvent(new WebActionEvent("ViewInRegistry", UserActionType.TAP, params));
    }

    public void trackOosCarouselView() {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "PDP");
        scribeTracker.trackEvent(new WebActionEvent("OOS_CAROUSEL_VIEW", UserActionType.TAP, params));
    }

    public void trackWarrantyLearnMoreOpen(String serviceProvider, String serviceSKU) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("serviceProvider", serviceProvider);
        hashMap.put("serviceSKU", serviceSKU);
        scribeTracker.trackEvent(new WebActionEvent("WARRANTY_PDPPRICEBLOCK_LEARNMOREOPEN", UserActionType.TAP, hashMap));
    }

    public void trackOosNoRecs() {
        wfTrackingManager.track("OOS_CAROUSEL_NO_RECS", TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    public void trackWarrantySelect(String warrantyProvider, String warrantySKU, Double warrantyPrice) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("serviceProvider", warrantyProvider);
        // An empty provider or a price of zero counts as unselecting and sends only the provider;
        // otherwise the event is a select. For example, 0.0 unselects, while 129.99 selects and
        // sends the SKU and "129.99". Both provider and price must be non-null, since isEmpty is
        // called and the Double is unboxed for the comparison.
        if (warrantyProvider.isEmpty() || warrantyPrice == 0L) {
            scribeTracker.trackEvent(new WebActionEvent("WARRANTY_PDPPRICEBLOCK_UNSELECT", UserActionType.TAP, hashMap));
        } else {
            hashMap.put("serviceSKU", warrantySKU);
            hashMap.put("selectedServiceSKUPrice", warrantyPrice.toString());
            scribeTracker.trackEvent(new WebActionEvent("WARRANTY_PDPPRICEBLOCK_SELECT", UserActionType.TAP, hashMap));
        }
    }

    public void trackYmanSwipe(WFProduct product) {
        wfTrackingManager.track("YMANSWIPE", TrackingAction.OTHER, CollectionUtils.getEventIdString(product), scribeTracker.getTransactionId());
    }

    public void trackCsiDrawerOpen(String attachedSku) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("attachedSKU", attachedSku);
        scribeTracker.trackEvent(new WebActionEvent("CSI_DRAWER_OPEN", UserActionType.TAP, hashMap));
    }

    public void trackCompareSwipeLeftNoItem() {
        scribeTracker.trackEvent(new WebActionEvent("COMPARE_CAROUSEL_SWIPE_LEFT", UserActionType.SWIPE, null));
    }

    /**
     * Adds the 3dmodel flag to the mkcid and effective SKU, unlike trackHeartClick, which sends
     * only the event id string.
     */
    public void trackHeartClickWithMkcid(WFProduct currentProduct, int mkcid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("mkcid", String.valueOf(mkcid));
        params.put("sku", currentProduct.getEffectiveSku());
        params.put("3dmodel", get3dModelFlag(currentProduct));
        scribeTracker.trackEvent(new WebActionEvent("FL_HEARTCLICK", UserActionType.TAP, params));
    }

    public void trackHeartClick(WFProduct anchorProduct) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", CollectionUtils.getEventIdString(anchorProduct));
        scribeTracker.trackEvent(new WebActionEvent("FL_HEARTCLICK", UserActionType.TAP, params));
    }

    public void trackFbtEnd() {
        scribeTracker.trackEvent(new WebActionEvent("FBT_CAROUSEL_END", UserActionType.SWIPE, null));
    }

    public void trackFbtReturn() {
        scribeTracker.trackEvent(new WebActionEvent("FBT_CAROUSEL_RETURN", UserActionType.SWIPE, null));
    }

    public void trackAssemblyClick(PdpProductModel product) {
        // Only the first assembly service is reported, as a ProductServiceEventImpl built from the
        // product model; an empty list sends nothing.
        List<WFAssembly> services = product.getDraveRia();
        if (services.size() > 0) {
            WFAssembly wfAssembly = services.get(0);

            ProductServiceEventImpl event = new ProductServiceEventImpl(product, wfAssembly);
            scribeTracker.trackEvent(event);
        }
    }

    public void trackCompareSwipeRight() {
        scribeTracker.trackEvent(new WebActionEvent("COMPARE_CAROUSEL_SWIPE_RIGHT", UserActionType.SWIPE, null));
    }

    public void trackIncreaseQuantity(int quantity) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("quantity", String.valueOf(quantity));
        scribeTracker.trackEvent(new WebActionEvent("IncreaseQuantityTap", UserActionType.TAP, params));
    }

    public void trackMelvoLix(String sku, int mkcid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sku", sku);
        params.put("mkcid", String.valueOf(mkcid));
        scribeTracker.trackEvent(new WebActionEvent("MelvoLix", UserActionType.SWIPE, params));
    }

    public void trackB2bLeadLink(String attachedSKU) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Product_sku", attachedSKU);
        scribeTracker.trackEvent(new WebActionEvent("B2B_PDP_LEAD_LINK", UserActionType.TAP, hashMap));
    }

    public void trackLoginBeforeFavorite(WFProduct product, int mkcid) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("mkcid", String.valueOf(mkcid));
        params.put("sku", product.getEffectiveSku());
        params.put("3dmodel", get3dModelFlag(product));
        // Uses the manager overload that also takes params, with the product's event id string as
        // the location.
        wfTrackingManager.track("LoginBeforeAddToFavorites", TrackingAction.OTHER, CollectionUtils.getEventIdString(product), params, scribeTracker.getTransactionId());
    }

    public void trackOosMltRecs() {
        wfTrackingManager.track("OOS_CAROUSEL_MLT_RECS", TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    /**
     * The click location is the column number as text, for example "2", and the event_id is a
     * fixed prefix.
     */
    public void trackFromCompareCarousel(int column) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "FROM_COMPARE_CAROUSEL_");
        scribeTracker.trackClickLocation(new WebClickEvent(String.valueOf(column), params));
    }

    /**
     * The count is sent both as a param keyed by the event's own name and through the manager with
     * the PDP location.
     */
    public void trackWaydayResultsCount(int count) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("WAYDAY_CAROUSEL_RESULTS_COUNT", String.valueOf(count));
        wfTrackingManager.track("WAYDAY_CAROUSEL_RESULTS_COUNT", TrackingAction.OTHER, "PDP", params, scribeTracker.getTransactionId());
    }

    public void trackAatcDrawerOpen(String attachedSku) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("attachSku", attachedSku);
        scribeTracker.trackEvent(new WebActionEvent("RI_AATC_DRAWER_OPEN_PDP", UserActionType.TAP, hashMap));
    }

    public void trackPurchaseAllDrawerOpen(String attachSku) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("attachSku", attachSku);
        scribeTracker.trackEvent(new WebActionEvent("RI_AATC_PURCHASEALLDRAWER_OPEN", UserActionType.TAP, hashMap));
    }
    public void trackOosEnd() {
        wfTrackingManager.track("OOS_CAROUSEL_END", TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    public void trackOosReturn() {
        wfTrackingManager.track("OOS_CAROUSEL_RETURN", TrackingAction.OTHER, "PDP", scribeTracker.getTransactionId());
    }

    public void trackUpsellBannerClick(WFProduct product) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", CollectionUtils.getEventIdString(product));
        scribeTracker.trackEvent(new WebActionEvent("ProductUpsellGroup_ClickBanner", UserActionType.TAP, params));
    }

    /**
     * The event name comes from the add-to-cart tracking data. The price is formatted to two
     * decimals in Locale.US, as in the page view.
     */
    public void trackProductTap(WFProduct currentProduct, AddToCartTrackingData trackingData, int mkcid) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("mkcid", String.valueOf(mkcid));
        params.put("sku", currentProduct.getEffectiveSku());
        params.put("price", String.format(Locale.US, "%.2f", currentProduct.price));
        params.put("3dmodel", get3dModelFlag(currentProduct));
        scribeTracker.trackEvent(new WebActionEvent(trackingData.getAddToCartTrackingEventName(), UserActionType.TAP, params));
    }

    /**
     * The direction string is sent as given, and the event is tagged as a tap, not a swipe.
     */
    public void trackImageSwipe(String direction) {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("swipe_direction", direction);
        scribeTracker.trackEvent(new WebActionEvent("PDPImageSwipe", UserActionType.TAP, params));
    }

    /**
     * Sends the same ViewInRegistry tap with event_id PDP as trackViewInRegistry.
     */
    public void trackViewInRegistryFromPdp() {
        final HashMap<String, String> params = new HashMap<>(1);
        params.put("event_id", "PDP");
        scribeTracker.trackEvent(new WebActionEvent("ViewInRegistry", UserActionType.TAP, params));
    }
}
