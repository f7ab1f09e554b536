/*
 * Lists the app's remote feature toggles by their key strings and lets any caller read one toggle
 * asynchronously. Each constant carries its key, and toString returns that key, so string
 * templates and log messages show the key rather than the constant name. check hands the constant
 * to a FeatureTogglesHelper and subscribes to the Observable it returns. Each Boolean goes to the
 * caller's callback; on error, the optional error callback runs first, then the error is mapped
 * and logged as a warning. The subscription is held in a local CompositeDisposable, which is
 * disposed once the stream completes or fails.
 */
package app.featuretoggles

import app.lists.rename.warning
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Feature toggle key class.  To add a new toggle, just add a new enum value.
 */
public enum class FeatureToggleKey(private val toggleKey: String) {
    /**
     * Each constant's argument is the toggle's key string; the constant name is only the Kotlin
     * identifier, so names and keys need not match, as with GIFT_CARD and
     * android_gift_card_purchase_enabled. FeatureTogglesHelper receives the constant itself, and
     * the key string is reached through toString.
     */
    ANDROID_BUILD_YOUR_ORDER_FOR_ALL("android_build_your_order_for_all2"),
    ENABLE_NATIVE_ACCOUNT_NOTIFICATIONS_MENU_ITEM("eldaza_native_app_show_notifications_prefs"),
    ENABLE_NATIVE_ACCOUNT_NOTIFICATIONS_MENU_TEXT_ITEM("eldaza_native_app_show_text_notifications"),
    ENABLE_ANDROID_MY_ORDERS_SEARCH("enable_android_my_orders_search"),
    ENABLE_PREQUAL_ON_NATIVE_LANDING_PAGE("enable_prequal_on_native_landing_page"),
    APP_ENABLE_OOS_ON_PDP("app_enable_oos_on_pdp"),
    SHIPS_IN_TIME("ships_in_time"),
    GIFT_CARD("android_gift_card_purchase_enabled"),
    PLCC_IN_ACCOUNT("eldaza_android_plcc_in_account_enabled"),
    PLCC_ENABLED("plcc_master"),
    PAYPAL_ENABLED("eldaza_native_app_paypal_enabled"),
    SHOULD_DISPLAY_FREE_SHIPPING_PROMO("eldaza_native_app_show_free_shipping_promo_text"),
    BANNER_IMAGE_EVENTS("eldaza_android_show_promotional_text_eyebrow"),
    CLEARANCE_ENABLED("android_clearance_enabled"),
    ANDROID_WFCC_CITI_INTEGRATION("android_wfcc_citi_integration"),
    ANDROID_ENABLE_HOT_DEALS_DEEPLINK("android_enable_hot_deals_deeplink"),
    ANDROID_SHOW_RETURN_REPLACE_BRICK("android_show_return_replace_brick"),
    ANDROID_SHOW_ORDER_CANCELLATION_BRICK("android_show_order_cancellation_brick"),
    ENABLE_UPDATE_RETURN_REFUND_METHOD("enable_update_return_refund_method"),
    ENABLE_SELF_SERVICE_CANCEL_RETURN("eligibility_customer_return_cancel_use_service"),
    SHOW_CUSTOM_UPHOLSTERY_EXPERIENCE("eldaza_native_app_show_custom_upholstery"),
    ENABLE_REVIEWS_IMPACT_STATS("eldaza_reviews_impact_stats_enabled"),
    ENABLE_PAST_REVIEW_REFRESH("eldaza_reviews_past_review_refresh_enabled"),
    ENABLE_PENDING_REVIEW_REFRESH("eldaza_reviews_pending_review_refresh_enabled"),
    SHOW_VIDEO_ON_PDP("eldaza_native_app_show_video_on_pdp"),
    ENABLE_PAYMENT_REVALIDATION("eldaza_native_app_enable_cc_revalidation_physical"),
    APP_INCLUDE_EVREREN("app_include_evreren_headers"),
    SHOW_B2B_TAX_EXEMPT_BRICK("b2b_show_tax_exempt_checkout"),
    ENABLE_B2B_ELDAZA_UK("enable_b2b_eldaza_uk"),
    SHOW_RESCHEDULE_DELIVERY_OPTION("show_reschedule_delivery_option"),
    ENABLE_SKUS_AS_VISUAL_OPTIONS("enable_skus_as_visual_options"),
    ENABLE_SKUS_AS_VISUAL_OPTIONS_SECTIONALS("enable_skus_as_visual_options_sectionals"),
    TRACK_PACKAGE("show_track_your_package"),
    ENABLE_BACKORDER("eldaza_android_backorder_enabled"),
    ENABLE_SHOP_THE_LOOK("eldaza_native_app_enable_shop_the_look"),
    ENABLE_BUNDLED_EVENT("enable_bundled_events_related_products"),
    SHOW_REDEEM_GIFT_CARD("show_redeem_gift_card"),
    SHOW_CONFIRM_ORDER_DIALOG("show_confirm_order_dialog"),
    SHOW_DELIVERY_CHECKLIST("show_delivery_checklist"),
    SHOW_RETURN_INSTRUCTIONS("eldaza_native_app_show_return_instructions"),
    ENABLE_RETURN_INSTRUCTIONS_PRINT("eldaza_native_app_enable_ret_instructions_print"),
    DISABLE_APP_WAYDAY_BANNER("eldaza_ios_app_disable_wayday_banner"),
    ENABLE_REGISTRY_CHECKLIST_GRAPHQL_MUTATION("enable_registry_graphql_checklist_mutation"),
    ENABLE_REGISTRY_GRAPHQL_CREATE("enable_registry_graphql_create"),
    ENABLE_REGISTRY_GRAPHQL_DEACTIVATE("enable_registry_graphql_deactivate"),
    ENABLE_REGISTRY_CONTROLLED_SHIPPING("enable_registry_controlled_shipping"),
    ENABLE_REGISTRY_SFPRICING_PRODUCTPRICING("enable_registry_SFPricing_ProductPricing"),
    ENABLE_PRODUCT_DETAIL_CALL_HOT_DEALS_ANDROID("enable_product_detail_call_hot_deals_android"),
    ENABLE_COMBINED_CAMERA_VIR3D("enable_combined_camera_for_VIR3D"),
    ENABLE_LARGE_APPLIANCE_EXPERIENCE("enable_large_appliance_experience"),
    ENABLE_GIFT_WITH_PURCHASE("enable_gift_with_purchase"),
    ENABLE_TRACK_PACKAGE_LP("enable_v2_LP_track_package_layout"),
    ENABLE_TRACK_PACKAGE_NATIVE("enable_track_package_native"),
    ENABLE_CHANGE_SHIPPING_ADDRESS("enable_change_shipping_address"),
    ENERGY_LABELS("energy_labels"),
    ENABLE_WALLPAPER_PRICING_PER_ROLL("wallpaper_dual_pricing_app"),
    SHOW_MY_ORDERS_FILTERS("show_my_orders_filters"),
    ANDROID_SMS_AUTH_ENABLED("eldaza_native_app_sms_auth_enabled"),
    ENABLE_EMAIL_ACQUISITION_GATEWAY("eldaza_android_enable_email_acquisition_gateway"),
    ENABLE_ANDROID_COMBINED_CAMERA_FEATURE_CAROUSEL("enable_android_combined_camera_feature_carousel"),
    ENABLE_CART_ATC_SLIM("native_app_enable_atc_endpoint_add"),
    /**
     * Keys are kept exactly as written, so their case and style vary from entry to entry; this one
     * is camelCase while most others are snake_case.
     */
    USE_CONSOLIDATED_DATE_STATUS("useConsolidatedDateStatus"),
    CART_SHOW_SAVE_FOR_LATER("cart_show_save_for_later"),
    ENABLE_HOLIDAY_HUB("wf_native_app_enable_holiday_hub"),
    ENABLE_IN_APP_REVIEW("eldaza_android_enable_in_app_review"),
    ENABLE_KLARNA_PAYMENTS_MASTER("eldaza_android_enable_klarna_payments_master"),
    ENABLE_HOMEPAGE_TAROT_GRAPH_QL("native_app_enable_homepage_gql"),
    B2B_ENABLE_HOMEPAGE_TAROT_GRAPH_QL("b2b_native_app_enable_homepage_gql"),
    ENABLE_HOMEPAGE_SCRIBE_SDK("native_app_enable_homepage_scribesdk"),
    ENABLE_WARRANTY_V4_ON_PDP("enable_warranty_v4_on_pdp"),
    MAGIC_LINK_LOGIN("magic_link_login"),
    ENABLE_DOORBUSTERS("enable_doorbusters"),
    ENABLE_DISCOVER_MORE_STYLES("enable_discover_more_styles_android"),
    LOGGED_OUT_CART("eldaza_native_app_enable_logged_out_cart"),
    LOGGED_OUT_CART_SDC("eldaza_native_app_enable_logged_out_cart_sdc"),
    ENABLE_SEARCH_HERO("eldaza_native_app_enable_search_hero"),
    ENABLE_SEARCH_HERO_B2B("eldaza_native_app_enable_search_hero_b2b"),
    SHOW_ELDAZA_HOME_SERVICES_HOW_IT_WORKS("show_eldaza_home_services_how_it_works"),
    SHOW_SCHEDULING_FOR_ELDAZA_HOME_SERVICES("show_scheduling_for_eldaza_home_services"),
    SHOW_SCHEDULING_FOR_HANDY("show_scheduling_for_handy"),
    SERVER_STRIPE_TOKENIZATION("use_stripe_tokenization"),
    ENABLE_ADDON_PURCHASE_OPTIONS("enable_addon_purchase_options"),
    ELDAZA_UGC_REVIEW_SEARCH_BAR_ENABLED("enable_review_search_bar"),
    SMS_ENROLLMENT_ENABLED("enable_auth_app_phone_capture"),
    SMS_ENROLLMENT_ENDPOINTS("enable_auth_phone_capture_endpoints"),
    SMS_ENROLLMENT_MY_ACCOUNT_LOGIN("enable_auth_app_phone_capture_from_account_login"),
    SMS_ENROLLMENT_GATEWAY_LOGIN("enable_auth_app_phone_capture_from_gateway_login"),
    SMS_ENROLLMENT_CHECKOUT_LOGIN("enable_auth_app_phone_capture_from_checkout_login"),
    SMS_ENROLLMENT_ACCOUNT_CREATION("enable_auth_app_phone_capture_from_account_create"),
    SMS_ENROLLMENT_CAPTURE_NEW_NUMBER("enable_auth_app_phone_capture_for_new_number"),
    SMS_ENROLLMENT_CAPTURE_EXISTING_NUMBER("enable_auth_app_phone_capture_for_existing_number"),
    ENABLE_SMS_LOGIN("enable_auth_app_sms_login"),
    ENABLE_SMS_LOGIN_AS_DEFAULT_OPTION("enable_auth_app_sms_login_as_default_option"),
    ENABLE_SCRIBE_ANDROID_SDK_ACCOUNT("scribe_android_sdk_account"),
    ENABLE_SCRIBE_ANDROID_SDK_MY_ORDERS("scribe_android_sdk_my_orders"),
    ENABLE_SCRIBE_ANDROID_SDK_ITEM_DETAIL("scribe_android_sdk_item_detail"),
    ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG("privacy_policy_did_change_alert"),
    FL_ENABLE_OPTIONS_SHOWN("fl_enable_options_shown"),
    FL_ENABLE_NEW_GRAPH("fl_enable_new_graph_api"),
    FL_ENABLE_OPTIONS_ATC("fl_enable_options_atc"),
    ENABLE_USE_SEARCH_HERO_DUMMY_DATA("use_search_hero_dummy_data"),
    APP_AUTH_RECOGNIZE_USERS("app_auth_recognize_users"),
    ENABLE_RETURN_REPLACE_SPA_URL("return_replace_use_spa"),
    ENABLE_ANDROID_BROWSE_GRAPHQL_REFACTOR("enable_android_browse_graphql_refactor"),
    ENABLE_ANDROID_SELVENOR_LIST_STYLE_PRODUCT_CARD_V3("enable_browse_listview_v3_mobile"),
    ENABLE_BROWSE_SALEPRICE_HTML("enable_browse_saleprice_html"),
    ENABLE_SAMPLES_ON_BROWSE("enable_samples_browse_mobile"),
    ENABLE_SEARCH_SUGGESTIONS("browse_app_enable_search_suggestion"),
    ENABLE_ANDROID_SELVENOR_PRICING_REFACTOR("enable_android_selvenor_pricing_refactor"),
    ENABLE_ANDROID_KEYWORD_GRAPHQL_REFACTOR("enable_android_keyword_graphql_refactor"),
    ENABLE_BROWSE_PREDICTIVE_CACHE("eldaza_native_app_enable_browse_predictive_cache"),
    ENABLE_BROWSE_PREDICTIVE_CACHE_V1("eldaza_native_app_enable_browse_pred_cache_v1"),
    ENABLE_CATEGORY_APP_REDESIGN("enable_category_app_redesign"),
    ENABLE_PAYMENTS_ANDROID_3DS("enable_3DS_for_card_transactions_native_apps"),
    ENABLE_PAYMENTS_ANDROID_PAYMENT_SESSION("enable_android_payment_session"),
    ENABLE_PAYMENTS_ANDROID_PAYPAL_WAYPAY("paypal_via_waypay_android"),
    ENABLE_PAYMENTS_ANDROID_CARDS_WAYPAY("cards_via_waypay_android"),
    ENABLE_PAYMENTS_ANDROID_AFTERPAY_WAYPAY("enable_payment_session_microservice"),
    ENABLE_ELIGIBLE_PAYMENTS_METHODS("enable_eligible_payments_method"),
    ENABLE_PUSH_NOTIFICATION_ENROLLMENT_DIALOG("enable_push_notification_enrollment_dialog"),
    ENABLE_CITI_TERMS_AND_CONDITIONS_IN_MWEB("android_app_citi_tnc_in_mweb"),
    ENABLE_WFCC_PREQUAL_IN_MWEB("android_app_wfcc_prequal_in_mweb"),
    ENABLE_JOSS_REDESIGN_V2("enable_joss_redesign_v2"),
    ENABLE_MY_ORDERS_PREFETCH_WORKER("eldaza_android_enable_my_order_prefetch_worker"),
    ENABLE_EVENTS_HIDE_TIMER("eldaza_native_app_events_hide_timer"),
    ENABLE_SALES_HUB_REDESIGN("android_redesign_obveza"),
    ENABLE_SOFT_UPGRADE("enable_soft_upgrade_app"),
    DONT_SOFT_UPGRADE("dont_soft_upgrade_app"),
    ENABLE_CITI_FRAUD_CHECK("citi_wfcc_fraud_check"),
    REFER_A_FRIEND("refer_a_friend"),
    ENABLE_FENBENOR_TRACKING("enable_fenbenor_beacon_on_mobile_app"),
    ELDAZA_NATIVE_APP_CYLETRA("eldaza_native_app_enable_cyletra"),
    ENABLE_APPY_ATC_DRAWER("enable_appy_atc_drawer"),
    ENABLE_EAG_DOUBLE_OPT_IN_CONFIRMATION_SCREEN("eldaza_android_enable_double_opt_in_screen"),
    ENABLE_APP_SHOW_UPCOMING_SALES_OVERLAY("eldaza_native_app_show_upcoming_sales_overlay"),
    ENABLE_HEADER_LOGO("app_enable_header_logo"),
    ENABLE_SRB_CATEGORY_NAVIGATION("enable_srb_category_navigation"),
    ENABLE_PDP_SPECIALTY_REVIEWS_REDESIGN("eldaza_native_app_enable_pdp_specialty_reviews_ui"),
    ENABLE_SRB_SHOP_TAB("enable_srb_shop_tab"),
    ENABLE_SRB_SHOP_TAB_OVERLAY("enable_srb_shop_tab_overlay"),
    ENABLE_SRB_FOR_YOU_PAGE("enable_srb_app_for_you"),
    SRB_APP_REMOVE_SALES_TAB("srb_app_remove_sales_tab"),
    ENABLE_SINGLE_COLUMN_QUADRUPLE_INFO_BLOCK("enable_single_column_quadruple_info_block"),
    ENABLE_SHOW_PRODUCT_REVIEWS_ON_BROWSE("show_product_reviews_on_browse"),
    ENABLE_SHOW_OPEN_BOX_PRICE_ON_BROWSE("show_open_box_price_on_browse"),
    ENABLE_APP_SRB_PRODUCT_CARD_UPDATE("enable_app_srb_product_card_update"),
    /**
     * Keys are arbitrary strings and may hold characters such as the period in this one; nothing
     * in this enum checks or normalises them.
     */
    VIEW_IN_ROOM("eldaza_android_view_in_room_enabled_release4.5"),
    ARCORE_3D_VIEW_IN_ROOM("eldaza_native_app_show_3D_view_in_room"),
    ENABLE_ROOM_PLANNER("eldaza_native_app_enable_room_planner_3d"),
    ENABLE_3DVIEWER_IN_PDP("enable_3DViewer_in_PDP_carousel"),
    ENABLE_NEW_PDP("enable_new_pdp"),
    ENABLE_OBNEREN_PDP_BUTTON("eldaza_android_enable_obneren_pdp_button"),
    ENABLE_OBNEREN_GLOBALLY("global_messaging_toggle"),
    ENABLE_CENTRALIZED_PRICING_ON_HOME("enable_centralized_pricing_on_homepage"),
    ENABLE_CENTRALIZED_PRICING_ON_MELTAFEN("enable_centralized_pricing_on_MELTAFEN"),
    ENABLE_CENTRALIZED_PRICING_ON_FLASH_DEALS("enable_centralized_pricing_on_Flash_Deals"),
    OBNEREN_TEST_MODE("obneren_test_mode"),
    ENABLE_OBNEREN_FOR_QUICK_SERVICE("enable_obneren_quick_service"),
    ENABLE_APP_OBNEREN_WEBVIEW("enable_app_obneren_webview"),
    ENABLE_ELDAZA_FINANCING_PAYMENT("enable_charge_after_payment"),
    ENABLE_BLOCK_BUILDER("enable_block_builder_android"),
    ENABLE_PHYSICAL_RETAIL_IN_STORE_CODE("enable_physical_retail_in_store_code"),
    ENABLE_NATIVE_APP_IRELAND("native_app_enable_ireland"),
    /**
     * The semicolon after the last constant is required because the enum body declares members
     * after the list; a constant added at the end must take over the semicolon, while one added
     * elsewhere needs only a trailing comma.
     */
    BIOMETRIC_ENROLLMENT_ENABLED("enable_auth_factor_biometric_app");

