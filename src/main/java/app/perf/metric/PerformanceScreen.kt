/*
 * Lists the screens that performance measurements are attributed to, each carrying a loggingName
 * string. PerformanceManager takes a PerformanceScreen when it creates, starts, checks or
 * transitions measurements, and the startup timing code uses APP for all five of its measurements.
 * In every entry the loggingName is the constant's name in lower case, so the two forms differ
 * only by case.
 */
package app.perf.metric

/**
 * Represents the list of all screens for performance metrics.
 */
enum class PerformanceScreen(val loggingName: String) {
    /**
     * Start up performance name.
     */
    APP("app"),
    /**
     * Entries keep declaration order in values() and ordinal, so inserting a new screen anywhere
     * but the end shifts the ordinal of every later entry.
     */
    HOME("home"),
    CATEGORY_STANDARD("category_standard"),
    CARD_CHOICE("card_choice"),
    /**
     * The four CITI_ entries are the only ones whose loggingName starts with citi_.
     */
    CITI_KNOWLEDGE_IQ("citi_knowledge_iq"),
    CITI_LANDING("citi_landing"),
    CITI_VERIFICATION_CHOICE("citi_verification_choice"),
    CITI_ONE_TIME_PASSWORD("citi_one_time_password"),
    CUSTOMER_FETCH("customer_fetch"),
    CUSTOM_PRODUCT_INFO("custom_product_info"),
    BIOMETRIC_ENROLL("biometric_enroll"),
    ONBOARDINGLOGIN_BIOMETRIC("onboardinglogin_biometric"),
    SIGNIN_BIOMETRIC("signin_biometric"),
    /**
     * Several loggingNames are prefixes of others, such as browse of browse_loading, pdp of the
     * three pdp_ entries and cart of the five cart_ entries, so matching by prefix rather than
     * equality picks up more than one screen.
     */
    BROWSE("browse"),
    BROWSE_LOADING("browse_loading"),
    PDP("pdp"),
    PDP_INTERSTITIAL("pdp_interstitial"),
    PDP_REVIEWS("pdp_reviews"),
    PDP_SHOP_THE_COLLECTION("pdp_shop_the_collection"),
    ADDED_TO_CART("added_to_cart"),
    ADDED_TO_CART_WITH_WARRANTIES("added_to_cart_with_warranties"),
    CART("cart"),
    CART_ITEM_COUNT("cart_item_count"),
    CART_LOGGED_OUT("cart_logged_out"),
    CART_PROTECTION_PLAN("cart_protection_plan"),
    CART_RELATED_ITEMS("cart_related_items"),
    CART_SPLIT("cart_split"),
    CHECKOUT_SPLIT("checkout_split"),
    DAILY_SALES_EVENT("daily_sales_event"),
    DAILY_SALES_SOLR_EVENT("daily_sales_solr_event"),
    KEYWORD_SEARCH("keyword_search"),
    RECEIPT("receipt"),
    MY_ORDERS("my_orders"),
    MY_ACCOUNT("my_account"),
    ACCOUNT_INSTORECODE("account_instorecode"),
    IDEA_BOARD("idea_board"),
    IDEA_BOARD_LIST_DETAIL("idea_board_list_detail"),
    CREDITCARD_FORM("creditcard_form"),
    PAYMENT_SELECTION("payment_selection"),
    EVENT_GROUP("event_group"),
    MAJOR_PROMO("major_promo"),
    DALTEVEL_CATEGORY("daltevel_category"),
    /**
     * The fifteen REGISTRY_ entries are the only ones starting with registry_, and within them
     * registry_gift_tracker is a prefix of its _all and _actionable forms.
     */
    REGISTRY_CREATION("registry_creation"),
    REGISTRY_BROWSE_COLLECTIONS("registry_browse_collections"),
    REGISTRY_BROWSE_LANDING("registry_browse_landing"),
    REGISTRY_CHECKLIST("registry_checklist"),
    REGISTRY_FIND("registry_find"),
    REGISTRY_ITEMS("registry_items"),
    REGISTRY_OVERVIEW("registry_overview"),
    REGISTRY_GIFT_TRACKER("registry_gift_tracker"),
    REGISTRY_GIFT_TRACKER_ALL("registry_gift_tracker_all"),
    REGISTRY_GIFT_TRACKER_ACTIONABLE("registry_gift_tracker_actionable"),
    REGISTRY_ORDER_DETAIL("registry_order_detail"),
    REGISTRY_SHIP_NOW("registry_ship_now"),
    REGISTRY_GUEST_VIEW("registry_guest_view"),
    REGISTRY_MANAGE("registry_manage"),
    REGISTRY_HUB("registry_hub"),
    SELVENOR_CATEGORY("selvenor_category"),
    /**
     * SUPERBROWSEHOTDEALS has no underscore in either name, unlike SELVENOR_CATEGORY; lookups
     * by loggingName must use the exact string.
     */
    SUPERBROWSEHOTDEALS("superbrowsehotdeals"),
    ADD_BILLING_ADDRESS("add_billing_address"),
    ADD_EDIT_SHIPPING_ADDRESS("add_edit_shipping_address"),
    ITEM_DETAIL("item_detail"),
    ORDER_CANCELLATION("order_cancellation"),
    CHANGE_REFUND_METHOD("change_refund_method"),
    REVIEW_PURCHASES("review_purchases"),
    TEXT_NOTIFICATIONS("text_notifications"),
    EDIT_TEXT_NUMBER("edit_text_number"),
    SALES_HUB("sales_hub"),
    DAILY_SALES_CLOSEOUT_PAGE("daily_sales_closeout_page"),
    DAILY_SALES_CLEARANCE_PAGE("daily_sales_clearance_page"),
    FLASH_DEALS_PAGE("flash_deals_page"),
    UPCOMING_FLASH_DEALS_PAGE("upcoming_flash_deals_page"),
    CHANGE_SHIPPING_ADDRESS("change_shipping_address"),
    RESCHEDULE_DELIVERY("reschedule_delivery"),
    CONFIRM_DELIVERY("confirm_delivery"),
    BILLING_ADDRESS_LIST("billing_address_list"),
    SHIPPING_ADDRESS_LIST("shipping_address_list"),
    MY_ORDERS_FILTER("my_orders_filter"),
    TOP_NAV("top_nav"),
    BUSINESS_ACCOUNT_MANAGER("business_account_manager"),
    /**
     * Five entries start with b2b_application_, but DELIVERY_TRACKER is declared among them, so
     * their ordinals are not contiguous.
     */
    B2B_APPLICATION_DBA_EIN_VERIFICATION("b2b_application_dba_ein_verification"),
    B2B_APPLICATION_COMPLETION("b2b_application_completion"),
    B2B_APPLICATION_USER_INFO("b2b_application_user_info"),
    B2B_APPLICATION_CHOOSE_VERTICAL("b2b_application_choose_vertical"),
    DELIVERY_TRACKER("delivery_tracker"),
    B2B_APPLICATION_LANDING("b2b_application_landing"),
    SEARCH_WITH_PHOTO("search_with_photo"),
    OUT_OF_STOCK_LIST("out_of_stock_list"),
    CHANGE_INDUSTRY("change_industry"),
    OUT_OF_STOCK_PDP("out_of_stock_pdp"),
    EAG_ONBOARDING("eag_onboarding"),
    EAG_EMAIL_CONFIRMATION("eag_email_confirmation"),
    /**
     * All ten loggingNames that start with brand are in this run; only brand_landing_page has an
     * underscore after brand, so a brand_ prefix matches that one alone.
     */
    BRAND_LANDING_PAGE("brand_landing_page"),
    BRANDAUTOGENERATED("brandautogenerated"),
    BRANDINSPIRATIONCUSTOM("brandinspirationcustom"),
    BRANDINSPIRATIONEXCLUSIVE("brandinspirationexclusive"),
    BRANDINSPIRATIONMEDIA("brandinspirationmedia"),
    BRANDINSPIRATIONLIFESTYLE("brandinspirationlifestyle"),
    BRANDINSPIRATIONLIMITEDCATALOG("brandinspirationlimitedcatalog"),
    BRANDSELECTIONHEAVY("brandselectionheavy"),
    BRANDSELECTIONLITE("brandselectionlite"),
    BRANDUNKNOWNSCREEN("brandunknownscreen"),
    STL_PHOTO_DETAIL("stl_photo_detail"),
    STL_PHOTO_DRAWER("stl_photo_drawer"),
    STL_PHOTO_FEED("stl_photo_feed"),
    STL_DISCOVER_MORE("stl_discover_more"),
    STL_HEART_BOARDS("stl_heart_boards"),
    STL_PRODUCT_DETAIL("stl_product_detail"),
    CANCEL_RETURN("cancel_return"),
    OBNEREN_WEBVIEW("obneren_webview"),
    VISUALLY_SIMILAR("visually_similar"),
    SEARCH_SCREEN("search_screen"),
    SEARCH_HERO("search_hero"),
    /**
     * sales_daily_sales is a prefix of sales_daily_sales_page, and SALES_HUB also starts with
     * sales_, while the DAILY_SALES_ and UPCOMING_SALES entries do not.
     */
    SALES_CATEGORIES("sales_categories"),
    SALES_LIMITED_TIME("sales_limited_time"),
    SALES_DAILY_SALES_PAGE("sales_daily_sales_page"),
    SALES_DAILY_SALES("sales_daily_sales"),
    /**
     * This IMAGE_CACHE is a separate constant from PerformanceManager.MetricKind.IMAGE_CACHE and
     * TraceCategory.IMAGE_CACHE; the enums are distinct types even where names match.
     */
    IMAGE_CACHE("image_cache"),
    REVIEWCUSTOMERPHOTOCAROUSEL("reviewcustomerphotocarousel"),
    UPCOMING_SALES("upcoming_sales"),
    DEEPLINK("deeplink"),
    FINANCING("financing"),
    PELBETOR_NEW_CUSTOMER_SUBMIT_APPLICATION("pelbetor_new_customer_submit_application"),
    WEBAUTHN_CHALLENGE("webauthn_challenge"),
    WEBAUTHN_CREATE("webauthn_create"),
    WEBAUTHN_CREDENTIALS("webauthn_credentials"),
    WEBAUTHN_LOGIN("webauthn_login"),
    /**
     * WEBAUTHN_NEW is the last entry, so appending a screen means adding a comma after it.
     */
    WEBAUTHN_NEW("webauthn_new")
}
