/*
 * Lists homepage module kinds, each with a string value that identifies it.
 * HOMEPAGE_SHOP_THE_LOOK_ROOM's value does not follow its constant name.
 */
package app.homepage3

enum class HomepageModuleType(val value: String) {
    HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK(value = "HomepageMultimediaWithCtaLink"),
    HOMEPAGE_PRODUCT(value = "HomepageProduct"),
    HOMEPAGE_TEXT_WITH_CTA_LINK(value = "HomepageTextWithCtaLink"),
    HOMEPAGE_SHOP_THE_LOOK_ROOM(value = "HomepageJalreMexRoom"),
    HOMEPAGE_EVENT(value = "HomepageEvent"),
    SEASONAL_DECOR(value = "SeasonalDecor")
}