    /**
     * Gets the feature toggle value.
     * @param featureTogglesHelper feature toggle helper instance
     * @param errorHandler Error handler
     * @param toggleHandler Will be called with the toggle result, true or false
     */
    public fun check(
        featureTogglesHelper: FeatureTogglesHelper,
        errorHandler: ((Throwable) -> Unit)? = null,
        toggleHandler: (Boolean) -> Unit
    ) {
        // The composite is local to this call and never returned, so the caller has no handle to
        // cancel the subscription; it ends only when the source completes or errors.
        val compositeDisposable = CompositeDisposable()
        // Built once before subscribing and shared by the mapper and the log call; because $this
        // uses toString, SHIPS_IN_TIME yields Could not fetch ships_in_time feature toggle.
        val msg = "Could not fetch $this feature toggle"
        // No scheduler is set here, so both callbacks run on whatever thread the helper's
        // Observable emits on. toggleHandler is called once for every value emitted, not only for
        // the first.
        val toggleDisposable: Disposable = featureTogglesHelper
            .getToggleValueAsObservable(this)
            .doAfterTerminate {
                // doAfterTerminate fires after onComplete or onError has been delivered, but not
                // when the subscription is disposed some other way; disposing the composite here
                // releases the subscription that is added to it below.
                compositeDisposable.dispose()
            }
            .subscribe(
                { toggleHandler(it) },
                {
                    // The caller's handler, when given, sees the raw throwable before any mapping
                    // or logging. When it is null the error is only logged, so a failed lookup
                    // never reaches toggleHandler and no default value is delivered.
                    errorHandler?.invoke(it)
                    // Wrap error for logging
                    val wrappedError = ErrorCategorizer.exceptionMapper(
                        TAG,
                        PACKAGE_NAME,
                        msg,
                        it
                    )
                    // The warning is logged under TAG with the same message and the mapped error,
                    // whether or not an errorHandler was supplied.
                    Logger.warning(
                        TAG,
                        msg,
                        wrappedError
                    )
                }
            )
        // The add happens only after subscribe returns. If the source terminates synchronously
        // during subscribe, doAfterTerminate has already disposed the composite, and RxJava's
        // CompositeDisposable disposes anything added after it is disposed, so the finished
        // subscription is released either way.
        compositeDisposable.add(toggleDisposable)
    }

    /**
     * Returning the key instead of the name changes how every constant prints, for example in the
     * error message above. name and valueOf still use the identifier, so valueOf("ships_in_time")
     * throws IllegalArgumentException while valueOf("SHIPS_IN_TIME") returns the constant.
     */
    override fun toString(): String {
        return toggleKey
    }

    /**
     * These constants are shared by every enum value; PACKAGE_NAME is a fixed literal and is not
     * derived from the Kotlin package app.featuretoggles.
     */
    companion object {
        /**
         * Passed to the error mapper along with TAG, the message and the throwable; the mapper's
         * result is what gets logged.
         */
        private const val PACKAGE_NAME = "com.example.featuretoggles"
        /**
         * Used as the log tag for the warning and as the first argument to the error mapper.
         */
        private const val TAG = "FeatureToggleKey"
    }
}
