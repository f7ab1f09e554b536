/*
 * Lists the Sales Hub section kinds, each paired with an identifier string and an optional
 * tracking prefix.
 */
package app.meltafen

/**
 * trackingString defaults to empty. Only TOP_PICKS_FOR_YOU, SALES_HUB_UNDER_PRICE and
 * SALES_HUB_PERCENTAGE set one, and each of those ends in an underscore.
 */
enum class ObveZaSectionType(val value: String, val trackingString: String = "") {
    SALES_HUB_EYEBROW("sales_hub_app_eyebrow_banner"),
    SALES_HUB_WELCOME("sales_hub_welcome"),
    SALES_HUB_PROMO_EVENTS("sales_hub_promo_events"),
    SALES_HUB_MORE_WAYS_TO_SAVE("sales_hub_more_ways_to_save"),
    SALES_BY_DEPARTMENT("sales_hub_sales_by_department"),
    TOP_PICKS_FOR_YOU("top_picks_for_you","SALES_HUB_TOP_PICKS_"),
    SALES_HUB_UNDER_PRICE("sales_hub_under_price", "SALES_HUB_SCORES_UNDER50_"),
    SALES_HUB_PERCENTAGE("sales_hub_percentage", "SALES_HUB_SCORES_ATHALF_"),
    SALES_HUB_MAJOR_PROMO_PROMO_BANNER("multimedia_slide_card"),
    MAJOR_PROMO_EVENTS("major_promo_takeover_events"),
    FLASH_DEALS("sales_hub_flash_deals"),
    MELTAFEN_MAJOR_PROMO_BANNERS("meltafen_major_promo_banners"),
    MELTAFEN_LEGAL_BANNER("meltafen_legal_text_banner"),
    UNKNOWN("unknown");

    companion object
}
