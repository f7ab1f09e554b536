/*
 * Defines the closed set of tracking names, each carrying the string label that goes out with an
 * event. The entries fall into three groups: event types such as Tap or ScreenView, keys with an
 * FA_ prefix for transaction and product fields, and keys with a WF_TRACKING_ prefix for device
 * and app fields.
 */
package app.tracking

@Suppress("unused", "ConstructorParameterNaming")
enum class TrackingAction(val label: String) {
    ANR("AppNotResponding"),
    APP_DEEPLINK("AppDeeplink"),
    APP_HEALTH("AppHealth"),
    APP_STARTUP_OVERRIDE("AppStartup"),
    CLICK_LOCATION("ClickLocation"),
    DISPLAY("Display"),
    ERROR("Error"),
    FAILURE("Failure"),
    IMPRESSION("Impression"),
    IN_VIEW("InView"),
    INPUT("Input"),
    OTHER("Other"),
    PAGE_CHANGE("PageChange"),
    PUSH_DELIVERED("PushDelivered"),
    PUSH_ENABLED("PushEnabled"),
    PUSH_OPENED("PushOpened"),
    REVENUE("Revenue"),
    SCREEN_VIEW("ScreenView"),
    SITE_IMPRESSION("SiteImpression"),
    SPONSORED_PRODUCT_IMPRESSION("SponsoredProductImpression"),
    SUBMIT("Submit"),
    SUCCESS("Success"),
    SWIPE("Swipe"),
    TAP("Tap"),
    TIMING("Timing"),

    /**
     * Labels in this group are lowercase snake_case keys, unlike the CamelCase event-type labels
     * above.
     */
    FA_TRANSACTION_ID("device_id"),
    FA_AFFILIATION("affiliation"),
    FA_TRANSACTION_REVENUE("transaction_revenue"),
    FA_TRANSACTION_TAX("transaction_tax"),
    FA_TRANSACTION_SHIPPING("transaction_shipping"),
    FA_CURRENCY("currency"),
    FA_PRODUCT_NAME("product_name"),
    FA_PRODUCT_ID("product_id"),
    FA_PRODUCT_CATEGORY("product_category"),
    FA_PRODUCT_PRICE("product_price"),
    FA_PRODUCT_QUANTITY("product_quantity"),

    /**
     * This first entry holds a value, "Android", rather than a key name; the entries after it are
     * key names.
     */
    WF_TRACKING_VALUE_SYSTEM_NAME("Android"),
    WF_TRACKING_KEY_DEVICE_ID("device_id"),
    WF_TRACKING_KEY_IDFA("idfa"),
    WF_TRACKING_KEY_IDFV("idfv"),
    WF_TRACKING_KEY_DEVICE_MODEL("device_model"),
    WF_TRACKING_KEY_SYSTEM_NAME("system_name"),
    WF_TRACKING_KEY_SYSTEM_VERSION("system_version"),
    WF_TRACKING_KEY_APP_VERSION("app_version"),
    WF_TRACKING_KEY_APP_BUILD("app_build"),
    WF_TRACKING_KEY_IS_TABLET("is_tablet"),
    WF_TRACKING_KEY_DEVICE_LOCALE("device_locale"),
    WF_TRACKING_KEY_IS_IDFA_ENABLED("is_idfa_enabled"),
    WF_TRACKING_KEY_PUSH_ALERT_ENABLED("push_alert_enabled"),
    WF_TRACKING_KEY_ANDROID_PAY_ENABLED("android_pay_enabled"),
    WF_TRACKING_KEY_LAST_TAGGED_VERSION("last_tagged_version"),
    WF_TRACKING_KEY_TIME_TO_INTERACT("time_to_interact");

    /**
     * String templates and toString() yield the label, so TAP prints "Tap", while name and valueOf
     * still use the constant name "TAP".
     */
    override fun toString(): String {
        return this.label
    }
}
