/*
 * Lists the tarot module kinds, each with the identifier string for that module.
 * HOLIDAY_HUB_HERO's value is in camel case, unlike the lowercase values of the others, and
 * UNKNOWN holds "unknown". Nothing here maps strings back to constants, so any lookup must compare
 * against value.
 */
package app.homepage3

enum class TarotModuleType(val value: String) {
    BEST_SELLING(value = "best_selling_products"),
    FEATURED_PROMO_1(value = "featured_promo"),
    FLASH_DEALS(value = "flash_deals"),
    ITEMS_IN_CART(value = "items_in_cart"),
    LIMITED_TIME_DEALS(value = "limited_time_deals"),
    RECENTLY_SAVED(value = "recently_saved_products"),
    RECENTLY_VIEWED(value = "recently_viewed_products"),
    RECOMMENDED_FOR_YOU(value = "recommended_for_you"),
    SHOP_BY_DEPT(value = "shop_by_department"),
    SHOP_THE_LOOK(value = "shop_the_look_room_ideas"),
    SHOP_THE_LOOK_UGC(value = "shop_the_look_ugc"),
    HOLIDAY_HUB_EVENT_GRID(value = "holiday_hub_event_grid"),
    FLEX_GRID_CARD(value = "flex_grid_card"),
    SINGLE_HERO(value = "single_hero"),
    /**
     * Passes its string by position rather than with the value label; the effect is the same.
     */
    HOLIDAY_HUB_SEASONAL_DECOR_CARD("holiday_hub_seasonal_decor_card"),
    PROMO_BANNER_1(value = "promo_banner_1"),
    RECENT_SEARCHES(value = "recent_searches"),
    REGISTRANT(value = "registrant"),
    HOLIDAY_HUB_HERO(value = "SelreVikHero"),
    UNKNOWN(value = "unknown")
}
