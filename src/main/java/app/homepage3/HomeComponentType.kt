/*
 * Pairs each home component kind with a string key and a supported flag. Of the fourteen entries,
 * four are flagged false: text over image banner, card over image, nested card and twelve days of
 * deals.
 */
package app.homepage3

enum class HomeComponentType(val value: String, val supported: Boolean) {
    IMAGE_BANNER("image_banner", true),
    PRODUCT_CTA("product_cta", true),
    GRID_COMPONENT("grid", true),
    LIST_VIEW("list_view", true),
    INERTIA_CAROUSEL("inertia_carousel", true),
    CAROUSEL_COMPONENT("carousel", true),
    TEXT_OVER_IMAGE_BANNER("text_over_image_banner", false),
    CARD_OVER_IMAGE("card_over_image", false),
    NESTED_CARD_COMPONENT("nested_card", false),
    TWELVE_DAYS_OF_DEALS("twelve_days_of_deals", false),
    CASCADING_GRID("cascading_grid", true),
    CAROUSEL_GRID_SHIFTER_COMPONENT("carousel_grid_shifter", true),
    DAYS_OF_DEALS_COMPONENT("days_of_deals", true),
    FLASH_DEALS_COMPONENT("flash_deals", true);

    companion object
}
