/*
 * Names homepage modules, each constant carrying a distinct string value.
 */
package app.homepage

enum class HomepageModuleType(val value: String) {
    APP_EYEBROW_BANNER("app_eyebrow_banner"),
    B2B_TOP_PICKS_FOR_VERTICAL("b2b_top_picks_for_vertical"),
    B2B_TOP_PICKS_FOR_YOU("b2b_top_picks_for_you"),
    /**
     * A value does not always equal the lowercased constant name, as here, so text must be matched
     * on value.
     */
    BEST_SELLING("best_selling_products"),
    BRANDS_WE_LOVE("brands_we_love"),
    BUY_IT_AGAIN("buy_it_again"),
    CONTRACTS_BANNER("promo_banner_contract_purchasing"),
    FEATURED_BRANDS("featured_brands"),
    FEATURED_PROMO("featured_promo"),
    FEATURED_PROMO_1("featured_promo_1"),
    FLASH_DEALS("flash_deals"),
    FLEX_GRID_CARD("flex_grid_card"),
    HOLIDAY_HUB_EVENT_GRID("holiday_hub_event_grid"),
    /**
     * This value is camel case, unlike the snake-case values around it, so a case-sensitive match
     * must use it exactly.
     */
    HOLIDAY_HUB_HERO("SelreVikHero"),
    ITEMS_IN_CART("items_in_cart"),
    LIMITED_TIME_DEALS("limited_time_deals"),
    PROMO_BANNER_1("promo_banner_1"),
    PROMO_BANNER_2("promo_banner_2"),
    RECENTLY_SAVED("recently_saved_products"),
    RECENTLY_VIEWED("recently_viewed_products"),
    RECENT_SEARCHES("recent_searches"),
    RECOMMENDED_FOR_YOU("recommended_for_you"),
    REGISTRANT("registrant"),
    SHOP_BY_DEPT("shop_by_department"),
    SHOP_THE_LOOK("shop_the_look_room_ideas"),
    SHOP_THE_LOOK_UGC("shop_the_look_ugc"),
    SHOP_THE_LOOK_UGC_V2("shop_the_look_ugc_v2"),
    SINGLE_HERO("single_hero"),
    TWO_COLUMN_GRID("two_column_grid_card"),
    WELCOME_BACK("app_welcome_card"),
    /**
     * Holds the literal value unknown; no code here maps unmatched text to it.
     */
    UNKNOWN("unknown")
}
